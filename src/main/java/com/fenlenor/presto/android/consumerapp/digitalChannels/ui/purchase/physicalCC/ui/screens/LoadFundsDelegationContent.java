/*
 * Captures the arguments of LoadFundsDelegationScreen so the screen can be drawn again later with
 * a given Composer. invoke replays them unchanged and returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class LoadFundsDelegationContent implements Function2 {
    public final Activity activity;
    public final PhysicalCCVM physicalCCVM;
    public final NavController navController;
    /**
     * The amount is passed through as a double, with no check or rounding here.
     */
    public final double amount;
    public final StateFlow stateFlow;
    public final Function1 callback;

    public LoadFundsDelegationContent(Activity activity, PhysicalCCVM physicalCCVM, NavController navController, double amount, StateFlow stateFlow, Function1 callback, int i) {
        this.activity = activity;
        this.physicalCCVM = physicalCCVM;
        this.navController = navController;
        this.amount = amount;
        this.stateFlow = stateFlow;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, as the Composer; the second argument is ignored.
        Composer composer = (Composer) obj;
        // The flags are always derived from the constant 1, not from any stored value, so every
        // call passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LoadFundsDelegationScreenKt.LoadFundsDelegationScreen(this.activity, this.physicalCCVM, this.navController, this.amount, this.stateFlow, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
