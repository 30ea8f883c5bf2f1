package com.fenlenor.presto.android.consumerapp.accessibility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The text is drawn into an off-screen bitmap whose canvas ignores clipRect, then that bitmap is
 * copied to the real canvas.
 */
public class CustomTextView  extends  androidx.appcompat.widget.AppCompatTextView{
    // Bitmap to cache the content and a canvas to draw on.
    public Bitmap contentBitmap;
    public NonClippableCanvas bufferCanvas;
    /**
     * Constructs a new content view.
     *
     * @param context a context used for constructing the view.
     * @param attrSet attributes specifying aspects of the view.
     */
    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrSet) {
        super(context, attrSet);
    }

    /**
     * This needs onSizeChanged to have run first. Before that, bufferCanvas and contentBitmap are
     * null.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (bufferCanvas == null) {
            super.onDraw(canvas);
            return;
        }
        // Clear the canvas before each drawing to clear the content
        // from the previous drawings.
        bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Let the super method do the work but on the bitmap canvas.
        super.onDraw(bufferCanvas);

        // Now draw the bitmap itself.
        canvas.drawBitmap(contentBitmap, 0, 0, null);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // If the bitmap can't be reused create a new one.
        if ((w != oldw || h != oldh) && w > 0 && h > 0) {
            contentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new NonClippableCanvas(contentBitmap);
        }

        // Let the super method do the work.
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
