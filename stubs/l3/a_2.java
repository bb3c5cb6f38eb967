// Stand-in for the Google Mobile Ads SDK's AppOpenAd (short name): b(activity) shows it; a_3 its load callback.
package l3;

import android.app.Activity;

public class a_2 extends interstitial.FullScreenAd {
    public void b(Activity activity) {
        show(activity);
    }

    public abstract static class a_3 extends t3.b_2 {
    }
}
