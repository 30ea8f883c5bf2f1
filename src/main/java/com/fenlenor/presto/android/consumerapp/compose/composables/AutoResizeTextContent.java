/*
 * Holds every argument of an AutoResizeText call and replays that call when invoked with a
 * Composer and an Integer, so the same text can be drawn again with identical inputs. The Integer
 * is only type-checked. The stored changed flags get their lowest bit set before passing through
 * updateChangedFlags.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoResizeTextContent implements Function2 {
    public final String value;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final int maxLines;
    public final TextStyle style;
    public final int changed;

    public AutoResizeTextContent(final String value, final Modifier modifier, final long color, final long fontSize, final int maxLines, final TextStyle textStyle, final int changed) {
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.style = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a stored changed of 4 becomes 5 before updateChangedFlags, while an odd value
        // such as 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AutoResizeTextKt.AutoResizeText(this.value, this.modifier, this.color, this.fontSize, this.maxLines, this.style, composer, flags);
        return Unit.INSTANCE;
    }
}
