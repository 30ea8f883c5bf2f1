/*
 * An immutable text style: the four values are set once in the constructor and only read
 * afterwards, so BaseScreenConfiguration's getFont builds a changed copy instead of altering a
 * Font in place.
 */
package com.belsavik.talrovo.sdk.ui.configuration.screens.base;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/** A text style: size in sp, typeface, Typeface style constant and "#RRGGBB" colour. */
public final class Font {

    /**
     * Kept as a float, although getFont passes an int sp size, which widens on the way in.
     */
    private final float sizeSp;

    @NonNull
    private final Typeface typeface;

    private final int style;

    @NonNull
    private final String color;

    public Font(final float sizeSp, @NonNull final Typeface typeface, final int style,
                @NonNull final String color) {
        this.sizeSp = sizeSp;
        this.typeface = typeface;
        this.style = style;
        this.color = color;
    }

    public float getSizeSp() {
        return sizeSp;
    }

    @NonNull
    public Typeface getTypeface() {
        return typeface;
    }

    public int getStyle() {
        return style;
    }

    @NonNull
    public String getColor() {
        return color;
    }
}
