/*
 * Toggles a row's expanded flag held in Compose state and logs an event when the row opens. It
 * then launches a coroutine that receives the item content function, the row index, the model and
 * the same state object.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ETicketRowToggleAction implements Function0 {
    public final Function4 content;
    public final int index;
    public final RowETicketListModel model;
    public final CoroutineScope scope;
    public final MutableState state;

    public ETicketRowToggleAction(CoroutineScope scope, MutableState state, Function4 content, int index, RowETicketListModel model) {
        this.scope = scope;
        this.state = state;
        this.content = content;
        this.index = index;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        // Must already hold a non-null Boolean; the cast and unboxing below throw otherwise.
        MutableState state = this.state;
        Function4 content = this.content;
        int index = this.index;
        RowETicketListModel model = this.model;
        // Flip the expanded state; only expanding is logged
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        // Reads the value just written, so it tests the new state: false becomes true and logs,
        // while true becomes false and logs nothing.
        if (((Boolean) state.getValue()).booleanValue()) {
            FirebaseEventLogs.logEvent("VIEW_MORE_ETICKET_MANAGE", "ETicketListScreen");
        }
        // The launch is not awaited, so invoke returns Unit right after scheduling the coroutine
        // with the captured content, index, model and state.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RowETicketListKt$RowETicketList$1$2$1$1$1$1$1(content, index, model, state, null));
        return Unit.INSTANCE;
    }
}
