/*
 * Only onError acts, and it goes through a safe call, so a listener built with a null layout
 * ignores errors. Load, click and impression events leave the slot as it is.
 */
package app.ads

import android.view.View
import android.widget.LinearLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener

/**
 * Listens to the Facebook banner that replaces a failed Google banner; when it fails too, the
 * layout is hidden.
 */
class FallbackBannerListener(val layout: LinearLayout?) : AdListener {
  override fun onError(ad: Ad?, error: AdError?) {
    layout?.visibility = View.GONE
  }

  override fun onAdLoaded(ad: Ad?) {}
  override fun onAdClicked(ad: Ad?) {}
  override fun onLoggingImpression(ad: Ad?) {}
}
