/*
 * Stores the object passed to b() in the splash activity's interstitialAd field, cast to t3.a_2,
 * and sets that field back to null when a() is called instead.
 */
package app.ads2;

import com.nortetec.arabic.keyboard.KeyboardFolder.SplashActivty;

import j3.j_2;

public class AdLoadCallback extends t3.b_2 {
    public final SplashActivty activity;

    public AdLoadCallback(SplashActivty activity){
        super();
        this.activity = activity;
    }

    @Override
    public void b(Object ad) {
        activity.interstitialAd = (t3.a_2) ad;
    }

    @Override
    public void a(j_2 adError) {
        activity.interstitialAd = null;
    }
}
