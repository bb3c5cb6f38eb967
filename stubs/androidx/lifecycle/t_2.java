// Stand-in for androidx's ProcessLifecycleOwner (shrunk name t_2): ON_START when the app's first activity starts, ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class t_2 implements Application.ActivityLifecycleCallbacks {
    public static final t_2 q = new t_2();
    /** The process's lifecycle; it holds only observers added under the current Application. */
    public final g_2 n = new g_2() {
        @Override
        public void a(j_2 observer) {
            newApplication(ActivityThread.currentApplication());
            super.a(observer);
        }
    };
    private Application application;
    private int startedActivities;

    /** A new Application (a fresh process, or the next Robolectric test) starts over: no observers, none started. */
    private void newApplication(Application app) {
        if (app == application) return;
        if (application != null) application.unregisterActivityLifecycleCallbacks(this);
        application = app;
        // Every activity of the app counts, as with androidx, not only fragment activities.
        app.registerActivityLifecycleCallbacks(this);
        startedActivities = 0;
        n.observers.clear();
        n.started = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedActivities == 1) n.dispatch(g_2.b_2.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stop is sent as soon as the count reaches zero. androidx's ProcessLifecycleOwner first
        // waits a short delay, so a configuration change does not report the app as stopped.
        if (startedActivities > 0 && --startedActivities == 0) n.dispatch(g_2.b_2.ON_STOP);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
