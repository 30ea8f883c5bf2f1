/*
 * Click handler whose target and payload fields change type with actionIndex. For index 0 they are
 * a MutableState and a suspending Function1. For any other index they are a Function2 print
 * callback and the RowETicketListModel to print. Both paths launch a coroutine in the stored scope
 * and return Unit without waiting for it.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ETicketListPrintAction implements Function0 {
    public final int actionIndex;
    public final CoroutineScope scope;
    public final Object payload;
    public final Object target;

    public ETicketListPrintAction(CoroutineScope scope, Object target, Object payload, int actionIndex) {
        this.actionIndex = actionIndex;
        this.scope = scope;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                MutableState state = (MutableState) this.target;
                // Only the continuation is passed to the Function1, so the payload must take it as
                // its single argument, as a suspend function with no parameters does. The state is
                // set to false once launch returns.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> ((Function1) this.payload).invoke(continuation));
                state.setValue(Boolean.valueOf(false));
                break;
            default:
                Function2 onPrint = (Function2) this.target;
                RowETicketListModel ticket = (RowETicketListModel) this.payload;
                // The print event is logged before launch, so it is recorded even if the launched
                // print work later fails or is cancelled.
                FirebaseEventLogs.logEvent("PRINT_ETICKET", "ETicketListScreen");
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RowETicketListKt$RowETicketList$1$2$1$1$8$1$1(onPrint, ticket, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
