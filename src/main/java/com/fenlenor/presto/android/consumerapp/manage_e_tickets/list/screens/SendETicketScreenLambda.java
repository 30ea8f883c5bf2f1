/*
 * Re-runs the SendETicketScreen composable with a captured view model and three callbacks, using
 * the Composer passed as the first invoke argument.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SendETicketScreenLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final ETicketListViewModel viewModel;

    public SendETicketScreenLambda(ETicketListViewModel viewModel, Function0 onBack, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the force bit is set, so the call runs again on recomposition whether or not its
        // arguments changed.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        // The invoke's second argument is ignored, and Unit is returned once the composable call
        // returns.
        SendETicketScreenKt.SendETicketScreen(this.viewModel, this.onBack, onConfirm, onDismiss, composer, a);
        return Unit.INSTANCE;
    }
}
