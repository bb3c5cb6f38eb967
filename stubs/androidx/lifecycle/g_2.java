// Stand-in for androidx's Lifecycle/LifecycleRegistry (shrunk name g_2): calls observers' @s_2 methods on each event.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Only start and stop events exist and are tracked here. androidx's registry also has create,
 * resume, pause, destroy and any, with full states.
 */
public class g_2 {
    /** Lifecycle.Event. */
    public enum b_2 { ON_START, ON_STOP }

    public final List<j_2> observers = new ArrayList<>();
    public boolean started;

    /** addObserver; an observer added while started gets ON_START at once. */
    public void a(j_2 observer) {
        observers.add(observer);
        if (started) dispatch(observer, b_2.ON_START);
    }

    public void dispatch(b_2 event) {
        started = event == b_2.ON_START;
        for (j_2 observer : new ArrayList<>(observers)) dispatch(observer, event);
    }

    private static void dispatch(j_2 observer, b_2 event) {
        for (Method method : observer.getClass().getDeclaredMethods()) {
            s_2 on = method.getAnnotation(s_2.class);
            if (on == null || on.value() != event) continue;
            try {
                method.setAccessible(true);
                method.invoke(observer);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
