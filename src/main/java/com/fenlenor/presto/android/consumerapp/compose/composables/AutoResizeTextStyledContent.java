/*
 * Replays the AutoResizeText overload that takes a TextStyle and no Modifier, using the string,
 * style, line limit, color and font size captured at construction. Invoking it type-checks the
 * Integer argument and does nothing else with it.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoResizeTextStyledContent implements Function2 {
    public final String value;
    public final TextStyle style;
    public final int maxLines;
    public final long color;
    public final long fontSize;

    public AutoResizeTextStyledContent(final String value, final TextStyle textStyle, final int maxLines, final long color, final long fontSize, final int changed) {
        this.value = value;
        this.style = textStyle;
        this.maxLines = maxLines;
        this.color = color;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are the same on every call, since they come only from the fixed
        // constant 28033.
        int flags = RecomposeScopeImplKt.updateChangedFlags(28033);
        AutoResizeTextKt.AutoResizeText(this.value, this.style, this.maxLines, this.color, this.fontSize, composer, flags);
        return Unit.INSTANCE;
    }
}
