// Stand-in for the emojicon library's styleable: Emojicon's size, text length, text start, in that index order.
package l6;

import com.nortetec.arabic.keyboard.R;

public final class m_2 {
    public static final int[] a = R.styleable.Emojicon;
}
