/*
 * Shows a full-screen splash screen with a progress bar and a next card while Mobile Ads
 * initializes. After initialization, each adapter's status is logged, and when a network is
 * available a splash interstitial is requested, with the result going to AdLoadCallback. A
 * SplashSwitchTask is also posted to run four seconds after creation. Tapping the card shows
 * interstitialAd if one is set and otherwise opens the main keyboard screen at once, while the
 * static splashAdShowing flag is true for as long as that ad is on screen. startMainActivity is
 * the shared exit path: it opens the main screen and finishes the splash.
 */
package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortetec.arabic.keyboard.R;

import adapi.LoadRequest;
import adapi.ShowCallback;
import app.ads.AdActivity;
import interstitial.FullScreenAd;
import app.ads2.AdLoadCallback;
import app.ads2.SplashSwitchTask;

import java.util.Map;

public class SplashActivty extends AdActivity {
    public ProgressBar progressBar;
    public CardView nextCard;
    /**
     * Static, so its value is shared across the process; it turns true when the card's ad is shown
     * and false when that ad is dismissed.
     */
    public static boolean splashAdShowing = false;
    /**
     * Checked on each card tap; onShown clears it, so later taps go straight to the main screen.
     */
    public FullScreenAd interstitialAd;

    public SplashActivty() {
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_lay);

        progressBar = findViewById(R.id.progressBar_cyclic);
        nextCard = findViewById(R.id.cardNext);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
                for (String adapterName : statusMap.keySet()) {
                    AdapterStatus adapterStatus = statusMap.get(adapterName);
                    Log.d("MyApp",
                            String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName,
                                    adapterStatus.getDescription(), adapterStatus.getLatency()));
                }
                // Loading waits for SDK init to finish and for canLoadAds to allow it. The load
                // result goes to AdLoadCallback.
                if (canLoadAds(SplashActivty.this)) {
                    SplashActivty activity = SplashActivty.this;
                    LoadRequest.Builder builder = new LoadRequest.Builder();
                    LoadRequest request = new LoadRequest(builder);
                    FullScreenAd.load(activity, activity.getString(R.string.interstitial_splash), request,
                            new AdLoadCallback(activity));
                }
            }
        });

        // 4000 ms is four seconds; the Handler is created on the UI thread, so the task runs on
        // that thread.
        new Handler().postDelayed(new SplashSwitchTask(this), 4000);

        nextCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null){
                    interstitialAd.show(SplashActivty.this);
                    interstitialAd.setCallback(new ShowCallback() {
                        @Override
                        public void onDismissed() {
                            // The main screen opens only after the ad is closed, and the flag is
                            // cleared afterwards.
                            startMainActivity(SplashActivty.this);
                            splashAdShowing = false;
                        }

                        @Override
                        public void onShown() {
                            interstitialAd = null;
                            splashAdShowing = true;
                        }
                    });
                } else {
                    startMainActivity(SplashActivty.this);
                }
            }
        });
    }

    /**
     * Ads may be requested only while a network is up, as on the other screens.
     */
    public boolean canLoadAds(SplashActivty activity) {
        return isNetworkAvailable(activity);
    }

    public static void startMainActivity(SplashActivty splashActivty) {
        Intent mainIntent = new Intent(splashActivty.getApplicationContext(), ArabicKeyBoardActivity.class);
        // CLEAR_TOP removes any activities above an existing main screen in the task, and finish
        // removes the splash so that Back does not return to it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        splashActivty.startActivity(mainIntent);
        splashActivty.finish();
    }
}
