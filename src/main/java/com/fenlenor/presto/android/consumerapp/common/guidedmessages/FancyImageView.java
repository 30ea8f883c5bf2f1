/*
 * Each frame draws the image content, then the solid background, then the cleared focus shape, and
 * then advances the animation for the next frame.
 */
package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The dimmed overlay of FancyShowCaseView. It fills itself with backgroundColor and clears the
 * focus shape of calculator with erasePaint. When animationEnabled, the cleared shape grows and
 * shrinks by animationStep * animationMoveFactor per frame between 0 and animationMaxValue.
 */
public class FancyImageView extends AppCompatImageView {
    public int backgroundColor;
    public int roundRectRadius;
    public int animationStep;
    public double animationMoveFactor;
    public boolean animationEnabled;
    public int animationMaxValue;
    public Paint backgroundPaint;
    public Paint erasePaint;
    public Paint borderPaint;
    public RectF rectF;
    public Calculator calculator;
    private double animationCounter;

    public FancyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        // With no calculator, no focus or no erase paint, only the background is drawn and the
        // animation counter does not move.
        if (calculator == null || !calculator.hasFocus || erasePaint == null) {
            return;
        }
        // The counter widens the cut-out on every side: the circle radius grows by it, and each
        // rectangle edge moves out by it.
        float grow = (float) animationCounter;
        if (FocusShape.CIRCLE.equals(calculator.focusShape)) {
            canvas.drawCircle(calculator.centerX, calculator.centerY, calculator.radius + grow, erasePaint);
        } else {
            // rectF must already be assigned for a rounded-rectangle focus. It is reused every
            // frame rather than allocated.
            rectF.set(calculator.centerX - calculator.width / 2f - grow,
                    calculator.centerY - calculator.height / 2f - grow,
                    calculator.centerX + calculator.width / 2f + grow,
                    calculator.centerY + calculator.height / 2f + grow);
            canvas.drawRoundRect(rectF, roundRectRadius, roundRectRadius, erasePaint);
        }
        if (animationEnabled && animationMaxValue > 0) {
            // Example with step 2, factor 1.5 and max 10: the counter goes 3, 6, 9, 12. At 12 the
            // step flips to -2, then the counter goes 9, 6, 3, 0 and flips back at 0. The counter
            // can overshoot the maximum by up to one increment.
            animationCounter += animationStep * animationMoveFactor;
            if (animationCounter >= animationMaxValue || animationCounter <= 0) {
                animationStep = -animationStep;
            }
            // Schedules the next onDraw, so the pulse keeps running for as long as
            // animationEnabled stays true.
            postInvalidate();
        }
    }
}
