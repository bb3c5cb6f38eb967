// Stand-in for the Google Mobile Ads SDK's flag registry (short name): G7 background loading, a(flag) reads one.
package ads.render;

import android.content.Context;

public class vm {
    public static final rm G7 = new rm(false);

    /** Flags keep their defaults: no server sends others. */
    public static void c(Context context) {
    }

    public Object a(rm flag) {
        return flag.i();
    }
}
