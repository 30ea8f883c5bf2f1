package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Click handler for the transfer screen. The completion flag must hold a non-null Boolean.
 */
public final class RetryTransferAction implements Function0 {
    // 0 resets the API state once a call has completed; otherwise starts a transfer.
    public final int variant;
    public final TransferBalanceViewModel $viewModel;
    public final MutableState $apiCompleted;

    public RetryTransferAction(TransferBalanceViewModel transferBalanceViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$viewModel = transferBalanceViewModel;
        this.$apiCompleted = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Acts only when the flag is true and clears it first, so calling again before the
                // reset coroutine runs does nothing more.
                if ((Boolean) this.$apiCompleted.getValue()) {
                    this.$apiCompleted.setValue(Boolean.FALSE);
                    BuildersKt.launch(ViewModelKt.a(this.$viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransferBalanceViewModel$resetAPIState$1(this.$viewModel, null));
                }
                return Unit.INSTANCE;
            default:
                // Logs, then starts the transfer in a new scope on the IO scheduler, not tied to
                // the view model. The completion flag is handed to that coroutine.
                FirebaseEventLogs.logEvent("TRANSFER_BALANCE", "TransferBalanceScreen");
                DefaultScheduler defaultScheduler = Dispatchers.a;
                BuildersKt.launch(CoroutineScopeKt.a(DefaultIoScheduler.INSTANCE), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new TransferBalanceScreenKt$TransferBalanceScreen$3$2$6$1$1(this.$viewModel, this.$apiCompleted, null));
                return Unit.INSTANCE;
        }
    }
}
