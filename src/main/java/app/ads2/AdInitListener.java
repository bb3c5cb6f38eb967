/*
 * Runs when the o3.c_2 callback fires with an o3.b_2 value. It logs each entry of the map returned
 * by l(), then reveals the fragment's scroll view. It then starts loading a Facebook native ad
 * into the fragment's fbNative layout, passing the ad, the layout and the fragment to
 * FacebookAdListener.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.nortetec.arabic.keyboard.KeyboardFolder.RateUsFragment;
import com.nortetec.arabic.keyboard.R;

import java.util.Map;

public final class AdInitListener implements o3.c_2 {
    public final RateUsFragment fragment;

    public AdInitListener(RateUsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void a(o3.b_2 initializationStatus){
        RateUsFragment fragment = this.fragment;
        // The map only feeds the debug log and nothing below depends on it, so an empty map still
        // shows the view and loads the ad.
        Map<String, o3.a_2> statusMap = initializationStatus.l();
        for (String adapterClass : statusMap.keySet()) {
            o3.a_2 status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.a(), status.b()));
        }
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        NativeAdLayout nativeAdLayout = fragment.binding.fbNative;
        Activity activity;
        // The placement id comes from the fbnativead string resource and is null when the fragment
        // has no host activity.
        NativeAd facebookNativeAd = new NativeAd(fragment.getHostActivity(),
                (activity = fragment.getHostActivity()) != null ? activity.getString(R.string.fbnativead) : null);
        facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookAdListener(nativeAdLayout, facebookNativeAd, fragment))
                .build());
    }
}
