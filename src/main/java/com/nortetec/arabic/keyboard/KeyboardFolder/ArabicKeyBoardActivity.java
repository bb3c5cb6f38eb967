/*
 * Runs the main screen. onCreate applies the stored font, builds an AdManager that reports back to
 * this activity, wires the drawer and four tiles, and asks for RECORD_AUDIO. A tile click stores a
 * destination code in pendingDestination, then either calls showAd or opens the screen directly,
 * alternating by the shared clickCounter. launchPendingDestination turns the stored code into the
 * matching activity. A NullPointerException from showAd falls back to opening the screen at once.
 * Back adds a RateUsFragment instead of closing, and onResume re-applies the font.
 */
package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.l_2;

import app.ads.AdActivity;
import app.ads2.NavigationItemListener;
import app.consent.AdConsentHelper;
import app.interstitial.AdCallback;
import app.interstitial.AdManager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.nortetec.arabic.keyboard.R;
import com.nortetec.arabic.keyboard.themes.ThemesAcitivity;

import font.FontUtils;

import java.util.ArrayList;
import java.util.Map;

public class ArabicKeyBoardActivity extends AdActivity implements AdCallback, RateUsFragment.RateUsListener {
    /**
     * Static, so the count outlives any one instance of this activity and is shared by the
     * settings, fonts, themes and more tiles. Even values route through showAd and odd ones open
     * directly. Starting from 0, the first tap goes through the ad, the second opens directly and
     * the third goes through the ad again, whichever tiles are tapped.
     */
    public static int clickCounter = 0;
    public SharedPreferences.Editor prefsEditor;
    public EditText editText;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public f.b_2 drawerToggle;
    public RelativeLayout fontsLayout, themesLayout, settingsLayout, moreLayout;
    public ImageView settingsButton;
    public AdManager interstitialAdManager;
    public SharedPreferences preferences;
    /**
     * Code read by launchPendingDestination: 0 none, 1 settings, 2 fonts, 3 themes, 4 keyboard
     * selection.
     */
    public int pendingDestination = 0;

    @Override
    public void onBackPressed() {
        // Back never calls super, so it does not finish the activity here. Each press adds a new
        // RateUsFragment under tag TAG, with this activity as its RateUsListener.
        l_2 rateDialog = new RateUsFragment(this);
        b0_2 fragmentManager = r();
        rateDialog.o0 = false;
        rateDialog.p0 = true;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.c(0, rateDialog, "TAG", 1);
        transaction.f();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.key_main);

        editText = findViewById(R.id.edittext);
        settingsButton = findViewById(R.id.setng);

