/*
 * Captures the six arguments of an UpdateAddressCard call, plus its change mask, so the card can
 * be composed again with the same inputs. When Compose calls invoke with a Composer, the stored
 * values go back out in the constructor's order. The MutableState and StateFlow are held as
 * references, so the callee reads their values at the time of each run, not the values present
 * when they were captured.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class UpdateAddressCardComposable implements Function2 {
    public final int $$changed;
    public final PhysicalCCDest.UpdateAddressScreen $destination;
    public final boolean $isBottomSheetVisible;
    public final Function1 $onAction;
    public final Map $states;
    public final StateFlow $uiState;
    public final MutableState $userIntent;

    public UpdateAddressCardComposable(Map states, boolean isBottomSheetVisible, MutableState userIntent, PhysicalCCDest.UpdateAddressScreen destination, StateFlow uiState, Function1 onAction, int changed) {
        this.$states = states;
        this.$isBottomSheetVisible = isBottomSheetVisible;
        this.$userIntent = userIntent;
        this.$destination = destination;
        this.$uiState = uiState;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // The first argument must be a Composer, or the cast throws ClassCastException; the saved
        // mask gets the force bit before updateChangedFlags.
        UpdateAddressCardViewKt.UpdateAddressCard(this.$states, this.$isBottomSheetVisible, this.$userIntent, this.$destination, this.$uiState, this.$onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
