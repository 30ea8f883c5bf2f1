/*
 * Keeps the arguments of one showClickableLabel call so Compose can replay it with a fresh
 * Composer on a later pass.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls showClickableLabel again with every captured argument.
 */
public final class CommonUtilLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final long color;
    public final int count;
    public final Map params;
    public final boolean enabled;
    public final int changed;
    public final int changedBits;

    public CommonUtilLambda(Modifier modifier, int index, long color, int count, Map params, boolean enabled, int changed, int changedBits) {
        this.modifier = modifier;
        this.index = index;
        this.color = color;
        this.count = count;
        this.params = params;
        this.enabled = enabled;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into changed first, so a captured value of 4 is passed to
        // updateChangedFlags as 5.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order differs from the constructor: enabled goes before params here. Reordering
        // either side must keep the two in step, because a swap compiles only if the types still
        // line up.
        CommonUtilKt.showClickableLabel(this.modifier, this.index, this.color, this.count, this.enabled, this.params, composer, a, this.changedBits);
        return Unit.INSTANCE;
    }
}