        AdConsentHelper consentHelper = new AdConsentHelper(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both font slots read FontPath and fall back to font/Helvetica.ttf when nothing is
        // stored.
        String filePath = preferences.getString("FontPath", "font/Helvetica.ttf");
        FontUtils.applyFont(this, "DEFAULT", filePath);
        filePath = preferences.getString("FontPath", "font/Helvetica.ttf");
        FontUtils.applyFont(ArabicKeyBoardActivity.this, "MONOSPACE", filePath);

        // Must exist before the callback below, which calls loadAd on it; the click listeners also
        // use it.
        interstitialAdManager = new AdManager(this, this);

        e.a_2.b(this, new o3.c_2() {
            @Override
            public void a(o3.b_2 initializationStatus) {
                Map<String, o3.a_2> adapterStatusMap = initializationStatus.l();
                for (String adapterClass : adapterStatusMap.keySet()) {
                    o3.a_2 status = adapterStatusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(),
                            status.b()));
                }
                // Ads are requested only when the network check passes. Otherwise the whole
                // R.id.ads container is hidden, and this instance never calls loadAd on the
                // interstitial manager.
                RelativeLayout adContainer = findViewById(R.id.ads);
                if (isNetworkAvailable(getApplicationContext())) {
                    interstitialAdManager.loadAd(ArabicKeyBoardActivity.this, getResources().getString(R.string.interstitial_full_screen));
                    adContainer.setVisibility(View.VISIBLE);
                    LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.fbNative);
                    AdView mAdView = findViewById(R.id.adView);
                    loadBannerAd(mAdView, nativeAdContainer);
                } else {
                    adContainer.setVisibility(View.GONE);
                }
            }
        });


        // The header settings button always goes through showAd and leaves clickCounter unchanged.
        settingsButton.setOnClickListener(view -> {

            try {

                pendingDestination = 1;
                interstitialAdManager.showAd(ArabicKeyBoardActivity.this);

            } catch (NullPointerException exception) {
                startActivity(new Intent(ArabicKeyBoardActivity.this, KeyArabicSettings.class));
            }
        });

        ImageView back = (ImageView) findViewById(R.id.back);

        // Hides the soft keyboard when it is accepting text, then acts on the start-edge drawer
        // according to n. drawerLayout is assigned further down, but the listener reads it only on
        // click, after onCreate has run.
        back.setOnClickListener(v -> {

            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);

            if (imm.isAcceptingText()) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }

            if (drawerLayout.n(Gravity.START)) {
                drawerLayout.b(Gravity.START);
            } else {
                drawerLayout.s(Gravity.START);
            }
        });


        drawerLayout = findViewById(R.id.drawer);
        drawerToggle = new f.b_2(this, drawerLayout, null, 0, 0);
        // enable the drawer indicator, sync its state and register the toggle as drawer listener
        if (!drawerToggle.e) {
            drawerToggle.e(drawerToggle.c, drawerToggle.b.n(Gravity.START) ? drawerToggle.g : drawerToggle.f);
            drawerToggle.e = true;
        }

        drawerToggle.f(drawerLayout.n(Gravity.START) ? 1.0f : 0.0f);
        if (drawerToggle.e) {
            drawerToggle.e(drawerToggle.c, drawerLayout.n(Gravity.START) ? drawerToggle.g : drawerToggle.f);
        }

        // drawerToggle was just constructed, so this check always passes. The list B is created on
        // first use before the toggle is appended.
        if (drawerToggle != null) {
            if (drawerLayout.B == null) {
                drawerLayout.B = new ArrayList<>();
            }
            drawerLayout.B.add(drawerToggle);
        }

        navigationView = (NavigationView) findViewById(R.id.navView);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(ArabicKeyBoardActivity.this));
        // A null tint list makes the menu show each icon in its own colors.
        navigationView.setItemIconTintList(null);


        // Asked only on API 23 and above, and only when the check does not return
        // PERMISSION_GRANTED. Code 200 ties the request to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean granted = c0.a_2.a(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

            if (!granted)
                b0.a_2.c(this, new String[]{Manifest.permission.RECORD_AUDIO}, 200);
        }

        fontsLayout = findViewById(R.id.fonts);
        themesLayout = findViewById(R.id.themes);
        settingsLayout = findViewById(R.id.settingLay);
        moreLayout = findViewById(R.id.moreLay);


        settingsLayout.setOnClickListener(v -> {

            // An even count routes through showAd with code 1, and an odd count opens settings
            // directly; the counter increments either way.
            if (clickCounter % 2 == 0) {

                try {

                    pendingDestination = 1;
                    interstitialAdManager.showAd(ArabicKeyBoardActivity.this);

                } catch (NullPointerException exception) {
                    startActivity(new Intent(ArabicKeyBoardActivity.this, KeyArabicSettings.class));
                }
            } else {
                startActivity(new Intent(ArabicKeyBoardActivity.this, KeyArabicSettings.class));
            }
            clickCounter += 1;


        });

        moreLayout.setOnClickListener(v -> {
            // When isInputMethodEnabled and isDefaultInputMethod both hold, only a toast appears
            // and clickCounter stays unchanged. Otherwise code 4 follows the same even/odd rule.
            if (isInputMethodEnabled(this) && isDefaultInputMethod(this)) {
                Toast.makeText(getApplicationContext(), "Keyboard is Already Selected", Toast.LENGTH_SHORT).show();
            } else {
                if (clickCounter % 2 == 0) {

                    try {

                        pendingDestination = 4;
                        interstitialAdManager.showAd(ArabicKeyBoardActivity.this);

                    } catch (NullPointerException exception) {
                        startActivity(new Intent(ArabicKeyBoardActivity.this, SelectKeyboard.class));
                    }
                } else {
                    startActivity(new Intent(ArabicKeyBoardActivity.this, SelectKeyboard.class));
                }
                clickCounter += 1;
            }
        });

        // Same even/odd routing, using code 2 for the fonts screen.
        fontsLayout.setOnClickListener(v -> {

            if (clickCounter % 2 == 0) {

                try {

                    pendingDestination = 2;
                    interstitialAdManager.showAd(ArabicKeyBoardActivity.this);

                } catch (NullPointerException exception) {
                    startActivity(new Intent(ArabicKeyBoardActivity.this, KeyFontsActivity.class));
                }
            } else {
                startActivity(new Intent(ArabicKeyBoardActivity.this, KeyFontsActivity.class));
            }
            clickCounter += 1;


        });

        // Same routing, using code 3 for the themes screen.
        themesLayout.setOnClickListener(v -> {

            if (clickCounter % 2 == 0) {

                try {

                    pendingDestination = 3;
                    interstitialAdManager.showAd(ArabicKeyBoardActivity.this);

                } catch (NullPointerException exception) {
                    startActivity(new Intent(ArabicKeyBoardActivity.this, ThemesAcitivity.class));
                }
            } else {
                startActivity(new Intent(ArabicKeyBoardActivity.this, ThemesAcitivity.class));
            }
            clickCounter += 1;

        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // Only the first result is checked because one permission was requested. An empty
            // array, which Android delivers when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The rationale dialog appears while RECORD_AUDIO is not granted. Its OK
                    // button requests RECORD_AUDIO again with code 200, so denying can repeat the
                    // cycle.
                    if (c0.a_2.a(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        DialogInterface.OnClickListener okClick = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    b0.a_2.c(ArabicKeyBoardActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 200);
                                }
                            }
                        };
                        androidx.appcompat.app.b_2.a_2 alertDialogBuilder = new androidx.appcompat.app.b_2.a_2(this);
                        AlertController.b_2 dialogParams = alertDialogBuilder.a;
                        dialogParams.f = "You need to allow access permissions";
                        dialogParams.g = "OK";
                        dialogParams.h = okClick;
                        // Cancel has no listener, so it only dismisses the dialog and ends the
                        // request cycle.
                        dialogParams.i = "Cancel";
                        dialogParams.j = null;
                        alertDialogBuilder.a().show();
                    }
                }
            }
        }
    }

    /**
     * Maps pendingDestination to its screen and starts it. Any other value, including the initial
     * 0, starts nothing, and the stored code stays set after a launch.
     */
    @Override
    public void launchPendingDestination() {
        Intent intent = null;
        if (pendingDestination == 1) {
            intent = new Intent(this, KeyArabicSettings.class);
        } else if (pendingDestination == 2) {
            intent = new Intent(this, KeyFontsActivity.class);
        } else if (pendingDestination == 3) {
            intent = new Intent(this, ThemesAcitivity.class);
        } else if (pendingDestination == 4) {
            intent = new Intent(this, SelectKeyboard.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {

        boolean rated = preferences.getBoolean("rated", false);
        super.onResume();

        // FontPath is re-read on every resume, so a path stored while another screen was in front
        // takes effect on return.
        String filePath = preferences.getString("FontPath", "font/Helvetica.ttf");
        FontUtils.applyFont(this, "DEFAULT", filePath);
        filePath = preferences.getString("FontPath", "font/Helvetica.ttf");
        FontUtils.applyFont(ArabicKeyBoardActivity.this, "MONOSPACE", filePath);
    }

}
