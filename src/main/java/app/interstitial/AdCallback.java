/*
 * AdManager calls it on every path through showAd: no ad, dismissal, or failure to show.
 */
package app.interstitial;

/**
 * Told by AdManager when the screen waiting behind an interstitial may open.
 */
public interface AdCallback {
    void launchPendingDestination();
}
