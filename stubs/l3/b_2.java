// Stand-in for the Google Mobile Ads SDK's background app-open ad load (short name).
package l3;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class b_2 implements Runnable {
    public final a_2.a_3 c;

    public b_2(Context context, String adUnitId, j3.e_2 request, int orientation, a_2.a_3 callback) {
        // Ad unit, request and orientation are ignored here.
        c = callback;
    }

    /** Answers as q3.h0_2.E0 does: a blank app-open ad on a fill, else the no-fill error. */
    public void run() {
        MobileAds.answer(() -> c.b(new a_2()), c::a);
    }
}
