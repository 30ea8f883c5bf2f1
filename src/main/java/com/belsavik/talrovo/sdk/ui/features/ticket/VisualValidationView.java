package com.belsavik.talrovo.sdk.ui.features.ticket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

/**
 * The ticket screen's visual validation area (fragment_ticket, fragment_universal_ticket_visual_validation).
 * The fragment turns its animation on or off from its arguments and hands it the colours to show.
 */
public class VisualValidationView extends FrameLayout {
    private boolean visualValidationAnimationEnabled;
    private final Paint paint = new Paint();
    private List<Integer> colours = Collections.emptyList();

    public VisualValidationView(Context context) {
        this(context, null);
    }

    public VisualValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The colours to show, drawn as equal bands from left to right. */
    public void setColours(List<Integer> colours) {
        this.colours = colours;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = colours.size();
        for (int i = 0; i < count; i++) {
            paint.setColor(colours.get(i));
            canvas.drawRect(getWidth() * i / (float) count, 0, getWidth() * (i + 1) / (float) count,
                    getHeight(), paint);
        }
    }

    public void setVisualValidationAnimationEnabled(boolean enabled) {
        visualValidationAnimationEnabled = enabled;
        invalidate();
    }
}
