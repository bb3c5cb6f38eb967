// Stand-in for androidx's FragmentActivity (shrunk name f.i_2): an Activity with a fragment manager, r().
package f;

import android.app.Activity;

import androidx.fragment.app.b0_2;

public class i_2 extends Activity {
    private final b0_2 fragmentManager = new b0_2(this);

    public b0_2 r() {
        return fragmentManager;
    }
}
