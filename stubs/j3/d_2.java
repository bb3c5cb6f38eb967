// Stand-in for the Google Mobile Ads SDK's AdLoader (short name): a request mapper, b context, c loader.
package j3;

import android.content.Context;

public class d_2 {
    public final q3.n3_2 a;
    public final Context b;
    public final q3.r2_2 c;

    public d_2(Context context, q3.r2_2 loader, q3.n3_2 mapper) {
        a = mapper;
        b = context;
        c = loader;
    }
}
