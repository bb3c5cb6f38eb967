// Stand-in for androidx's appcompat AlertDialog (shrunk name b_2); its Builder a_2 builds a platform AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** create. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).create();
        }
    }
}
