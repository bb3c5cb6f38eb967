/*
 * Category screen that shows the eight theme categories from ThemeAdapter in a two-column grid. It
 * owns the adManager and the resultIntent that the adapter fills and uses on each click.
 * launchPendingDestination starts that Intent. After the Mobile Ads SDK has initialized, it
 * requests the interstitial, a native ad and a Facebook banner if a network is available, and
 * otherwise hides the scrolling ad area.
 */
package com.nortetec.arabic.keyboard.themes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.interstitial.AdCallback;
import app.interstitial.AdManager;
import app.ads.AdActivity;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortetec.arabic.keyboard.R;

import java.util.Map;

public class ThemesAcitivity extends AdActivity implements AdCallback, ThemeAdapter.ThemeClickListener {
    public RecyclerView skinList;
    public ImageView backButton;
    public AdManager adManager;
    /**
     * Null until a category card is clicked; ThemeAdapter sets it to a Themes Intent with "parent"
     * and "category" extras.
     */
    public Intent resultIntent;

    /**
     * AdCallback hook that opens whichever category Intent the adapter stored last.
     */
    @Override
    public void launchPendingDestination() {

        startActivity(resultIntent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);

        // The adapter reads this field from the activity, so it is created before the adapter is
        // attached.
        adManager = new AdManager(this, this);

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
                ScrollView ads = (ScrollView) findViewById(R.id.ads);
                if (isNetworkAvailable(getApplicationContext())) {
                    // The interstitial is requested only when a network is available. ThemeAdapter
                    // falls back to opening the category directly if showAd throws a
                    // NullPointerException.
                    adManager.loadAd(ThemesAcitivity.this, getResources().getString(R.string.interstitial_full_screen));
                    ads.setVisibility(View.VISIBLE);
                    FrameLayout adNative = (FrameLayout) findViewById(R.id.native_ad);
                    NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.fbNative);
                    // The native ad unit id comes from the nativeId string resource; the
                    // FrameLayout and the NativeAdLayout are passed together.
                    loadNativeAd(adNative, getString(R.string.nativeId), nativeAdLayout);
                    LinearLayout fbBanner = findViewById(R.id.fbBanner1);
                    fbBanner.setVisibility(View.VISIBLE);
                    loadFacebookBanner(fbBanner);
                } else {
                    ads.setVisibility(View.GONE);
                }
            }
        });
        backButton = findViewById(R.id.back);
        skinList = findViewById(R.id.skin_list);
        // This activity is both the Context and the listener, which the adapter casts back to
        // ThemesAcitivity on click.
        ThemeAdapter adapter = new ThemeAdapter(this, this);
        skinList.setAdapter(adapter);
        // Two columns, so the eight categories fill four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        skinList.setLayoutManager(gridLayoutManager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
