package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import ads.render.AdBinding;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.nortetec.arabic.keyboard.KeyboardFolder.RateUsFragment;
import com.nortetec.arabic.keyboard.R;

import java.util.Arrays;
import java.util.Map;

public final class AdInitListener implements o3.c_2 {
    public final RateUsFragment fragment;

    public AdInitListener(RateUsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void a(o3.b_2 initializationStatus){
        RateUsFragment fragment = this.fragment;
        // Logs one line per adapter. Latency goes through %d, so status.b() must be an integral
        // type or the format call throws.
        Map<String, o3.a_2> statusMap = initializationStatus.l();
        for (String adapterClass : statusMap.keySet()) {
            o3.a_2 status = statusMap.get(adapterClass);
            Object[] objArr = new Object[3];
            objArr[0] = adapterClass;
            objArr[1] = status.a();
            objArr[2] = status.b();
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(objArr, 3));
            Log.d("MyApp", format);
        }
        // The scroll view is shown as soon as initialization reports, before the native ad has
        // loaded.
        AdBinding binding = fragment.binding;
        ((ScrollView) binding.scrollView).setVisibility(View.VISIBLE);
        AdBinding binding2 = fragment.binding;
        NativeAdLayout fb_native2 = (NativeAdLayout) binding2.fbNative;
        Activity activity;
        // The placement id is null when the fragment has no host activity.
        NativeAd FacebookNativeAd = new NativeAd(fragment.getHostActivity(),
                (activity = fragment.getHostActivity()) != null ? activity.getString(R.string.fbnativead) : null);
        FacebookNativeAd.loadAd(FacebookNativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookAdListener(fb_native2, FacebookNativeAd, fragment))
                .build_2());
    }
}
