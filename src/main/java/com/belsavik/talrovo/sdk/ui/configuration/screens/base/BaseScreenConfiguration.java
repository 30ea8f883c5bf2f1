package com.belsavik.talrovo.sdk.ui.configuration.screens.base;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/** Shared by the screen configurations: builds a changed copy of a font. */
public abstract class BaseScreenConfiguration {

    /** The given typeface, size and style, keeping the current font's colour. */
    @NonNull
    protected Font getFont(@NonNull final Font current, @NonNull final Typeface typeface,
                           final int fontSizeSp, final int style) {
        return new Font(fontSizeSp, typeface, style, current.getColor());
    }

    /** The current font with only its colour changed. */
    @NonNull
    protected Font getFont(@NonNull final Font current, @NonNull final String hexColourCode) {
        return new Font(current.getSizeSp(), current.getTypeface(), current.getStyle(),
                hexColourCode);
    }
}
