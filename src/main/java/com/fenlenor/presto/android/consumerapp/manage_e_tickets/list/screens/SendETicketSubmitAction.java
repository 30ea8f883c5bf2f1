/*
 * Submits the send-ticket action. It launches a coroutine that holds the success, failure and
 * cancel callbacks, then sets the shared Boolean state to false and calls the completion callback.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendETicketSubmitAction implements Function0 {
    public final Function1 onCancel;
    public final Function0 onComplete;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final CoroutineScope scope;
    public final MutableState state;

    public SendETicketSubmitAction(CoroutineScope scope, MutableState state, Function0 onComplete, Function1 onSuccess, Function1 onFailure, Function1 onCancel) {
        this.scope = scope;
        this.state = state;
        this.onComplete = onComplete;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        MutableState state = this.state;
        Function0 onComplete = this.onComplete;
        Function1 onSuccess = this.onSuccess;
        Function1 onFailure = this.onFailure;
        Function1 onCancel = this.onCancel;
        // launch does not wait for the coroutine, so the lines below are not ordered after any of
        // the outcome callbacks.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendETicketScreenKt$SendETicketScreenContent$4$1$1(onSuccess, onFailure, onCancel, null));
        state.setValue(Boolean.FALSE);
        // Unlike the optional callbacks in the row actions, onComplete is called without a null
        // check, so it must be non-null or invoke throws NullPointerException.
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
