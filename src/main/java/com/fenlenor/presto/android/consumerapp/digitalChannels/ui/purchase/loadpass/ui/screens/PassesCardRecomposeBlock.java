/*
 * Stores the arguments of one PassesCard call so the card can be drawn again with the same inputs.
 * invoke takes a Composer and an integer, which it ignores, then calls PassesContentKt.PassesCard
 * with the stored values, the Composer, and a fixed flags constant run through updateChangedFlags.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Re-runs PassesCard with the captured arguments in constructor order. The two booleans share a
 * type, so swapping them still compiles.
 */
public final class PassesCardRecomposeBlock implements Function2 {
    public final Map map;
    public final int index;
    public final StateFlow stateFlow;
    public final Modifier modifier;
    /**
     * callback and action have different types, Function1 and Function0. Unlike the two booleans,
     * they cannot be swapped at a call site without a compile error.
     */
    public final Function1 callback;
    public final Function0 action;
    public final NestedScrollConnection nestedScrollConnection;
    public final boolean flag;
    public final boolean secondFlag;

    public PassesCardRecomposeBlock(Map map, int index, StateFlow stateFlow, Modifier modifier, Function1 callback, Function0 action, NestedScrollConnection nestedScrollConnection, boolean flag, boolean secondFlag, int changed) {
        this.map = map;
        this.index = index;
        this.stateFlow = stateFlow;
        this.modifier = modifier;
        this.callback = callback;
        this.action = action;
        this.nestedScrollConnection = nestedScrollConnection;
        this.flag = flag;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags passed here are identical on every re-run and do not depend on the captured
        // values.
        PassesContentKt.PassesCard(this.map, this.index, this.stateFlow, this.modifier, this.callback, this.action, this.nestedScrollConnection, this.flag, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
