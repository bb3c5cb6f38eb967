/*
 * Lists the themes of one category and saves the chosen one. The "parent" and "category" extras
 * set the category index and the title. Each tap reported by app.adapters.ThemeAdapter becomes a
 * global theme number by adding that category's offset. Apply writes the number to default
 * SharedPreferences under "theme", clears "customTheme" and calls showAd. Through AdCallback,
 * launchPendingDestination then opens TestActivity if this keyboard is enabled and is the default
 * input method, and SelectKeyboard otherwise, and closes this screen.
 */
package com.nortetec.arabic.keyboard.themes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ThemeAdapter;
import app.interstitial.AdCallback;
import app.interstitial.AdManager;
import app.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortetec.arabic.keyboard.KeyboardFolder.SelectKeyboard;
import com.nortetec.arabic.keyboard.R;

import java.util.Map;

public class Themes extends AdActivity implements AdCallback, ThemeAdapter.OnThemeSelectedListener {
    public CardView applyButton;
    public RecyclerView skinList;
    public ImageView backButton;

    public SharedPreferences preferences;
    /**
     * Global theme number across all categories, the same value stored under "theme"; 45 is used
     * when none has been saved.
     */
    public int selectedTheme;
    /**
     * Category index from the "parent" extra; it stays 0 when the Intent has no extras.
     */
    public int parentIndex;
    public AdManager adManager;
    public String category = "Themes";

    /**
     * AdCallback hook that picks the next screen from the input method state.
     */
    @Override
    public void launchPendingDestination() {
        Intent intent;

        // isInputMethodEnabled and isDefaultInputMethod are inherited from AdActivity; both must
        // hold to go to the test screen.
        if (isInputMethodEnabled(this) && isDefaultInputMethod(this)) {
            intent = new Intent(getApplicationContext(), TestActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), SelectKeyboard.class);
        }
        startActivity(intent);
        // Finishing removes Themes from the back stack, so back does not return to the list.
        finish();
    }

    /**
     * Receives the tapped position within the category and the category index, and turns them into
     * the global theme number.
     */
    @Override
    public void onThemeSelected(int position, int parent) {
        // Apply appears only once a theme has been picked; a parent outside 0 to 7 shows it but
        // leaves selectedTheme as it was.
        applyButton.setVisibility(View.VISIBLE);
        // Offset the position by the index of the category's first theme
        switch (parent) {
            case 0:
                selectedTheme = position;
                break;
            case 1:
                selectedTheme = position + 9;
                break;
            case 2:
                // Example: position 3 in category 2 gives 3 + 17 = 20.
                selectedTheme = position + 17;
                break;
            case 3:
                selectedTheme = position + 27;
                break;
            case 4:
                selectedTheme = position + 36;
                break;
            case 5:
                selectedTheme = position + 46;
                break;
            case 6:
                selectedTheme = position + 56;
                break;
            case 7:
                selectedTheme = position + 67;
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes2);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        selectedTheme = preferences.getInt("theme", 45);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The cast unboxes, so extras that lack "parent" cause a NullPointerException here.
            parentIndex = (int) extras.get("parent");
            category = (String) extras.get("category");
        }
        // This activity serves both as the context and as the AdCallback that receives
        // launchPendingDestination.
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
                RelativeLayout ads = (RelativeLayout) findViewById(R.id.ads);
                if (isNetworkAvailable(getApplicationContext())) {
                    // The interstitial is loaded only when a network is available, but Apply calls
                    // showAd either way.
                    adManager.loadAd(Themes.this, getResources().getString(R.string.interstitial_full_screen));
                    ads.setVisibility(View.VISIBLE);
                    LinearLayout nativeAd = (LinearLayout) findViewById(R.id.fbNative);
                    AdView adView = (AdView) findViewById(R.id.adView);
                    loadBannerAd(adView, nativeAd);
                    LinearLayout fbBanner = findViewById(R.id.fbBanner1);
                    fbBanner.setVisibility(View.VISIBLE);
                    loadFacebookBanner(fbBanner);

                } else {
                    ads.setVisibility(View.GONE);
                }
            }
        });
        TextView header = findViewById(R.id.title);
        header.setText(category);
        applyButton = findViewById(R.id.apply);
        backButton = findViewById(R.id.back);
        skinList = findViewById(R.id.skin_list);
        // The adapter receives the saved theme number, this activity in two roles and the category
        // index.
        ThemeAdapter adapter = new ThemeAdapter(selectedTheme, this, this, parentIndex);
        skinList.setAdapter(adapter);
        // One span per row, so themes are shown as a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        skinList.setLayoutManager(gridLayoutManager);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("theme", selectedTheme);
                editor.putBoolean("customTheme", false);
                // apply() writes asynchronously, so the preference is already updated in memory
                // before showAd runs.
                editor.apply();
                adManager.showAd(Themes.this);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


}
