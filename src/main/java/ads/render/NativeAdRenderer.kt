/*
 * Renders a loaded native ad into the container held by the GoogleNativeAdListener given to the
 * constructor. a2 wraps the raw ad with tx and drops it if the activity is going away; otherwise
 * it swaps the ad into activity.nativeAd and inflates ad_unified. It then binds and fills each
 * asset view, hiding assets that are missing, and registers the view with the ad. Finally it
 * attaches video callbacks when there is video and replaces the container's children with the new
 * view.
 */
package ads.render

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.GoogleNativeAdListener
import app.ads.NativeVideoCallbacks
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAdView
import com.nortetec.arabic.keyboard.R
import q3.o2_2
import x3.b_2

class NativeAdRenderer(@JvmField val listener: b_2.c_2) : rq() {

    /**
     * Every text asset follows one pattern: it is read inside try, a RemoteException is logged
     * through t20.e and treated as null, and when the first read was non-null the asset is read
     * again to fill the view.
     */
    override fun a2(rawNativeAd: ar) {
        val nativeAd = tx(rawNativeAd)

        // This local shadows the property, and the cast throws ClassCastException when the
        // constructor got any other b_2.c_2, so only a GoogleNativeAdListener works here.
        val listener = listener as GoogleNativeAdListener

        val activity = listener.activity
        val container = listener.container
        // Drop the ad if the activity is going away.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            // The new ad is neither stored in activity.nativeAd nor inflated, so nothing is
            // rendered into a finishing or recreating activity.
            nativeAd.a()
            return
        }

        // Destroy the previously shown ad before keeping the new one.
        activity.nativeAd?.a()
        activity.nativeAd = nativeAd

        val layoutInflater = activity.layoutInflater
        // With a null root, the layout params declared on the inflated root are dropped; the view
        // gets the container's params when addView runs.
        val adView = layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // FIT_XY stretches the media to fill its view without keeping the aspect ratio.
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY)

        // Each asset read logs a RemoteException and falls back to null.
        (adView.headlineView as TextView).text = try {
            nativeAd.a.t()
        } catch (e: RemoteException) {
            t20.e("", e)
            null
        }
        // The !! throws NullPointerException when the ad has no media content, so every ad
        // rendered here must carry media; this is also why vc is set further down.
        adView.mediaView!!.setMediaContent(nativeAd.b()!!)

        val nativeAdBody = try {
            nativeAd.a.l()
        } catch (e: RemoteException) {
            t20.e("", e)
            null
        }
        // Hide the optional assets that are missing.
        if (nativeAdBody == null) {
            // INVISIBLE keeps the empty slot in the layout so the card keeps its size; the icon
            // below uses GONE and collapses instead.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = try {
                nativeAd.a.l()
            } catch (e: RemoteException) {
                t20.e("", e)
                null
            }
        }

        val nativeAdCallToAction = try {
            nativeAd.a.j()
        } catch (e: RemoteException) {
            t20.e("", e)
            null
        }
        if (nativeAdCallToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = try {
                nativeAd.a.j()
            } catch (e: RemoteException) {
                t20.e("", e)
                null
            }
        }

        val nativeAdIcon = nativeAd.c
        if (nativeAdIcon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.c?.b)
            adView.iconView?.visibility = View.VISIBLE
        }

        val nativeAdPrice = try {
            nativeAd.a.p()
        } catch (e: RemoteException) {
            t20.e("", e)
            null
        }
        if (nativeAdPrice == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = try {
                nativeAd.a.p()
            } catch (e: RemoteException) {
                t20.e("", e)
                null
            }
        }

        val nativeAdStore = try {
            nativeAd.a.x()
        } catch (e: RemoteException) {
            t20.e("", e)
            null
        }
        if (nativeAdStore == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = try {
                nativeAd.a.x()
            } catch (e: RemoteException) {
                t20.e("", e)
                null
            }
        }

        val nativeAdStarRating = nativeAd.c()
        if (nativeAdStarRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.c()!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        val nativeAdAdvertiser = try {
            nativeAd.a.k()
        } catch (e: RemoteException) {
            t20.e("", e)
            null
        }
        if (nativeAdAdvertiser == null) {
            // Unlike the other assets this uses !!, so the ad_unified layout must contain
            // ad_advertiser or an ad without an advertiser throws here.
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = try {
                nativeAd.a.k()
            } catch (e: RemoteException) {
                t20.e("", e)
                null
            }
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller of the ad's media content.
        var vc: VideoController? = null
        val mediaContent = nativeAd.b()
        if (mediaContent != null) {
            // When the inner getter of the media content returns a non-null value, that value is
            // passed into content.b, which is then used as the controller; a RemoteException is
            // only logged, and content.b is still used.
            val content = mediaContent as o2_2
            try {
                if (content.a.e() != null) {
                    content.b.b(content.a.e())
                }
            } catch (e: RemoteException) {
                t20.e("Exception occurred while getting video controller", e)
            }
            vc = content.b
        }
        val controller = vc!!

        // Attach the video callbacks only when the ad has video content.
        val hasVideoContent = synchronized(controller.a) { controller.b != null }
        if (hasVideoContent) {
            controller.a(NativeVideoCallbacks())
        }

        // With a null container the ad is still held as activity.nativeAd but never shown; clearing
        // first keeps a single ad view.
        container?.removeAllViews()
        container?.addView(adView)

    }

}
