// Stand-in for material's MaterialShapeDrawable (shrunk name y5.f_2): a rounded shape whose corners scale with r(interpolation).
package y5;

import android.graphics.drawable.GradientDrawable;

public class f_2 extends GradientDrawable {
    public final float cornerSize;
    public float interpolation = 1f;

    public f_2(float cornerSize) {
        this.cornerSize = cornerSize;
        setCornerRadius(cornerSize);
    }

    /** setInterpolation: 1 full corners, 0 square. */
    public void r(float interpolation) {
        this.interpolation = interpolation;
        setCornerRadius(cornerSize * interpolation);
    }
}
