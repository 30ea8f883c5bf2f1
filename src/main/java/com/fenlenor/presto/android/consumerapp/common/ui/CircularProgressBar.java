/*
 * A custom View that draws a ring: a transparent full track plus an arc that sweeps clockwise from
 * the top in proportion to progress over max. The constructor reads stroke width, progress, color,
 * min and max from the CircleProgressBar styleable attributes and builds two stroke paints from
 * them. onMeasure forces a square size and insets the bounds rectangle by half the stroke, and
 * onDraw paints inside those bounds. Setters update the fields and paints and invalidate; stroke
 * and color changes also request a new layout.
 */
package com.fenlenor.presto.android.consumerapp.common.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.fenlenor.presto.android.consumerapp.R;

public class CircularProgressBar extends View {

    public final Paint backgroundPaint;
    public final Paint progressPaint;
    /**
     * Drawing rectangle, set only in onMeasure, so onDraw depends on a measure pass having run
     * first.
     */
    public final RectF bounds = new RectF();
    /**
     * Stroke width in pixels, which is the unit getDimension returns; it defaults to 2.
     */
    public float strokeWidth = 2;
    public float progress = 0f;
    public int min = 0;
    public int max = 100;
    public final int startAngle = -90;
    /**
     * Starts as a color resource id; the constructor replaces it with a resolved color int, taken
     * from the attribute or, if that is absent, from this resource.
     */
    public int color = R.color.colorLoadAmountGreen;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        try {
            // The indices are positions in the CircleProgressBar styleable array, so they must
            // follow that array's order.
            strokeWidth = attributes.getDimension(3, strokeWidth);
            progress = attributes.getFloat(2, progress);
            color = attributes.getInt(4, getResources().getColor(color));
            min = attributes.getInt(1, min);
            max = attributes.getInt(0, max);
        } finally {
            // TypedArray instances are pooled, so the finally block recycles it even if a read
            // throws.
            attributes.recycle();
        }
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // same colour as the progress, but fully transparent
        int backgroundColor = Color.argb(Math.round(Color.alpha(color) * 0.0f), Color.red(color), Color.green(color), Color.blue(color));
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(bounds, backgroundPaint);
        // Example: progress 25 with max 100 gives 90 degrees, a quarter ring starting at twelve
        // o'clock. max must not be 0, because the float division then yields Infinity or NaN.
        float angle = 360 * progress / max;
        final boolean useCenter = false;
        canvas.drawArc(bounds, startAngle, angle, useCenter, progressPaint);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Side of the square is the smaller default size; for example, 200 wide by 150 high
        // measures as 150 by 150.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);

        float highStroke = (strokeWidth / 2);
        // A stroke is centred on its path, so insetting by half the width keeps the ring inside
        // the view: stroke 10 on a 150 square gives bounds from 5 to 145.
        bounds.set(0 + highStroke, 0 + highStroke, min - highStroke, min - highStroke);
    }

    public void setColor(int color) {
        this.color = color;
        int backgroundColor = Color.argb(Math.round(Color.alpha(color) * 0.0f), Color.red(color), Color.green(color), Color.blue(color));
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Pass progress between min and max.
     *
     * @param newProgress - New progress
     */
    public void setProgressWithAnimation(float newProgress) {
        try {

            // Given a single value, the animator reads its start from getProgress and calls
            // setProgress, found by the property name, on every frame, and each call redraws.
            ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(this, "progress", newProgress);
            // The animation runs for two seconds and slows down toward the end.
            progressAnimator.setDuration(2000);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.start();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
        // Requesting layout reruns onMeasure, which recomputes the bounds inset for the new stroke
        // width.
        requestLayout();
    }
}
