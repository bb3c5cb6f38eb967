/*
 * Forwards each frame of a float ValueAnimator to a BottomSheetBehavior by passing the animated
 * value to r on the behavior's h field, and does nothing while h is null.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import y5.f_2;

public class SheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();

        f_2 callback = behavior.h;
        if (callback != null) {
            callback.r(offset);
        }
    }

    public SheetOffsetListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
