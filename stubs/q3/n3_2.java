// Stand-in for the Google Mobile Ads SDK's request mapper (short name): the request goes out as built.
package q3;

import android.content.Context;

public class n3_2 {
    public static final n3_2 a = new n3_2();

    public c2_2 a(Context context, c2_2 request) {
        return request;
    }
}
