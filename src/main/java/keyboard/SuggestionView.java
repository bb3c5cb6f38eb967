/*
 * drawCandidates lays the words out left to right, pads each by one text size, draws a divider
 * after it and records its left edge and width in wordX and wordWidth. Touch handling relies on
 * those arrays. A move past touch slop scrolls within 0 to totalWidth minus the view width. A lift
 * without a drag turns the tap x plus scroll into a word index. The arrays are only refreshed when
 * drawCandidates runs, so after suggestions change, taps map correctly only once the strip has
 * been drawn again.
 */
package keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestion strip: the words side by side, dragged sideways when they overflow; a tap on a
 * word hands its index to the service's pickSuggestion.
 */
public class SuggestionView extends View {

    public List<String> suggestions = new ArrayList<>();
    /** The strip's horizontal scroll; the service resets it to 0 for new suggestions. */
    public int targetScrollX;
    public ArabicMainKeyboard service;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These run parallel to suggestions as of the last layout. They can be shorter than the list
     * after it changes, which is why the tap loop checks both lengths.
     */
    public int[] wordX = new int[0], wordWidth = new int[0];
    /**
     * The sum of all word widths at the last layout. onMeasure requests it as the width, and the
     * drag clamp uses it as the right limit.
     */
    public int totalWidth;
    private float downX;
    private int downScrollX;
    private boolean dragged;

    public SuggestionView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // The text size is 18 scaled by density. At density 2 that is 36 px, which is also the
        // per-word padding, and it makes the measured height (int) 79.2 = 79 px.
        paint.setTextSize(18 * density);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2 * density, 0, 0, Color.BLACK);
    }

    public void setService(ArabicMainKeyboard service) {
        this.service = service;
    }

    public List<String> getSuggestions() {
        return suggestions;
    }

    public void clear() {
        // Assigns a new list instead of clearing the old one, so a list already returned by
        // getSuggestions keeps its words.
        suggestions = new ArrayList<>();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is 0 before the first layout, unless the parent's spec fixes it. The height is
        // 2.2 times the text size.
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec), (int) (paint.getTextSize() * 2.2f));
    }

    /** Lays the words out from the left; draws them too when canvas is not null. */
    public void drawCandidates(Canvas canvas) {
        int count = suggestions.size();
        wordX = new int[count];
        wordWidth = new int[count];
        // The padding is split half before the word and half after it. For example, with a text
        // size of 36 and a word 50 px wide, the cell is 86 px and the text starts at x + 18.
        int pad = (int) paint.getTextSize();
        int x = 0;
        // Ascent is negative, so (height - ascent - descent) / 2 puts the middle of the glyph box
        // at half the view height.
        float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2;
        for (int i = 0; i < count; i++) {
            String word = suggestions.get(i);
            wordX[i] = x;
            wordWidth[i] = (int) paint.measureText(word) + pad;
            if (canvas != null) {
                canvas.drawText(word, x + pad / 2f, baseline, paint);
                // The divider sits at the cell's right edge and spans the middle half of the
                // height.
                canvas.drawLine(x + wordWidth[i], getHeight() / 4f, x + wordWidth[i], getHeight() * 3 / 4f, paint);
            }
            x += wordWidth[i];
        }
        totalWidth = x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCandidates(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // The scroll at touch-down is the base of the drag, so a drag continues from
                // wherever the strip was left.
                downScrollX = getScrollX();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (downX - event.getX());
                // Once past the slop, the gesture stays a drag because of the |=, so moving back
                // near the start does not turn it into a tap.
                dragged |= Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged) {
                    // When the words fit, totalWidth - getWidth() is negative and max holds the
                    // scroll at 0. For example, with a total of 900, a width of 600, a start of 0
                    // and a drag of 400 px to the left, the scroll is min(400, 300) = 300.
                    targetScrollX = Math.max(0, Math.min(downScrollX + dx, totalWidth - getWidth()));
                    scrollTo(targetScrollX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Adding the scroll converts the tap into content coordinates, the same space
                // wordX was laid out in.
                float x = event.getX() + getScrollX();
                // Putting dragged in the loop condition skips the whole search after a drag, so
                // lifting a drag never picks a word.
                for (int i = 0; !dragged && i < wordX.length && i < suggestions.size(); i++) {
                    if (x >= wordX[i] && x < wordX[i] + wordWidth[i]) {
                        service.pickSuggestion(i);
                        break;
                    }
                }
                break;
        }
        // Every event is consumed, so the strip keeps the gesture even when it ends over no word.
        return true;
    }
}
