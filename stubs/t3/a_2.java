// Stand-in for the Google Mobile Ads SDK's InterstitialAd (short name).
package t3;

public class a_2 extends interstitial.FullScreenAd {
}
