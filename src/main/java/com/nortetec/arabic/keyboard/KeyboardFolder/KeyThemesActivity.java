/*
 * Lets the user browse keyboard skins across seven category tabs, indexed 0 to 6, and saves the
 * theme number to default SharedPreferences under theme, with customTheme set to false. Each tab
 * tap builds a new SkinListFragment for that index and places it in R.id.frame. The first one is
 * placed directly from onCreate, while every later switch first calls AdManager.showAd and is
 * completed in launchPendingDestination. pendingNavigation is the shared state that tells that
 * callback what to do: 1 after apply, 2 after a tab switch. Ads load only after MobileAds
 * initialization completes and only with a network connection.
 */
package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.n_2;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortetec.arabic.keyboard.R;

import app.ads.AdActivity;
import app.consent.AdConsentHelper;
import app.interstitial.AdCallback;
import app.interstitial.AdManager;

import java.io.File;
import java.util.Map;

public class KeyThemesActivity extends AdActivity implements SkinListFragment.SkinSelectionListener, AdCallback {
    public SharedPreferences prefs;
    public ImageView backButton;
    /**
     * Tab buttons; their declaration order differs from their indexes, which are golden 0, golden1
     * 1, black 2, color 3, neon 4, simple 5, wall 6.
     */
    public TextView goldenTheme, golden1Theme, wallTheme, neonTheme, simpleTheme, blackTheme, colorTheme;
    public CardView applyButton;
    /**
     * Index of the highlighted tab; it starts at 0 to match the tab 0 fragment that onCreate
     * shows, so a first tap on golden does nothing.
     */
    public int currentButton = 0;
    public AdManager adManager;
    /**
     * Action for launchPendingDestination: 0 nothing, 1 go to the keyboard screen, 2 show
     * skinListFragment. It is set just before each showAd call.
     */
    public int pendingNavigation = 0;

