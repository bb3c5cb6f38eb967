/*
 * Renders a loaded Facebook native banner into the given NativeAdLayout. onAdLoaded takes the ad
 * from activity.nativeBannerAd and inflates native_banner into activity.adContainer. It binds the
 * title, social context, sponsored label, call-to-action and AdChoices view, then registers the
 * container for interaction. The other callbacks do nothing, so a failed load leaves the layout
 * unchanged.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.nortetec.arabic.keyboard.R

class NativeAdRenderer(
        val activity: AdActivity,
        val adLayout: NativeAdLayout?
) :
        NativeAdListener {

  override fun onAdLoaded(ad: Ad?) {

    /* Start of Native Banner Ad Rendering Logic */
    val nativeBannerAd = activity.nativeBannerAd!!
    // Clears any earlier registration before the ad is bound to the new container.
    nativeBannerAd.unregisterView()
    val inflater = LayoutInflater.from(activity)
    // Add the Ad view into the ad container.
    activity.adContainer = inflater.inflate(
            R.layout.native_banner,
            adLayout, false
    ) as LinearLayout
    // Inflated without attaching and then added here, so each load adds one more container; a null
    // adLayout leaves it detached, but the lookups below still work.
    adLayout?.addView(activity.adContainer)

    // Create native UI using the ad metadata.
    val choicesContainer =
            activity.adContainer!!
                    .findViewById<RelativeLayout>(R.id.ad_choices_container)
    val adOptionsView = AdOptionsView(
            activity,
            nativeBannerAd, adLayout
    )
    // Cleared first so that only one AdChoices view sits in the container.
    choicesContainer.removeAllViews()
    choicesContainer.addView(adOptionsView, 0)
    val nativeAdTitle =
            activity.adContainer!!
                    .findViewById<TextView>(R.id.native_ad_title)
    val nativeAdSocialContext =
            activity.adContainer!!
                    .findViewById<TextView>(R.id.native_ad_social_context)
    val sponsoredLabel =
            activity.adContainer!!
                    .findViewById<TextView>(R.id.native_ad_sponsored_label)
    val nativeAdIconView: MediaView =
            activity.adContainer!!
                    .findViewById(R.id.native_icon_view)
    val nativeAdCallToAction: Button =
            activity.adContainer!!
                    .findViewById(R.id.native_ad_call_to_action)

    // Setting the Text.
    nativeAdCallToAction.text = nativeBannerAd.adCallToAction
    // INVISIBLE rather than GONE keeps the button's space in the layout.
    nativeAdCallToAction.visibility = if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
    nativeAdTitle.text = nativeBannerAd.advertiserName
    nativeAdSocialContext.text = nativeBannerAd.adSocialContext
    sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

    // You can use the following to specify the clickable areas.
    val clickableViews: MutableList<View> = ArrayList()
    clickableViews.add(nativeAdTitle)
    clickableViews.add(nativeAdCallToAction)
    nativeBannerAd.registerViewForInteraction(
            activity.adContainer,
            nativeAdIconView, clickableViews
    )
    /* End of Native Banner Ad Rendering Logic */
  }

  override fun onError(ad: Ad?, adError: AdError?) {
  }

  override fun onAdClicked(ad: Ad?) {
  }

  override fun onLoggingImpression(ad: Ad?) {
  }

  override fun onMediaDownloaded(ad: Ad?) {
  }
}
