package app.ads2

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.nortetec.arabic.keyboard.KeyboardFolder.RateUsFragment
import com.nortetec.arabic.keyboard.R

/**
 * Renders nativeAd into adLayout once it loads; callbacks for any other Ad are ignored.
 */
class FacebookAdListener(
    @JvmField val adLayout: NativeAdLayout,
    @JvmField val nativeAd: NativeAd,
    @JvmField val fragment: RateUsFragment
) :
    NativeAdListener {

    override fun onMediaDownloaded(ad: Ad) {
        // Native ad finished downloading all assets
    }

    /**
     * Hiding the layout leaves no empty ad slot when loading fails.
     */
    override fun onError(ad: Ad, adError: AdError) {
        // Native ad failed to load
        adLayout.visibility = View.GONE
    }

    override fun onAdLoaded(ad: Ad) {
        // Native ad is loaded and ready to be displayed

        // Ignore callbacks for any other ad
        if (nativeAd == null || nativeAd !== ad) {
            return
        }
        // Inflate Native Ad into Container
        inflateAd(nativeAd, adLayout)
    }

    override fun onAdClicked(ad: Ad) {
        // Native ad clicked
    }

    override fun onLoggingImpression(ad: Ad) {
        // Native ad impression
    }

    /**
     * Views registered earlier are released first. Each call adds a new unit to adView and leaves
     * existing children in place.
     */
    private fun inflateAd(nativeAd: NativeAd,
                          adView: NativeAdLayout
    ) {
        // Unregister any previously registered views
        nativeAd.unregisterView()

        val inflater = LayoutInflater.from(fragment.i())
        // Inflated without attaching, so the cast to LinearLayout applies to the unit itself; it
        // is then added explicitly.
        val adUnit =
            inflater.inflate(R.layout.ad_unified_fb, adView, false) as LinearLayout
        adView.addView(adUnit)

        // Add the AdOptionsView
        val adChoicesContainer: LinearLayout = adUnit.findViewById(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(fragment.i(), nativeAd, adView)
        // Cleared first so only one options view sits at index 0.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adUnit.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adUnit.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adUnit.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView = adUnit.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView = adUnit.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adUnit.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button = adUnit.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews = java.util.ArrayList<View>()
        // Only the title and the call-to-action button respond to clicks; the body and labels do
        // not.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            adUnit, nativeAdMedia, nativeAdIcon, clickableViews)
    }
}
