// Stand-in for the emojicon library's EmojiconHandler maps: emoji code point to its image.
package l6;

import android.util.SparseIntArray;

import com.nortetec.arabic.keyboard.R;

public final class c_2 {

    /** Unicode code point to drawable: the faces the emoji keys type. */
    public static final SparseIntArray a = new SparseIntArray();
    /** SoftBank private-use code (U+E000 block) to the drawable of the same face. */
    public static final SparseIntArray b = new SparseIntArray();

    static {
        // Only the 32 faces U+1F600 to U+1F61F get an image here; the emojicon library's map
        // covers far more emoji, so any other code point finds none.
        a.put(0x1f600, R.drawable.emoji_1f600);
        a.put(0x1f601, R.drawable.emoji_1f601);
        a.put(0x1f602, R.drawable.emoji_1f602);
        a.put(0x1f603, R.drawable.emoji_1f603);
        a.put(0x1f604, R.drawable.emoji_1f604);
        a.put(0x1f605, R.drawable.emoji_1f605);
        a.put(0x1f606, R.drawable.emoji_1f606);
        a.put(0x1f607, R.drawable.emoji_1f607);
        a.put(0x1f608, R.drawable.emoji_1f608);
        a.put(0x1f609, R.drawable.emoji_1f609);
        a.put(0x1f60a, R.drawable.emoji_1f60a);
        a.put(0x1f60b, R.drawable.emoji_1f60b);
        a.put(0x1f60c, R.drawable.emoji_1f60c);
        a.put(0x1f60d, R.drawable.emoji_1f60d);
        a.put(0x1f60e, R.drawable.emoji_1f60e);
        a.put(0x1f60f, R.drawable.emoji_1f60f);
        a.put(0x1f610, R.drawable.emoji_1f610);
        a.put(0x1f611, R.drawable.emoji_1f611);
        a.put(0x1f612, R.drawable.emoji_1f612);
        a.put(0x1f613, R.drawable.emoji_1f613);
        a.put(0x1f614, R.drawable.emoji_1f614);
        a.put(0x1f615, R.drawable.emoji_1f615);
        a.put(0x1f616, R.drawable.emoji_1f616);
        a.put(0x1f617, R.drawable.emoji_1f617);
        a.put(0x1f618, R.drawable.emoji_1f618);
        a.put(0x1f619, R.drawable.emoji_1f619);
        a.put(0x1f61a, R.drawable.emoji_1f61a);
        a.put(0x1f61b, R.drawable.emoji_1f61b);
        a.put(0x1f61c, R.drawable.emoji_1f61c);
        a.put(0x1f61d, R.drawable.emoji_1f61d);
        a.put(0x1f61e, R.drawable.emoji_1f61e);
        a.put(0x1f61f, R.drawable.emoji_1f61f);
        // Only 17 private-use codes are mapped, each to a face already in a.
        b.put(0xE404, R.drawable.emoji_1f601);
        b.put(0xE412, R.drawable.emoji_1f602);
        b.put(0xE057, R.drawable.emoji_1f603);
        b.put(0xE415, R.drawable.emoji_1f604);
        b.put(0xE405, R.drawable.emoji_1f609);
        b.put(0xE056, R.drawable.emoji_1f60a);
        b.put(0xE40A, R.drawable.emoji_1f60c);
        b.put(0xE106, R.drawable.emoji_1f60d);
        b.put(0xE402, R.drawable.emoji_1f60f);
        b.put(0xE40E, R.drawable.emoji_1f612);
        b.put(0xE108, R.drawable.emoji_1f613);
        b.put(0xE403, R.drawable.emoji_1f614);
        b.put(0xE418, R.drawable.emoji_1f618);
        b.put(0xE417, R.drawable.emoji_1f61a);
        b.put(0xE105, R.drawable.emoji_1f61c);
        b.put(0xE409, R.drawable.emoji_1f61d);
        b.put(0xE058, R.drawable.emoji_1f61e);
    }
}
