package app.ads

import com.google.android.gms.ads.VideoController

/**
 * Video events of a native ad with video; nothing needs handling.
 */
class NativeVideoCallbacks : VideoController.VideoLifecycleCallbacks()
