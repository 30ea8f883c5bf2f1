package com.fenlenor.presto.android.consumerapp.accessibility;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A canvas where clip* methods have no real effect but always return true.
 *
 * This canvas is used to render the content of the wrapped view
 * to a bitmap that should never be clipped.
 */
public class NonClippableCanvas extends Canvas {

    /**
     * Constructs a new non clippable canvas that renders into the
     * bitmap that is passed to its constructor.
     */
    public NonClippableCanvas(Bitmap bitmap) {
        super(bitmap);
    }

    /**
     * Only this float overload is overridden. Other clip methods still clip normally.
     */
    @Override
    public final boolean clipRect(float left, float top, float right, float bottom) {
        return true;
    }
}
