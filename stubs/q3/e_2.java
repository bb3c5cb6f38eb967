// Stand-in for the Google Mobile Ads SDK's call that makes an ad manager (short name), here for app-open ads.
package q3;

import android.content.Context;

public class e_2 {
    public e_2(Object client, Context context, o3_2 size, String adUnitId, ads.render.gv adapters, int format) {
    }

    public Object d(Context context, boolean remote) {
        return new h0_2();
    }
}
