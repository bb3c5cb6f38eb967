// Stand-in for the Google Mobile Ads SDK's app-open ad manager (short name).
package q3;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

public class h0_2 {
    ads.render.ri listener;

    /** Orientation only matters for a real creative. */
    public void R1(t3_2 orientation) {
    }

    public void K3(ads.render.ri listener) {
        this.listener = listener;
    }

    /** A fill hands a blank app-open ad to the load callback; else it gets the no-fill error. */
    public void E0(c2_2 request) throws RemoteException {
        t3.b_2 callback = listener.a;
        MobileAds.answer(() -> callback.b(new l3.a_2()), callback::a);
    }
}
