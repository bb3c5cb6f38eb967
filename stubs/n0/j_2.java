// Stand-in for androidx.core's AccessibilityViewCommand (shrunk name n0.j_2): an action performed on a view.
package n0;

import android.view.View;

public interface j_2 {
    boolean a(View view, a_2 arguments);

    /** The command's arguments. */
    class a_2 {
    }
}
