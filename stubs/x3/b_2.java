// Stand-in for the Google Mobile Ads SDK's NativeAd (short name): a() destroys it; c_2 its loaded listener, a_2 an image.
package x3;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public abstract void a();

    public interface c_2 {
    }

    public static class a_2 {
        public Drawable b;
    }
}
