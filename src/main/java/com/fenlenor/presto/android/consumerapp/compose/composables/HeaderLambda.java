package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes HeaderWithCart with the captured arguments. count is passed as an ordinary argument,
 * not as a mask.
 */
public final class HeaderLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int count;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;
    public final int defaultFlags;

    public HeaderLambda(Modifier modifier, String str, int count, boolean flag, Function0 function0, Function0 function02, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = str;
        this.count = count;
        this.flag = flag;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags gets its lowest bit set before updateChangedFlags, so 4 becomes 5.
        // defaultFlags goes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        HeaderKt.HeaderWithCart(this.modifier, this.title, this.count, this.flag, this.firstAction, this.secondAction, composer, changed, i);
        return Unit.INSTANCE;
    }
}
