// Stand-in for androidx's GridLayoutManager: spanCount items to a row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    /**
     * A span count under 1 is kept here, unlike androidx, which throws.
     */
    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int span() {
        return spanCount;
    }
}
