// Stand-in for the Google Mobile Ads SDK's full-screen ad (interstitial and app-open): shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

public class FullScreenAd {
    public j3.i_2 callback;

    /** Loads an interstitial: the callback gets a blank one, or the no-fill error. */
    public static void load(Context context, String adUnitId, j3.e_2 request, t3.b_2 callback) {
        MobileAds.answer(() -> callback.b(new t3.a_2()), callback::a);
    }

    public void a(j3.i_2 callback) {
        this.callback = callback;
    }

    public void setCallback(adapi.ShowCallback callback) {
        a(callback);
    }

    /** Reports shown, then dismissed, on the main looper to the callback set by then. */
    public void show(Activity activity) {
        // Reports dismissal at once with nothing drawn; the real SDK waits until the user closes
        // the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
