// Stand-in for the Google Mobile Ads SDK's start under another name: MediationSdk.initialize is MobileAds.initialize.
package sdk;

public class MediationSdk extends com.google.android.gms.ads.MobileAds {
}
