// Stand-in for the Google Mobile Ads SDK's call that makes a native ad loader builder (short name).
package q3;

import android.content.Context;

public class g_2 {
    public g_2(Object client, Context context, String adUnitId, ads.render.gv adapters) {
    }

    public Object d(Context context, boolean remote) {
        return new c0_2();
    }
}
