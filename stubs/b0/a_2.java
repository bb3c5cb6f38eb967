// Stand-in for androidx's ActivityCompat (shrunk name b0.a_2): asks the activity for permissions.
package b0;

import android.app.Activity;

public class a_2 {
    /** requestPermissions. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
