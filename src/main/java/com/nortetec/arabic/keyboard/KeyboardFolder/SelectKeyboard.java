/*
 * Guides the user through enabling this app's input method and then making it the active one, and
 * forwards to ArabicKeyBoardActivity once both are done. The state check runs in
 * onWindowFocusChanged, so it repeats each time the window gains or loses focus. That includes the
 * return from system input settings and the closing of the input method picker. The activate
 * button opens input method settings, the select button opens the system picker, and the privacy
 * button opens a policy page in a browser. Banner and Facebook banner ads load after MobileAds
 * initialization, and only when a network is available.
 */
package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortetec.arabic.keyboard.R;
import com.nortetec.arabic.keyboard.service.MyIntentService;

import app.ads.AdActivity;

import java.util.Map;

public class SelectKeyboard extends AdActivity {
    public TextView activateButton, selectButton, privacyButton;
    /**
     * Both flags are recomputed on every focus change and are never kept from an earlier check.
     */
    public boolean isKeyboardEnabled, isKeyboardSelected;
    public LinearLayout nativeAdContainer, bannerAdContainer;
    public RelativeLayout adsLayout;

    public AdView adView;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // enabled: listed among the system's enabled input methods
        isKeyboardEnabled = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString().contains(getApplicationContext().getPackageName());
        // Three outcomes follow. If the keyboard is not enabled, activate pulses. If it is enabled
        // and selected, the user is sent to the keyboard screen. If it is enabled but not
        // selected, the pulse moves to select and select is tinted colorPrimary. Enabled is tested
        // first, so isKeyboardSelected only matters once the keyboard is enabled.
        isKeyboardSelected = isDefaultInputMethod(this);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonanimation);
        if (!isKeyboardEnabled) {
            activateButton.startAnimation(animation);
        } else if (isKeyboardSelected) {
            selectButton.clearAnimation();
            Intent intent = new Intent(getApplicationContext(), ArabicKeyBoardActivity.class);
            intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // finish() removes this setup screen from the task, so back from the keyboard screen
            // does not return here.
            finish();
        } else {
            activateButton.clearAnimation();
            selectButton.startAnimation(animation);
            selectButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_keyboard);
        activateButton = findViewById(R.id.activate);
        selectButton = findViewById(R.id.select);
        privacyButton = findViewById(R.id.privacy);
        nativeAdContainer = findViewById(R.id.fbNative);
        adView = findViewById(R.id.adView);

        // Ads wait for this callback; when offline, the RelativeLayout ads area is hidden and no
        // banner of either kind is requested.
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
                adsLayout=(RelativeLayout)findViewById(R.id.ads);
                bannerAdContainer=(LinearLayout) findViewById(R.id.fbNative1);
                if(isNetworkAvailable(getApplicationContext()))
                {
                    adsLayout.setVisibility(View.VISIBLE);
                    bannerAdContainer.setVisibility(View.VISIBLE);
                    loadBannerAd(adView, nativeAdContainer);
                    loadFacebookBanner(bannerAdContainer);
                }
                else
                {
                    adsLayout.setVisibility(View.GONE);
                }
            }
        });


        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MyIntentService before opening the settings screen; on return, focus
                // comes back to this window and onWindowFocusChanged rechecks the enabled state.
                startService(new Intent(getApplicationContext(), MyIntentService.class));
                SelectKeyboard.this.startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 99);
            }
        });

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) SelectKeyboard.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService can return null, and in that case a long Error toast is shown
                // instead of the picker.
                if (inputMethodManager != null) {
                    inputMethodManager.showInputMethodPicker();
                } else {
                    Toast.makeText(SelectKeyboard.this.getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                }
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityNotFoundException, thrown when no app can open the link, is caught and
                // only printed, so the screen stays open.
                try {
                    Uri uri = Uri.parse("https://privacy-policy.example/home");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    SelectKeyboard.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
