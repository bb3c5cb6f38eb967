// Stand-in for androidx's ProcessLifecycleOwner (shrunk name t_2): ON_START when the app's first activity starts, ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class t_2 {
    public static final t_2 q = new t_2();
    /** The process's lifecycle. */
    public final g_2 n = new g_2();
    private Application application;
    private int startedActivities;

    public void activityStarted(Activity activity) {
        // A new Application (a fresh process, or the next Robolectric test) starts the count again.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            startedActivities = 0;
        }
        if (++startedActivities == 1) n.dispatch(g_2.b_2.ON_START);
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() != application || startedActivities == 0) return;
        if (--startedActivities == 0) n.dispatch(g_2.b_2.ON_STOP);
    }
}
