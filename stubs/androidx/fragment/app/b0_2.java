// Stand-in for androidx's FragmentManager (shrunk name b0_2): keeps an activity's fragments and puts their views on screen.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {
    public final Activity activity;
    public final List<n_2> fragments = new ArrayList<>();

    public b0_2(Activity activity) {
        this.activity = activity;
    }

    /** Adds the fragment; container 0 means none (a dialog fragment shows in its dialog). */
    void add(int containerId, n_2 fragment, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragments.add(fragment);
        // The fragment and its view are built at once, with no state steps or back stack of the
        // kind androidx's manager keeps.
        fragment.attach(this, containerId == 0 ? null : (ViewGroup) activity.findViewById(containerId));
    }

    /** Replaces whatever the container shows with the fragment's view. */
    void replace(int containerId, n_2 fragment) {
        fragments.removeIf(old -> old.containerId == containerId);
        ((ViewGroup) activity.findViewById(containerId)).removeAllViews();
        add(containerId, fragment, null);
    }
}
