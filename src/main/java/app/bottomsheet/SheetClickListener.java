/*
 * Pairs a BottomSheetBehavior with a fixed state; its callback a passes that state to the
 * behavior's E method and returns true to report the event handled.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n0.j_2;

public class SheetClickListener implements j_2 {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean a(View child, j_2.a_2 arguments) {
        behavior.E(state);
        return true;
    }
}
