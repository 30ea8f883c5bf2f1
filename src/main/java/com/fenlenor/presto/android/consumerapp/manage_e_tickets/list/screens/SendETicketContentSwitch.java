/*
 * Re-runs SendETicketScreenContent with twelve captured values and the Composer taken from the
 * first invoke argument. The kind field selects a branch, but both branches make the identical
 * call, so any kind value gives the same result. The flag word is the constant 1 passed through
 * updateChangedFlags. The default mask is 0, meaning every argument is supplied.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SendETicketContentSwitch implements Function2 {
    public final int kind;
    public final Map eTicketLabels;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final ApiStateETicket apiState;
    public final RowETicketListModel pendingReceipt;
    public final int pendingIndex;
    public final Function2 primaryHandler;
    public final Function2 secondaryHandler;
    public final Function1 toggle;
    public final Function1 selectHandler;
    public final Function1 updateHandler;
    public final Function0 onRetry;

    /**
     * Values are stored exactly as given, with no null checks or copies, so whatever the caller
     * passes reaches the composable unchanged on every recomposition.
     */
    public SendETicketContentSwitch(Map eTicketLabels, Function0 onBack, Function0 onDismiss, ApiStateETicket apiState, RowETicketListModel pendingReceipt, int pendingIndex, Function2 primaryHandler, Function2 secondaryHandler, Function1 toggle, Function1 selectHandler, Function1 updateHandler, Function0 onRetry, int changed, int kind) {
        this.kind = kind;
        this.eTicketLabels = eTicketLabels;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.apiState = apiState;
        this.pendingReceipt = pendingReceipt;
        this.pendingIndex = pendingIndex;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.toggle = toggle;
        this.selectHandler = selectHandler;
        this.updateHandler = updateHandler;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the first argument; the second is ignored.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                // Only bit 0 is set, which forces the call to run on recomposition; no
                // per-argument change bits are carried.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                // The trailing 0 is the default mask: no argument falls back to a default value.
                SendETicketScreenKt.SendETicketScreenContent(this.eTicketLabels, this.onBack, this.onDismiss, this.apiState, this.pendingReceipt, this.pendingIndex, this.primaryHandler, this.secondaryHandler, this.toggle, this.selectHandler, this.updateHandler, this.onRetry, composer, a, 0);
                break;
            }
            // Makes the same call as kind 0, so a new kind needs its own case to behave
            // differently.
            default: {
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                SendETicketScreenKt.SendETicketScreenContent(this.eTicketLabels, this.onBack, this.onDismiss, this.apiState, this.pendingReceipt, this.pendingIndex, this.primaryHandler, this.secondaryHandler, this.toggle, this.selectHandler, this.updateHandler, this.onRetry, composer, a, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
