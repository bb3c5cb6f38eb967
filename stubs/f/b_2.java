// Stand-in for androidx's ActionBarDrawerToggle (shrunk name f.b_2): keeps the action bar's up indicator in step with the drawer.
package f;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {
    public final Activity a;
    public final DrawerLayout b;
    /** The indicator drawable; none here, so the action bar keeps its own. */
    public Drawable c;
    /** Whether the drawer indicator is enabled. */
    public boolean e;
    /** Content descriptions for "open drawer" and "close drawer". */
    public final int f, g;
    /** Slide position, 0 closed to 1 open. */
    public float position;

    /**
     * The toolbar is ignored; androidx's toggle would drive its navigation icon.
     */
    public b_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        a = activity;
        b = drawerLayout;
        f = openDescRes;
        g = closeDescRes;
    }

    /** setActionBarUpIndicator. */
    public void e(Drawable indicator, int contentDescRes) {
        ActionBar bar = a.getActionBar();
        if (bar == null) return;
        bar.setHomeAsUpIndicator(indicator);
        bar.setHomeActionContentDescription(contentDescRes);
    }

    /** setPosition. */
    public void f(float position) {
        this.position = position;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        f(1f);
        // e starts false, unlike androidx's default of enabled, so this needs e set.
        if (e) e(c, g);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        f(0f);
        if (e) e(c, f);
    }
}
