// Stand-in for material's BottomSheetBehavior: the sheet's state and its shape drawable h.
package com.google.android.material.bottomsheet;

import y5.f_2;

public class BottomSheetBehavior {
    /** The sheet's shape drawable, if any. */
    public f_2 h;
    /** 3 expanded, 4 collapsed, 5 hidden. */
    public int state = 4;

    /** setState. */
    public void E(int state) {
        // Just stores the state. Nothing moves, unlike material.
        this.state = state;
    }
}
