// Stand-in for androidx's DrawerLayout: a FrameLayout whose start/end child is a drawer that opens and closes.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /**
     * Only opening and closing are reported here. The androidx listener also gets slide and
     * state-change calls.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** Listeners told when a drawer opens or closes. */
    public List<DrawerListener> B;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Closed drawers are hidden with GONE here, where androidx slides them off screen.
        if (side(child) != 0) child.setVisibility(GONE);
    }

    /** The child's absolute horizontal gravity, 0 for the content. */
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View drawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) return getChildAt(i);
        }
        return null;
    }

    /** isDrawerOpen. */
    public boolean n(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** openDrawer. */
    public void s(int gravity) {
        setOpen(gravity, true);
    }

    /** closeDrawer. */
    public void b(int gravity) {
        setOpen(gravity, false);
    }

    private void setOpen(int gravity, boolean open) {
        View drawer = drawer(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        if ((drawer.getVisibility() == VISIBLE) == open) return;
        // The drawer opens or closes at once, with no animation. androidx slides it and tells
        // listeners only once it settles.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (B == null) return;
        for (DrawerListener listener : new ArrayList<>(B)) {
            if (open) listener.onDrawerOpened(drawer);
            else listener.onDrawerClosed(drawer);
        }
    }
}
