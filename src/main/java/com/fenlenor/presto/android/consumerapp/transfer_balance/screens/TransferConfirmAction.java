/*
 * Confirm button handler for a transfer dialog. It logs the confirm event, hides the dialog and
 * runs the dismiss callback. It then starts the confirm work as a suspending call on the IO
 * dispatcher.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TransferConfirmAction implements Function0 {
    public final Function0 $onDismiss;
    public final Function1 $onConfirm;
    public final MutableState $showDialog;

    public TransferConfirmAction(Function0 function0, MutableState mutableState, Function1 function1) {
        this.$onDismiss = function0;
        this.$showDialog = mutableState;
        this.$onConfirm = function1;
    }

    @Override
    public final Object invoke() {
        FirebaseEventLogs.logEvent("TRANSFER_BALANCE_CONFIRM", "TransferBalanceScreen");
        // The dialog is hidden and dismissed before the confirm work is launched.
        this.$showDialog.setValue(false);
        this.$onDismiss.invoke();
        Function1 onConfirm = this.$onConfirm;
        // onConfirm receives the coroutine's continuation, so it runs as a suspend function.
        // invoke returns without waiting for it to finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> onConfirm.invoke(continuation));
        return Unit.INSTANCE;
    }
}
