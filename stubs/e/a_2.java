// Stand-in for the Google Mobile Ads SDK's start (short name): b(ctx, listener) is MobileAds.initialize.
package e;

import android.content.Context;

public class a_2 {
    public static void b(Context context, o3.c_2 listener) {
        com.google.android.gms.ads.MobileAds.initialize(context, listener);
    }
}
