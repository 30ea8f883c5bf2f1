/*
 * Holds all fifteen inputs of ShippingDisplayScreenUI together with two sets of changed bits, so
 * the shipping screen can be redrawn with the Composer passed to invoke. invoke forwards every
 * value in the stored order, normalizes the two flag words separately and returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ShippingDisplayContent implements Function2 {
    public final Map map;
    public final NavController navController;
    public final StateFlow stateFlow;
    public final StateFlow stateFlow2;
    public final StateFlow stateFlow3;
    public final StateFlow stateFlow4;
    public final SharedFlow sharedFlow;
    public final SharedFlow sharedFlow2;
    public final Function0 function0;
    public final Function1 function1;
    public final Function1 function12;
    public final Function0 function02;
    public final Function0 function03;
    public final Function0 function04;
    public final Function0 function05;
    /**
     * This is the first flag word, and invoke sets its lowest bit before normalizing it.
     */
    public final int changed;
    /**
     * This is the second flag word for the same call, and invoke normalizes it as stored, with no
     * bit added.
     */
    public final int changed1;

    /**
     * The arguments are positional and several share a type, so swapping two StateFlows or two
     * Function0 values still compiles. Their order here must match the order
     * ShippingDisplayScreenUI expects.
     */
    public ShippingDisplayContent(Map map, NavController navController, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, SharedFlow sharedFlow, SharedFlow sharedFlow2, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int changed, int changed1) {
        this.map = map;
        this.navController = navController;
        this.stateFlow = stateFlow;
        this.stateFlow2 = stateFlow2;
        this.stateFlow3 = stateFlow3;
        this.stateFlow4 = stateFlow4;
        this.sharedFlow = sharedFlow;
        this.sharedFlow2 = sharedFlow2;
        this.function0 = function0;
        this.function1 = function1;
        this.function12 = function12;
        this.function02 = function02;
        this.function03 = function03;
        this.function04 = function04;
        this.function05 = function05;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the Composer.
        Composer composer = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // For example, stored values of 0 and 0 give updateChangedFlags(1) and
        // updateChangedFlags(0).
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ShippingDisplayScreenKt.ShippingDisplayScreenUI(this.map, this.navController, this.stateFlow, this.stateFlow2, this.stateFlow3, this.stateFlow4, this.sharedFlow, this.sharedFlow2, this.function0, this.function1, this.function12, this.function02, this.function03, this.function04, this.function05, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
