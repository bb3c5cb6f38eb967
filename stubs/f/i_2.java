// Stand-in for androidx's FragmentActivity (shrunk name f.i_2): an Activity with a fragment manager, r().
package f;

import android.app.Activity;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.t_2;

public class i_2 extends Activity {
    private final b0_2 fragmentManager = new b0_2(this);

    public b0_2 r() {
        return fragmentManager;
    }

    // Started activities are counted for the process lifecycle (androidx.lifecycle.t_2).
    @Override
    protected void onStart() {
        super.onStart();
        t_2.q.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        t_2.q.activityStopped(this);
    }
}
