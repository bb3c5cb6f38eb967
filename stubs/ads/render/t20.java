// Stand-in for the Google Mobile Ads SDK's logger (short name).
package ads.render;

import android.util.Log;

public class t20 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
