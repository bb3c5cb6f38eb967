// Stand-in for material's NavigationView: the drawer's panel, a FrameLayout keeping its item listener and icon tint.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    /** OnNavigationItemSelectedListener. */
    public interface a_2 {
    }

    public a_2 listener;
    public ColorStateList itemIconTint;

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        // No menu is drawn here, so this tint is only stored.
        itemIconTint = tint;
    }
}
