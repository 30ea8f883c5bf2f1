/*
 * Runs one row action for an e-ticket list entry. Each call launches a coroutine in the held scope
 * that passes the stored row model to the action function, then fires the optional completion
 * callback. The kind value picks the branch. Only kind 1 records an analytics event before
 * launching; kind 0 and every other value behave the same.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ETicketRowActionDispatcher implements Function0 {
    // Selects which row action this instance launches
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Suspending action that takes the row model and a continuation; it is invoked inside the
     * launched coroutine, not on the caller's stack.
     */
    public final Function2 action;
    public final RowETicketListModel model;
    public final Function0 onComplete;

    public ETicketRowActionDispatcher(CoroutineScope scope, Function0 onComplete, Function2 action, RowETicketListModel model, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onComplete = onComplete;
        this.action = action;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The coroutine's own scope argument is ignored; only the model and the
                // continuation reach the action.
                Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block = (s, continuation) -> this.action.invoke(this.model, continuation);
                // launch returns without waiting for the action, so the completion callback below
                // is not ordered after the action finishes.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                Function0 onComplete = this.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The event is logged synchronously before the launch, so it is recorded even if
                // the action later fails.
                FirebaseEventLogs.logEvent("SEND_ETICKET", "ETicketListScreen");
                Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block = (s, continuation) -> this.action.invoke(this.model, continuation);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                Function0 onComplete = this.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block = (s, continuation) -> this.action.invoke(this.model, continuation);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                Function0 onComplete = this.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
