// Stand-in for the Google Mobile Ads SDK's native ad loader (short name).
package q3;

import com.google.android.gms.ads.MobileAds;

public class r2_2 {
    public final s2_2 b;

    public r2_2(s2_2 builder) {
        b = builder;
    }

    /** A fill hands a blank ad to the native listener; no fill goes to the ad listener. */
    public void P3(c2_2 request) {
        MobileAds.answer(() -> {
            if (b.nativeListener != null) b.nativeListener.a2(new ads.render.ar());
        }, error -> {
            if (b.adListener != null) b.adListener.a.c(error);
        });
    }
}
