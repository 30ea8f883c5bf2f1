/*
 * One-argument callback that flips a Boolean Compose state and ignores its argument. Both variants
 * act the same way.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function1 {
    public final int variant;
    public final MutableState state;

    public ToggleStateAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                // Reads and then writes the state, so true becomes false and false becomes true.
                // The state must hold a non-null Boolean.
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            default:
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
