/*
 * Callback that sets a Boolean Compose state to false. Every variant does the same thing, so the
 * number does not change the result.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ResetFlagAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Repeated calls leave the state false, so the action can be invoked any number of
                // times.
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
