/*
 * Lets the user pick one keyboard font from a single-column list and saves it to default
 * SharedPreferences under FontPosition and FontPath. onCreate builds one ItemInfo per entry of
 * fontPaths, so list positions and array indexes line up. It hands the stored position to
 * FontsAdapter as the initial selection. Apply writes selectedPosition and its path, then calls
 * AdManager.showAd. The success toast and the move to ArabicKeyBoardActivity live in
 * launchPendingDestination, the AdCallback this activity hands to AdManager. Ads load only after
 * MobileAds initialization reports back and a network is available.
 */
package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortetec.arabic.keyboard.R;

import app.ads.AdActivity;
import app.ads2.ItemInfo;
import app.adapters.FontsAdapter;
import app.consent.AdConsentHelper;
import app.interstitial.AdCallback;
import app.interstitial.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KeyFontsActivity extends AdActivity implements FontsAdapter.OnFontSelectedListener, AdCallback {
    public SharedPreferences prefs;
    public RecyclerView fontList;
    public ImageView backButton;
    public CardView applyButton;
    public AdManager adManager;
    public List<ItemInfo> fontItems = new ArrayList<ItemInfo>();
    /**
     * Index shared by fontPaths and fontItems; the 0 here is replaced in onCreate by the stored
     * FontPosition before the adapter is built.
     */
    public int selectedPosition = 0;
    /**
     * Asset paths in list order; a saved FontPosition only means something against this exact
     * order, so reordering or inserting entries changes which path a saved index points to.
     */
    public String[] fontPaths = {"font/a1.ttf", "font/Helvetica.ttf", "font/a3.ttf", "font/a4.ttf", "font/a5.ttf", "font/a6.TTF", "font/a7.TTF", "font/a8.TTF", "font/a9.ttf", "font/a10.TTF", "font/a11.ttf", "font/a12.TTF", "font/a13.otf", "font/a14.TTF", "font/a15.TTF", "font/a16.ttf", "font/a17.TTF", "font/a18.ttf", "font/a19.otf", "font/a20.ttf", "font/a21.TTF", "font/a22.ttf", "font/a23.TTF", "font/a24.TTF", "font/a25.ttf", "font/a26.otf", "font/a27.ttf", "font/a28.TTF", "font/a29.ttf", "font/a30.otf", "font/a31.ttf", "font/a32.ttf", "font/a33.TTF", "font/a34.TTF", "font/a35.ttf", "font/a36.otf", "font/a29.ttf", "font/a38.TTF", "font/a39.TTF", "font/a40.ttf", "font/a41.TTF", "font/a42.ttf", "font/a43.ttf", "font/a44.TTF", "font/a45.TTF", "font/a46.ttf", "font/a47.ttf", "font/a48.ttf", "font/a49.TTF", "font/a50.ttf"};

    @Override
    public void launchPendingDestination() {
        // The toast and navigation sit in this callback, not in the apply listener, so they follow
        // whatever AdManager does after showAd. FLAG_ACTIVITY_CLEAR_TOP removes activities above
        // an existing ArabicKeyBoardActivity in the task, and finish() drops this screen as well.
        Toast.makeText(getApplicationContext(),"Font Applied Successfully",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), ArabicKeyBoardActivity.class);
        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.key_activity_fonts);
        new AdConsentHelper(this);
        adManager = new AdManager(this, this);

        // Ad work waits for this callback, which logs each adapter's name, description and latency
        // before deciding whether to load anything.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(),
                            status.getLatency()));
                }
                // Start loading ads here...
                ScrollView scrollView = (ScrollView) findViewById(R.id.ads);

                if (isNetworkAvailable(getApplicationContext())) {
                    adManager.loadAd(KeyFontsActivity.this, getResources().getString(R.string.interstitial_full_screen));
                    scrollView.setVisibility(View.VISIBLE);
                    AdView adView = findViewById(R.id.adView);
                    LinearLayout fbNativeAdContainer = findViewById(R.id.fbNative);
                    loadBannerAd(adView, fbNativeAdContainer);

                    LinearLayout fbBanner1 = findViewById(R.id.fbBanner1);
                    fbBanner1.setVisibility(View.VISIBLE);
                    loadFacebookBanner(fbBanner1); // Load Facebook banner into fbBanner1 layout

                } else {
                    // Offline, no interstitial or banner is requested and the whole ads area is
                    // collapsed with GONE so it takes no layout space.
                    scrollView.setVisibility(View.GONE);
                }
            }
        });

        applyButton = findViewById(R.id.apply);
        backButton = findViewById(R.id.back);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // prefs is only assigned further down in onCreate; this is fine because a click
                // cannot be delivered until onCreate has returned.
                SharedPreferences.Editor edit = prefs.edit();
                edit.remove("FontPosition");
                edit.remove("FontPath");
                edit.putInt("FontPosition", selectedPosition);
                // selectedPosition must lie within 0 to fontPaths.length - 1 or this index throws;
                // for example position 1 stores font/Helvetica.ttf.
                edit.putString("FontPath", fontPaths[selectedPosition]);
                edit.apply();

                adManager.showAd(KeyFontsActivity.this);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        prefs = PreferenceManager.getDefaultSharedPreferences(KeyFontsActivity.this);
        EditText input = findViewById(R.id.edittext);
        fontList = findViewById(R.id.recyclerview);
        prefs.edit();

        // One entry per path, with the label set to the path itself, so adapter position i
        // corresponds to fontPaths[i].
        for (int i=0; i < fontPaths.length; i++) {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.label = fontPaths[i];
            itemInfo.code = 1;
            fontItems.add(itemInfo);
        }

        // A span count of 1 gives a single-column vertical list.
        RecyclerView.LayoutManager glm = new GridLayoutManager(KeyFontsActivity.this, 1);
        // With nothing saved yet, the default 1 preselects the second entry, not the first.
        selectedPosition = prefs.getInt("FontPosition", 1);

        FontsAdapter fontsAdapter = new FontsAdapter(fontItems, selectedPosition, this, this);
        fontList.setAdapter(fontsAdapter);
        fontList.setLayoutManager(glm);
    }
}
