/*
 * Zero-argument UI action that resets one Compose state and then runs a callback. The two-argument
 * constructor always builds variant 0; the three-argument one takes any variant.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndInvokeAction implements Function0 {
    // 0 clears a text state; other variants reset a flag state.
    public final int variant;
    public final MutableState state;
    public final Function0 callback;

    public ClearAndInvokeAction(MutableState mutableState, Function0 function0) {
        this.variant = 0;
        this.state = mutableState;
        this.callback = function0;
    }

    public ClearAndInvokeAction(Function0 function0, MutableState mutableState, int variant) {
        this.variant = variant;
        this.callback = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is written before the callback runs, so the callback already sees the
                // cleared value.
                this.state.setValue("");
                this.callback.invoke();
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            // Variant 1 and every other number behave the same way, so the state must accept a
            // Boolean.
            default:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
