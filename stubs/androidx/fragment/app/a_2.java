// Stand-in for androidx's FragmentTransaction (shrunk name a_2): collects fragment operations; f() commits them.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final b0_2 manager;
    /** Transition; kept only. */
    public int f;
    public final List<Runnable> ops = new ArrayList<>();

    public a_2(b0_2 manager) {
        this.manager = manager;
    }

    /** replace. */
    public a_2 d(int containerId, n_2 fragment) {
        ops.add(() -> manager.replace(containerId, fragment));
        return this;
    }

    /** Adds with a tag; op 1 (add) is the only one the app uses. */
    public a_2 c(int containerId, n_2 fragment, String tag, int op) {
        ops.add(() -> manager.add(containerId, fragment, tag));
        return this;
    }

    /** commit: runs the operations now. */
    public void f() {
        // The operations run at once, unlike androidx's commit, which is scheduled to run later on
        // the main thread.
        for (Runnable op : ops) op.run();
        ops.clear();
    }
}
