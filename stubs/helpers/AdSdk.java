// Stand-in for the Google Mobile Ads SDK's start under another name: AdSdk.initialize is MobileAds.initialize.
package helpers;

public class AdSdk extends com.google.android.gms.ads.MobileAds {
}
