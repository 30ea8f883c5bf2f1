/*
 * Re-calls SelectionCheckbox with the captured modifier, flag, callback, float value and three
 * long values when the Compose runtime restarts the scope, returning Unit.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSelectorLambda implements Function2 {

    public final Modifier modifier;
    public final boolean flag;
    public final long color1;
    public final long color2;
    public final long color3;
    public final Function1<? super Boolean, Unit> onChange;
    public final float value;

    /**
     * value, color1, color2 and color3 are stored unchanged and passed to SelectionCheckbox in
     * that order, right after onChange.
     */
    public ComposableSelectorLambda(final Modifier modifier, final boolean flag, final Function1<? super Boolean, Unit> onChange, final float value, final long color1, final long color2, final long color3, final int n) {
        this.modifier = modifier;
        this.flag = flag;
        this.onChange = onChange;
        this.value = value;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
    }

    @Override
    public Unit invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The flags word is built from the constant 1 | 1, which equals 1. Bit 0 is therefore set,
        // and no other change bits from the original call are carried over.
        SelectorsKt.SelectionCheckbox(this.modifier, this.flag, this.onChange, this.value, this.color1, this.color2, this.color3, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1 | 1));
        return Unit.INSTANCE;
    }
}
