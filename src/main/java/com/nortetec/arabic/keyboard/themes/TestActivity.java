/*
 * Test screen where the keyboard can be tried in a text field. On create it sets the layout,
 * starts the Mobile Ads SDK, focuses the field and toggles the soft keyboard open. When SDK
 * initialization completes, the callback logs each adapter's name, description and latency. It
 * then shows the ad area and loads the banner only if a network is available, and otherwise hides
 * that area. The back icon behaves like the system back button.
 */
package com.nortetec.arabic.keyboard.themes;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortetec.arabic.keyboard.R;

import java.util.Map;

public class TestActivity extends AdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The callback runs after initialization finishes, so ad views are looked up and filled
        // only then, not during onCreate.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus adapterStatus = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
                }
                // Start loading ads here...
                RelativeLayout ads = (RelativeLayout) findViewById(R.id.ads);
                // Both isNetworkAvailable and loadBannerAd are inherited from AdActivity; the
                // banner and the native ad container are handed over together.
                if (isNetworkAvailable(getApplicationContext())) {
                    ads.setVisibility(View.VISIBLE);
                    LinearLayout nativeAd = (LinearLayout) findViewById(R.id.fbNative);
                    AdView adView = (AdView) findViewById(R.id.adView);
                    loadBannerAd(adView, nativeAd);

                } else {
                    // GONE also removes the area from the layout, so an offline screen leaves no
                    // empty gap.
                    ads.setVisibility(View.GONE);
                }
            }
        });
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        EditText editText = findViewById(R.id.edittext);
        // Focus goes to the field first so the keyboard that is toggled open next types into it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The screen was just created, so the toggle shows the keyboard. SHOW_FORCED keeps it open
        // until it is explicitly hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
}
