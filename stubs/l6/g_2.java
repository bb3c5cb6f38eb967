// Stand-in for the emojicon library's EmojiconSpan: an emoji image drawn size by size pixels.
package l6;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Loads the drawable on the first getDrawable call, caches it, and bounds it size by size pixels.
 */
public class g_2 extends DynamicDrawableSpan {

    public final Context context;
    public final int resourceId, size;
    private Drawable drawable;

    public g_2(Context context, int resourceId, int size) {
        super(ALIGN_BOTTOM);
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            drawable = context.getResources().getDrawable(resourceId);
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
