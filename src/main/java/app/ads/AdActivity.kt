/*
 * Shows Google banner and native ads in an activity, and puts Facebook Audience Network ads in
 * their place when a Google load fails. loadBannerAd keeps the Google banner in googleAdView so
 * that onPause, onResume and onDestroy can act on it. loadNativeAd adds
 * FallbackNativeBannerListener to the loader; on failure, that listener creates a NativeBannerAd,
 * stores it in nativeBannerAd and hands rendering to NativeAdRenderer, which fills adContainer.
 * Helper methods report whether this keyboard is enabled or is the default input method, and
 * whether a network is connected.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdView
import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard
import com.nortetec.arabic.keyboard.R

import f.i_2

import j3.j_2
import j3.p_2

import q3.b2_2
import q3.c0_2
import q3.c2_2
import q3.d2_2
import q3.e3_2
import q3.g3_2
import q3.g_2
import q3.l_2
import q3.m_2
import q3.n3_2
import q3.r2_2
import q3.s2_2

import ads.render.gv
import ads.render.l20
import ads.render.t20
import ads.render.vm
import ads.render.yn
import ads.render.zo

abstract class AdActivity : i_2() {

  var nativeAd: x3.b_2? = null
  var googleAdView: AdView? = null
  /**
   * Set by FallbackNativeBannerListener before its load starts. NativeAdRenderer reads it with !!,
   * so it must be non-null when that renderer's onAdLoaded runs.
   */
  var nativeBannerAd: NativeBannerAd? = null

  /**
   * Replaced by NativeAdRenderer with a freshly inflated native_banner view on each native banner
   * load.
   */
  var adContainer: LinearLayout? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onPause() {
    // Pause the remote view behind the Google banner.
    val adView = googleAdView
    if (adView != null) {
      val client = adView.i
      try {
        client.i?.B()
      } catch (e: RemoteException) {
        // The RemoteException is caught so that super.onPause() still runs when the remote call
        // fails.
        t20.i("#007 Could not call remote method.", e)
      }
    }
    // The banner is handled before the superclass pause, while onResume calls the superclass
    // first, so the two mirror each other.
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // Resume the remote view behind the Google banner.
    val adView = googleAdView
    if (adView != null) {
      val client = adView.i
      try {
        client.i?.z()
      } catch (e: RemoteException) {
        t20.i("#007 Could not call remote method.", e)
      }
    }
  }

  override fun onDestroy() {
    // Destroy the remote view behind the Google banner.
    val adView = googleAdView
    if (adView != null) {
      val client = adView.i
      try {
        client.i?.D()
      } catch (e: RemoteException) {
        t20.i("#007 Could not call remote method.", e)
      }
    }
    // Runs after the banner teardown and before super.onDestroy(); a null nativeAd is skipped.
    nativeAd?.a()
    super.onDestroy()
  }

  open fun isInputMethodEnabled(context: Context): Boolean {
    val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Matches a substring of the list's string form, so any enabled input method whose text
    // contains this package name counts, not only ArabicMainKeyboard.
    return imm.enabledInputMethodList.toString().contains(context.packageName)
  }

  /**
   * Compares the ArabicMainKeyboard component with the system DEFAULT_INPUT_METHOD setting; if the
   * setting is missing or cannot be parsed and the call throws, the result stays false.
   */
  open fun isDefaultInputMethod(context: Context): Boolean {
    var isDefault = false
    try {
      isDefault = ComponentName(
              context.applicationContext,
              ArabicMainKeyboard::class.java
      ) == ComponentName.unflattenFromString(
              Settings.Secure.getString(
                      context.applicationContext.contentResolver,
                      Settings.Secure.DEFAULT_INPUT_METHOD
              )
      )
    } catch (ex: Exception) {
      // ignore
    }
    return isDefault
  }

  open fun isNetworkAvailable(context: Context): Boolean {
    try {
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val activeNetwork = connectivityManager.activeNetworkInfo
      // No active network gives false; otherwise the network must be both available and connected.
      return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
    } catch (ex: Exception) {
      Log.e("Connectivity", ex.message!!)
      // When the lookup throws, the method returns true, so an unknown state counts as connected.
      return true
    }
  }

  // Loads a Google native ad; when it fails, a Facebook native banner is shown instead
  fun loadNativeAd(adContainerView: FrameLayout?, key: String, adLayout: NativeAdLayout?) {
    // The builder is set up in three steps, each with its own catch so one failed step does not
    // stop the others: the Google listener, the native ad options and the fallback listener.
    val adLoaderBuilder = g_2(l_2.f.b, this, key, gv()).d(this, false) as c0_2
    val googleListener = GoogleNativeAdListener(this, adContainerView)
    try {
      adLoaderBuilder.f1(ads.render.NativeAdRenderer(googleListener))
    } catch (e: RemoteException) {
      t20.h("Failed to add google native ad listener", e)
    }

    val videoOptions = p_2(p_2.a_2())
    try {
      adLoaderBuilder.Q0(zo(4, false, -1, false, 1, e3_2(videoOptions), false, 0))
    } catch (e: RemoteException) {
      t20.h("Failed to specify native ad options", e)
    }

    // This listener receives the load failure and swaps adContainerView for adLayout holding a
    // Facebook native banner.
    val fallbackListener = FallbackNativeBannerListener(adContainerView, adLayout, this)
    try {
      adLoaderBuilder.v0(g3_2(fallbackListener))
    } catch (e: RemoteException) {
      t20.h("Failed to set AdListener.", e)
    }

    // If building throws, a loader is still made from r2_2(s2_2()), so the code below always has
    // an adLoader.
    val adLoader = try {
      j3.d_2(this, adLoaderBuilder.a(), n3_2.a)
    } catch (e: RemoteException) {
      t20.e("Failed to build AdLoader.", e)
      j3.d_2(this, r2_2(s2_2()), n3_2.a)
    }

    val requestBuilder = b2_2()
    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
    val request = c2_2(requestBuilder)

    vm.c(adLoader.b)
    // The request is loaded on a background executor when the ad flags ask for it.
    if (yn.c.i() as Boolean) {
      // Both conditions must hold; then the load is handed to the executor and the method returns
      // early. Otherwise it falls through to the direct load below.
      if (m_2.d.c.a(vm.G7) as Boolean) {
        l20.b.execute(d2_2(adLoader, request))
        return
      }
    }
    try {
      // Direct load on the calling thread, used when the background path is not taken.
      adLoader.c.P3(adLoader.a.a(adLoader.b, request))
    } catch (e: RemoteException) {
      t20.e("Failed to load ad.", e)
    }
  }

  //Function to load banner ad
  // Load Admob banner
  fun loadBannerAd(adView: AdView?, layout: LinearLayout?) {
    // Stored so the lifecycle overrides can reach this banner; a null adView leaves them with
    // nothing to do.
    googleAdView = adView
    val adRequest = j3.e_2(j3.e_2.a_2())
    googleAdView?.a(adRequest)
    googleAdView?.setAdListener(object : j3.b_2() {
      override fun f() {
      }

      override fun u() {
      }

      override fun c(adError: j_2) {
        // The failed Google banner gives up its space and a Facebook banner of
        // height 90 is added to layout instead.
        googleAdView?.setVisibility(View.GONE)
        layout?.setVisibility(View.VISIBLE)
        val facebookAdView = com.facebook.ads.AdView(this@AdActivity,
                resources.getString(R.string.fbBanner),
                AdSize.BANNER_HEIGHT_90)
        layout?.addView(facebookAdView)
        val loadAdConfig = facebookAdView.buildLoadAdConfig()
            .withAdListener(FallbackBannerListener(layout))
            .build()

        facebookAdView.loadAd(loadAdConfig)
      }

      // Shows the Google banner again, undoing the GONE set in c().
      override fun e() {
        googleAdView?.setVisibility(View.VISIBLE)
      }

      override fun b() {
      }
    })
  }

  /**
   * Adds a Facebook banner of height 50 to layout directly, with no Google attempt first; on error
   * the whole layout is hidden.
   */
  fun loadFacebookBanner(layout: LinearLayout?) {
    val adView = com.facebook.ads.AdView(this,
            resources.getString(R.string.fbBanner),
            AdSize.BANNER_HEIGHT_50)
    layout?.addView(adView)
    val listener: AdListener = object : AdListener {
      override fun onError(ad: Ad?, error: AdError?) {
        layout?.visibility = View.GONE
      }

      override fun onAdLoaded(ad: Ad) {}
      override fun onAdClicked(ad: Ad) {}
      override fun onLoggingImpression(ad: Ad) {}
    }
    val loadAdConfig = adView.buildLoadAdConfig()
        .withAdListener(listener)
        .build()

    adView.loadAd(loadAdConfig)
  }

  /**
   * Load-failure listener for loadNativeAd. Both views must be non-null, because c() dereferences
   * them with !!.
   */
  class FallbackNativeBannerListener(
      val googleContainer: FrameLayout?,
      val nativeBannerLayout: NativeAdLayout?,
      val activity: AdActivity): j3.b_2() {
    @SuppressLint("LogNotTimber")
    override fun c(loadAdError: j_2) {
      val message = String.format(
              "domain: %s, code: %d, message: %s", loadAdError.c, loadAdError.a,
              loadAdError.b)
      Log.d("TAG", "onAdFailedToLoad: $message")
      googleContainer!!.visibility = View.GONE
      nativeBannerLayout!!.visibility = View.VISIBLE
      val nativeBannerAd = NativeBannerAd(activity, activity.resources.getString(R.string.fbnativeBanner))
      // Stored on the activity before loading, because NativeAdRenderer.onAdLoaded takes the ad
      // from activity.nativeBannerAd, not from its argument.
      activity.nativeBannerAd = nativeBannerAd
      val nativeAdListener: NativeAdListener = NativeAdRenderer(
              activity,
              nativeBannerLayout
      )
      val loadAdConfig = nativeBannerAd.buildLoadAdConfig()
          ?.withAdListener(nativeAdListener)
          ?.build()
      nativeBannerAd.loadAd(loadAdConfig)
    }

  }
}
