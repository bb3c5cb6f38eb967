// Stand-in for zagum's SpeechRecognitionView: bars that follow the recognizer, which it hands on to a listener.
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import animation.RecognitionAnimator;
import speech.SpeechResultsListener;

/**
 * Listens to the SpeechRecognizer given to setSpeechRecognizer and passes each callback to the
 * listener from setRecognitionListener; meanwhile its bars bob (animator k) or follow the voice level.
 */
public class RecognitionProgressView extends View implements RecognitionListener {

    public static class Bar {
        public int x, y, startY, radius, maxHeight, height;
    }

    /** The bars, rebuilt in place by b(). */
    public final List<Bar> i = new ArrayList<>();
    /** Idle amplitude in pixels. */
    public int n;
    /** The running animator, null when none. */
    public RecognitionAnimator k;
    /** True while k runs. */
    public boolean q;
    public SpeechResultsListener listener;
    public int[] colors = {0xFFFFFFFF}, maxHeights = {20};
    public int radius, spacing, rotationRadius;
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = spacing = (int) (2 * density);
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        recognizer.setRecognitionListener(this);
    }

    public void setRecognitionListener(SpeechResultsListener listener) {
        this.listener = listener;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setBarMaxHeightsInDp(int[] heights) {
        maxHeights = new int[heights.length];
        for (int j = 0; j < heights.length; j++) maxHeights[j] = (int) (heights[j] * density);
        b();
    }

    public void setCircleRadiusInDp(int radius) {
        this.radius = (int) (radius * density);
        b();
    }

    public void setSpacingInDp(int spacing) {
        this.spacing = (int) (spacing * density);
        b();
    }

    public void setIdleStateAmplitudeInDp(int amplitude) {
        n = (int) (amplitude * density);
    }

    /** Kept for the caller; the bars stay in a row and do not rotate. */
    public void setRotationRadiusInDp(int radius) {
        rotationRadius = (int) (radius * density);
    }

    /** Puts the bars back in a centred row at rest height. */
    public void b() {
        i.clear();
        int count = maxHeights.length;
        int x = (getWidth() - count * 2 * radius - (count - 1) * spacing) / 2 + radius;
        for (int j = 0; j < count; j++) {
            Bar bar = new Bar();
            bar.x = x + j * (2 * radius + spacing);
            bar.y = bar.startY = getHeight() / 2;
            bar.radius = radius;
            bar.maxHeight = maxHeights[j];
            bar.height = 2 * radius;
            i.add(bar);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        b();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (k != null) {
            k.animate();
        }
        for (int j = 0; j < i.size(); j++) {
            Bar bar = i.get(j);
            paint.setColor(colors[j % colors.length]);
            rect.set(bar.x - bar.radius, bar.y - bar.height / 2f, bar.x + bar.radius, bar.y + bar.height / 2f);
            canvas.drawRoundRect(rect, bar.radius, bar.radius, paint);
        }
        if (q) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (listener != null) listener.onReadyForSpeech(params);
    }

    @Override
    public void onBeginningOfSpeech() {
        if (k != null) {
            k.stop();
            k = null;
        }
        q = false;
        b();
        if (listener != null) listener.onBeginningOfSpeech();
    }

    /** The voice level (about -2 to 10 dB) sets each bar's height up to its maximum. */
    @Override
    public void onRmsChanged(float rmsdB) {
        // The library hands each level to an animator that eases the bars toward their new
        // heights. This stub instead sets the heights at once: for example, rmsdB 4 gives (4 + 2)
        // / 12 = 0.5, so a bar with a maximum of 40 px jumps to 20 px, though never below 2 *
        // radius.
        if (k == null) {
            float level = Math.max(0f, Math.min(1f, (rmsdB + 2) / 12));
            for (Bar bar : i) {
                bar.height = Math.max(2 * bar.radius, (int) (bar.maxHeight * level));
            }
            invalidate();
        }
        if (listener != null) listener.onRmsChanged(rmsdB);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        if (listener != null) listener.onBufferReceived(buffer);
    }

    @Override
    public void onEndOfSpeech() {
        // The library moves the bars into a rotating ring once speech ends; this stub only puts
        // them back in the row at rest.
        b();
        if (listener != null) listener.onEndOfSpeech();
    }

    @Override
    public void onError(int error) {
        b();
        if (listener != null) listener.onError(error);
    }

    @Override
    public void onResults(Bundle results) {
        if (listener != null) listener.onResults(results);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (listener != null) listener.onPartialResults(partialResults);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        if (listener != null) listener.onEvent(eventType, params);
    }
}
