/*
 * An ImageSpan that draws its drawable shifted vertically, relative to the line bottom and half
 * the font descent, instead of using the default alignment.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

class CenteredImageSpan extends ImageSpan {
	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		Drawable drawable = getDrawable();
		canvas.save();
		// Example: with bottom 60, drawable bounds bottom 40 and descent 8, the top offset is 60 -
		// 40 - 4 = 16. The descent is halved using integer division.
		canvas.translate(x, (bottom - drawable.getBounds().bottom) - paint.getFontMetricsInt().descent / 2);
		drawable.draw(canvas);
		// Restoring the canvas undoes the translate, so later text drawing is not shifted.
		canvas.restore();
	}

	public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
		super(drawable, verticalAlignment);
	}
}
