/*
 * Captures every argument of one HeaderWithCart call, including a count and two callbacks. It
 * replays that call on the Composer it is invoked with and returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int count;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;
    public final int defaultFlags;

    public HeaderLambda(Modifier modifier, String title, int count, boolean flag, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.count = count;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 marks the replay as forced, so saved flags of 0 become 1 before
        // updateChangedFlags runs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        // Argument order has to match HeaderWithCart: firstAction goes before secondAction, and
        // the default bitmask comes last.
        HeaderKt.HeaderWithCart(this.modifier, this.title, this.count, this.flag, this.firstAction, this.secondAction, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
