/*
 * The state is one held interstitial and the unit it came from. loadAd fills interstitialAd
 * asynchronously, and showAd uses that field to decide between showing the ad and navigating at
 * once. showAd clears the field before showing, so a second call while the ad is up navigates
 * directly. Both the dismiss callback and the show-error callback reload the remembered unit
 * before releasing the destination.
 */
package app.interstitial;

import android.app.Activity;

import adapi.LoadRequest;
import adapi.ShowCallback;
import interstitial.FullScreenAd;

/**
 * Holds one interstitial. showAd shows it and calls launchPendingDestination once it is dismissed,
 * or at once when none is loaded, so navigation never waits on an ad. The next one for the same
 * unit loads once the shown one is dismissed or fails to show.
 */
public class AdManager {
    public final AdCallback callback;
    public FullScreenAd interstitialAd;
    /**
     * Set by loadAd so the show callbacks can reload the same unit; it is null until the first
     * loadAd.
     */
    public String unitId;

    public AdManager(Activity activity, AdCallback callback) {
        this.callback = callback;
    }

    public void loadAd(Activity activity, String unitId) {
        this.unitId = unitId;
        // The load runs asynchronously, so interstitialAd keeps its old value until one of the
        // callbacks runs. A showAd in between finds no ad and navigates at once.
        FullScreenAd.load(activity, unitId, new LoadRequest(new LoadRequest.Builder()), new t3.b_2() {
            @Override
            public void b(Object ad) {
                interstitialAd = (FullScreenAd) ad;
            }

            @Override
            public void a(j3.j_2 error) {
                // A failed load leaves no ad, so the next showAd goes straight to
                // launchPendingDestination.
                interstitialAd = null;
            }
        });
    }

    public void showAd(Activity activity) {
        FullScreenAd ad = interstitialAd;
        if (ad == null) {
            callback.launchPendingDestination();
            return;
        }
        // An interstitial shows once.
        interstitialAd = null;
        ad.setCallback(new ShowCallback() {
            @Override
            public void onDismissed() {
                // The reload is started before navigating, so an ad can be ready again by the next
                // showAd.
                loadAd(activity, unitId);
                callback.launchPendingDestination();
            }

            @Override
            public void onShown() {
            }

            @Override
            public void b(j3.a_2 error) {
                loadAd(activity, unitId);
                callback.launchPendingDestination();
            }
        });
        ad.show(activity);
    }
}
