/*
 * Holds a BuyETicketViewModel and a navigation callback so that StationsListScreen can be run
 * again later with only a Composer. The two-argument block shape matches what the Compose runtime
 * calls to re-run a composable.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BuyETicketScreenWrapper implements Function2 {
    public final Function0 onNavigate;
    public final BuyETicketViewModel viewModel;

    public BuyETicketScreenWrapper(BuyETicketViewModel buyETicketViewModel, Function0 function0, int i) {
        this.onNavigate = function0;
        this.viewModel = buyETicketViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 onNavigate = this.onNavigate;
        BuyETicketViewModel viewModel = this.viewModel;
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. The change mask passed on is always the constant
        // 1 run through updateChangedFlags, whatever flags the caller supplies.
        StationsListScreenKt.StationsListScreen(viewModel, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
