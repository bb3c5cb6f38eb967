// Stand-in for the Google Mobile Ads SDK's VideoController: b the ad's video, null when it has none.
package com.google.android.gms.ads;

public class VideoController {
    public final Object a = new Object();
    public Object b;
    public VideoLifecycleCallbacks callbacks;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public void a(VideoLifecycleCallbacks callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
