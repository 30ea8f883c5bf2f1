/*
 * Wraps a callback so that it can first record an analytics event. Variants 0 and 1 log a transfer
 * failure from the error screen, and 3 logs a success from the success screen. Variant 2 and any
 * other number only run the callback.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoggedCallbackAction implements Function0 {
    // Selects which analytics event, if any, is logged before the callback runs.
    public final int variant;
    public final Function0 callback;

    public LoggedCallbackAction(int variant, Function0 function0) {
        this.variant = variant;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Logging comes first, so the event is recorded even if the callback throws or
                // leaves the screen.
                FirebaseEventLogs.logEvent("TRANSFER_BALANCE_FAILURE", "TransferBalanceErrorScreen");
                this.callback.invoke();
                break;
            case 1:
                FirebaseEventLogs.logEvent("TRANSFER_BALANCE_FAILURE", "TransferBalanceErrorScreen");
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                break;
            case 3:
                FirebaseEventLogs.logEvent("TRANSFER_BALANCE_SUCCESS", "TransferBalanceSuccessScreen");
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
