// Stand-in for com.whinc.widget.ratingbar.RatingBar: five tappable stars; a tap sets the count and tells the a_2 listener of a change.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {
    /** OnRatingChangeListener. */
    public interface a_2 {
        void a(RatingBar ratingBar, int previousCount, int count);
    }

    public int count;
    public a_2 listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub always builds five text stars. The library takes its star count and star
        // images from layout attributes.
        for (int i = 1; i <= 5; i++) {
            TextView star = new TextView(context);
            star.setTextSize(32);
            star.setTextColor(0xFFFFA000);
            int stars = i;
            star.setOnClickListener(v -> setCount(stars));
            addView(star);
        }
        showCount();
    }

    public void setOnRatingChangeListener(a_2 listener) {
        this.listener = listener;
    }

    public void setCount(int count) {
        int previous = this.count;
        if (count == previous) return;
        this.count = count;
        showCount();
        if (listener != null) listener.a(this, previous, count);
    }

    private void showCount() {
        for (int i = 0; i < 5; i++) ((TextView) getChildAt(i)).setText(i < count ? "\u2605" : "\u2606");
    }
}
