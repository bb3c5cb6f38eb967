/*
 * Carries a BottomSheetBehavior and an expanded flag under the x_2.a_2 interface; the class
 * defines nothing beyond holding these two values.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import r5.x_2;

public class SheetStateCallback implements x_2.a_2 {

    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public SheetStateCallback(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}
