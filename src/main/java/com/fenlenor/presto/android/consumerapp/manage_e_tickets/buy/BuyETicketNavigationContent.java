/*
 * Wraps one call to the BuyETicketNavHost composable, with a fixed activity and view model, as a
 * Function2 taking a Composer and an int, which is the shape Compose uses for composable lambdas.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuyETicketNavigationContent implements Function2 {
    public final BuyETicketActivity activity;
    public final BuyETicketViewModel viewModel;

    public BuyETicketNavigationContent(BuyETicketActivity buyETicketActivity, BuyETicketViewModel buyETicketViewModel, int i) {
        this.activity = buyETicketActivity;
        this.viewModel = buyETicketViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast. Its value is ignored, and a fixed mask is passed
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) passes a change word with only bit 0, the force flag, set, so no
        // argument is marked as known-unchanged.
        NavigationKt.BuyETicketNavHost(this.activity, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
