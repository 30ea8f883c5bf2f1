/*
 * Draws the stored hint itself while the field is empty. When the hint's measured width exceeds
 * the view, a runnable shifts it two pixels left about every 16 ms and wraps it back to the right
 * edge once it has fully passed. setScrollableHint stores the hint and its pixel width, and
 * getHint returns only that stored value, which is null until it is set. Gaining focus or changing
 * text schedules scrollRunnable after one second, and the runnable reposts itself while scrolling.
 * Losing focus cancels it and resets the offset.
 */
package com.fenlenor.presto.android.consumerapp.accessibility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class ScrollableHintEditText extends AppCompatEditText {
    public CharSequence hintText;
    public int hintWidth;
    public int scrollOffset = 0;
    public int scrollStep; // This will control the scrolling speed
    public boolean scrolling = false;

    public ScrollableHintEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontallyScrolling(true);
    }

    public void setScrollableHint(CharSequence hint) {
        this.hintText = hint;
        // The width is measured with the current text paint in pixels; a null hint throws
        // NullPointerException at toString.
        this.hintWidth = (int) getPaint().measureText(hint.toString());
    }

    @Override
    public CharSequence getHint() {
        return hintText;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The hint is drawn only while the field has no text, and save and restore keep the
        // translation from affecting later drawing.
        if (hintText != null && getText().length() == 0) {
            canvas.save();
            canvas.translate(scrollOffset, 0); // Apply scroll offset
            getPaint().setColor(getCurrentHintTextColor());

            // Use drawText with explicit start and end indices
            canvas.drawText(hintText, 0, hintText.length(), getScrollX(), getBaseline(), getPaint());

            canvas.restore();
        }
    }

    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // For example, with a 500 px hint in a 300 px view, the offset runs 0, -2, -4 and so
            // on. It reaches -500 after 250 steps, about four seconds, and then jumps to 300.
            if (hintWidth > getWidth()) {
                scrolling = true;
                scrollStep = -2; // Scroll left (control speed here)
                // The next run is posted before the offset changes, so the loop continues until a
                // later run finds the hint fits or focus is lost.
                postDelayed(this, 16); // Run at approximately 60 frames/sec
                invalidate();
            } else {
                scrolling = false; // Stop scrolling if hint fits
                scrollStep = 0;
                // When the hint fits, no further run is posted and the step is 0, so the offset
                // below stays where it is.
                removeCallbacks(this);
            }

            // Update scroll offset
            scrollOffset += scrollStep;

            // Reset offset if fully scrolled
            if (scrollOffset <= -hintWidth) {
                scrollOffset = getWidth(); // Start from the right outside of view
            }
        }
    };

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            removeCallbacks(scrollRunnable);
            // Pending runs are removed first, so repeated focus events cannot stack several loops
            // that would each move the offset.
            postDelayed(scrollRunnable, 1000); // Start scrolling after 1 second
        } else {
            removeCallbacks(scrollRunnable);
            scrolling = false;
            scrollOffset = 0;
            setHorizontallyScrolling(true);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (hintText != null) {
            hintWidth = (int) getPaint().measureText(hintText.toString());
            // While a loop is already running, it is left alone; otherwise the one-second delayed
            // start is scheduled again from now.
            if (!scrolling) {
                removeCallbacks(scrollRunnable);
                postDelayed(scrollRunnable, 1000);
            }
        }
    }
}
