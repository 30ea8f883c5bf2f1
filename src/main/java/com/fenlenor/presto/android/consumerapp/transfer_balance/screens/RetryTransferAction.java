/*
 * Runs a balance transfer and its cleanup through a shared completion flag. The default variant
 * logs the transfer event, starts the transfer on the IO dispatcher and sets the flag to true when
 * transferBalance returns. Variant 0 acts only when that flag is true: it clears the flag and asks
 * the view model to reset its API state in the view model's own scope.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class RetryTransferAction implements Function0 {
    // 0 resets the API state once a call has completed; otherwise starts a transfer.
    public final int variant;
    public final TransferBalanceViewModel $viewModel;
    /**
     * Holds a Boolean that variant 0 unboxes, so it must never hold null.
     */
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
                if ((Boolean) this.$apiCompleted.getValue()) {
                    // The flag is cleared before the reset is launched, so a second call made
                    // while the reset is running finds false and does nothing.
                    this.$apiCompleted.setValue(Boolean.FALSE);
                    TransferBalanceViewModel viewModel = this.$viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> viewModel.resetAPIState(continuation));
                }
                return Unit.INSTANCE;
            default:
                FirebaseEventLogs.logEvent("TRANSFER_BALANCE", "TransferBalanceScreen");
                TransferBalanceViewModel transferViewModel = this.$viewModel;
                MutableState apiCompleted = this.$apiCompleted;
                // The transfer is sent, then the completion flag is set for variant 0 to act on.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (s, continuation) -> {
                            transferViewModel.transferBalance();
                            apiCompleted.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
        }
    }
}
