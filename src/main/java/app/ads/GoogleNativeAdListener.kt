package app.ads

import android.widget.FrameLayout

/**
 * Where a loaded Google native ad goes: ads.render.NativeAdRenderer draws it into container and
 * keeps it as activity.nativeAd.
 */
class GoogleNativeAdListener(
    @JvmField val activity: AdActivity,
    @JvmField val container: FrameLayout?
) : x3.b_2.c_2
