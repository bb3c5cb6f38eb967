// Stand-in for androidx.viewbinding's ViewBindings: finds a view by id among a root's descendants.
package helpers;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    /** The first descendant of root (not root itself) with the id, or null. */
    public static View findChildById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