    @Override
    public void launchPendingDestination() {
        // Any value other than 1 or 2, including the initial 0, makes this callback do nothing.
        if (pendingNavigation == 1) {
            Toast.makeText(getApplicationContext(), "Theme Applied Successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), ArabicKeyBoardActivity.class);
            intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (pendingNavigation == 2) {
            // Same transaction steps as the direct branch of showThemeFragment, applied to the
            // fragment built by the most recent showThemeFragment call.
            b0_2 fragmentManager = r();
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.d(R.id.frame, skinListFragment);
            fragmentTransaction.f = 4097; // fragment open transition
            fragmentTransaction.f();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arabickeyboard_theme_lay);
        adManager = new AdManager(this, this);
        new AdConsentHelper(this);

        // Ad loading is deferred to this callback, which logs each adapter's status and then
        // either loads the interstitial and native ad or hides the ads ScrollView when there is no
        // network.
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
                    adManager.loadAd(KeyThemesActivity.this, getResources().getString(R.string.interstitial_full_screen));
                    scrollView.setVisibility(View.VISIBLE);
                    FrameLayout nativeAdContainer = findViewById(R.id.native_ad);
                    NativeAdLayout fbNative = findViewById(R.id.fbNative);
                    loadNativeAd(nativeAdContainer, getString(R.string.nativeId), fbNative);
                } else {
                    scrollView.setVisibility(View.GONE);
                }
            }
        });

        prefs = PreferenceManager.getDefaultSharedPreferences(KeyThemesActivity.this);
        // Read before showThemeFragment(0) below so the first fragment receives the stored theme;
        // 45 is used when none has been saved.
        currentTheme = prefs.getInt("theme", 45);
        // Creates the app-specific external keyboard directory, along with any missing parents,
        // when it is absent.
        File keyboardDir = getExternalFilesDir("/keyboard");
        if (!keyboardDir.exists()) {
            keyboardDir.mkdirs();
        }
        goldenTheme = findViewById(R.id.golden);
        golden1Theme = findViewById(R.id.golden1);
        wallTheme = findViewById(R.id.wall);
        neonTheme = findViewById(R.id.neon);
        simpleTheme = findViewById(R.id.simple);
        blackTheme = findViewById(R.id.black);
        colorTheme = findViewById(R.id.color);
        applyButton = findViewById(R.id.apply);
        backButton = findViewById(R.id.back);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = prefs.edit();
                // Saves currentTheme as it stands at the moment of the click, in the same edit
                // that clears customTheme.
                edit.putInt("theme", currentTheme);
                edit.putBoolean("customTheme", false);
                edit.apply();
                // Set before showAd so the callback treats this ad as belonging to apply and leads
                // to the keyboard screen rather than to a tab switch.
                pendingNavigation = 1;
                adManager.showAd(KeyThemesActivity.this);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // First call: fragmentShown is still false, so tab 0 is placed at once with no ad, and the
        // flag turns true for every later call.
        showThemeFragment(0);

        goldenTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard ignores taps on the tab already selected, so no fragment is rebuilt
                // and no ad is requested. Worked case from the start state: tapping neon gives 0
                // != 4. showThemeFragment(4) then sets pendingNavigation to 2 and calls showAd,
                // neon gets btn_seleted, the other six get btn_normal, and currentButton becomes
                // 4. A second neon tap stops at 4 == 4.
                if (currentButton != 0) {
                    showThemeFragment(0);
                    // Each listener sets its own button to btn_seleted and resets the other six,
                    // so exactly one tab stays highlighted.
                    goldenTheme.setBackgroundResource(R.drawable.btn_seleted);
                    golden1Theme.setBackgroundResource(R.drawable.btn_normal);
                    blackTheme.setBackgroundResource(R.drawable.btn_normal);
                    colorTheme.setBackgroundResource(R.drawable.btn_normal);
                    neonTheme.setBackgroundResource(R.drawable.btn_normal);
                    simpleTheme.setBackgroundResource(R.drawable.btn_normal);
                    wallTheme.setBackgroundResource(R.drawable.btn_normal);
                    currentButton = 0;
                }
            }
        });
        golden1Theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentButton != 1) {
                    showThemeFragment(1);
                    goldenTheme.setBackgroundResource(R.drawable.btn_normal);
                    golden1Theme.setBackgroundResource(R.drawable.btn_seleted);
                    blackTheme.setBackgroundResource(R.drawable.btn_normal);
                    colorTheme.setBackgroundResource(R.drawable.btn_normal);
                    neonTheme.setBackgroundResource(R.drawable.btn_normal);
                    simpleTheme.setBackgroundResource(R.drawable.btn_normal);
                    wallTheme.setBackgroundResource(R.drawable.btn_normal);
                    currentButton = 1;
                }
            }
        });
        blackTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 belongs to the black tab even though blackTheme is declared sixth among
                // the tab fields.
                if (currentButton != 2) {
                    showThemeFragment(2);
                    goldenTheme.setBackgroundResource(R.drawable.btn_normal);
                    golden1Theme.setBackgroundResource(R.drawable.btn_normal);
                    blackTheme.setBackgroundResource(R.drawable.btn_seleted);
                    colorTheme.setBackgroundResource(R.drawable.btn_normal);
                    neonTheme.setBackgroundResource(R.drawable.btn_normal);
                    simpleTheme.setBackgroundResource(R.drawable.btn_normal);
                    wallTheme.setBackgroundResource(R.drawable.btn_normal);
                    currentButton = 2;
                }
            }
        });
        colorTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentButton != 3) {
                    showThemeFragment(3);
                    goldenTheme.setBackgroundResource(R.drawable.btn_normal);
                    golden1Theme.setBackgroundResource(R.drawable.btn_normal);
                    blackTheme.setBackgroundResource(R.drawable.btn_normal);
                    colorTheme.setBackgroundResource(R.drawable.btn_seleted);
                    neonTheme.setBackgroundResource(R.drawable.btn_normal);
                    simpleTheme.setBackgroundResource(R.drawable.btn_normal);
                    wallTheme.setBackgroundResource(R.drawable.btn_normal);
                    currentButton = 3;
                }
            }
        });
        neonTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentButton != 4) {
                    showThemeFragment(4);
                    goldenTheme.setBackgroundResource(R.drawable.btn_normal);
                    golden1Theme.setBackgroundResource(R.drawable.btn_normal);
                    blackTheme.setBackgroundResource(R.drawable.btn_normal);
                    colorTheme.setBackgroundResource(R.drawable.btn_normal);
                    neonTheme.setBackgroundResource(R.drawable.btn_seleted);
                    simpleTheme.setBackgroundResource(R.drawable.btn_normal);
                    wallTheme.setBackgroundResource(R.drawable.btn_normal);
                    currentButton = 4;
                }
            }
        });
        simpleTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentButton != 5) {
                    showThemeFragment(5);
                    goldenTheme.setBackgroundResource(R.drawable.btn_normal);
                    golden1Theme.setBackgroundResource(R.drawable.btn_normal);
                    blackTheme.setBackgroundResource(R.drawable.btn_normal);
                    colorTheme.setBackgroundResource(R.drawable.btn_normal);
                    neonTheme.setBackgroundResource(R.drawable.btn_normal);
                    simpleTheme.setBackgroundResource(R.drawable.btn_seleted);
                    wallTheme.setBackgroundResource(R.drawable.btn_normal);
                    currentButton = 5;
                }
            }
        });
        wallTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentButton != 6) {
                    showThemeFragment(6);
                    goldenTheme.setBackgroundResource(R.drawable.btn_normal);
                    golden1Theme.setBackgroundResource(R.drawable.btn_normal);
                    blackTheme.setBackgroundResource(R.drawable.btn_normal);
                    colorTheme.setBackgroundResource(R.drawable.btn_normal);
                    neonTheme.setBackgroundResource(R.drawable.btn_normal);
                    simpleTheme.setBackgroundResource(R.drawable.btn_normal);
                    wallTheme.setBackgroundResource(R.drawable.btn_seleted);
                    currentButton = 6;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity outright, the same as the back view, instead of the default
        // handling.
        finish();
    }

    /**
     * False until the first showThemeFragment call; it decides whether a tab switch is shown at
     * once or waits for the ad callback.
     */
    public boolean fragmentShown = false;
    public int currentTheme;
    /**
     * The most recently built tab fragment; launchPendingDestination reads it when
     * pendingNavigation is 2.
     */
    public n_2 skinListFragment;

    /**
     * tabIndex runs 0 to 6. A new fragment is built on every call, using currentTheme as it
     * is at that moment.
     */
    public void showThemeFragment(int tabIndex) {
        // Assigned before the branch so the field already holds the new fragment by the time
        // showAd can lead to launchPendingDestination.
        skinListFragment = new SkinListFragment(currentTheme, tabIndex, this);
        if (fragmentShown) {
            // the fragment is shown after the interstitial closes
            pendingNavigation = 2;
            adManager.showAd(this);
        } else {
            b0_2 fragmentManager = r();
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.d(R.id.frame, skinListFragment);
            fragmentTransaction.f = 4097; // fragment open transition
            fragmentTransaction.f();
        }
        fragmentShown = true;
    }
}
