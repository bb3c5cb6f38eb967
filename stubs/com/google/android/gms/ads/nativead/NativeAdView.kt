// Stand-in for the Google Mobile Ads SDK's NativeAdView: the view a native ad is drawn in, with its asset views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var ad: x3.b_2? = null

    fun setNativeAd(nativeAd: x3.b_2) {
        // Only stores the ad. Clicks on the asset views are not wired up, unlike the SDK.
        ad = nativeAd
    }
}
