// Stand-in for androidx's ContextCompat under its shrunk name c0.a_2; hands on to ContextCompat.
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
