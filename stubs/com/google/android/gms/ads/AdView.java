// Stand-in for the Google Mobile Ads SDK's AdView (banner view).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** The banner's client; its remote banner i exists once a load starts. */
    public final Client i = new Client();
    public j3.b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(j3.b_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner; the listener hears e() on a fill, c(error) otherwise, unless destroyed first. */
    public void a(j3.e_2 request) {
        // The request's contents are ignored and no server is asked.
        Remote remote = i.i = new Remote();
        MobileAds.answer(() -> {
            if (!remote.destroyed && listener != null) listener.e();
        }, error -> {
            if (!remote.destroyed && listener != null) listener.c(error);
        });
    }

    public static class Client {
        public Remote i;
    }

    /** No refresh runs here, so pause (B) and resume (z) have nothing to hold; destroy (D) drops answers. */
    public static class Remote {
        boolean destroyed;

        public void B() {
        }

        public void z() {
        }

        public void D() {
            destroyed = true;
        }
    }
}
