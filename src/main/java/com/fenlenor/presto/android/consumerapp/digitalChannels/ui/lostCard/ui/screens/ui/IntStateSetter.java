/*
 * Function0 that writes a fixed value into a MutableIntState on each call: modes 0 and 1 write 0,
 * any other mode writes 1, and it then returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetter implements Function0 {
    public final int mode;
    public final MutableIntState state;

    public IntStateSetter(MutableIntState mutableIntState, int i) {
        this.mode = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // A mode of 2, 7 or -3 reaches the default branch and writes 1.
        switch (this.mode) {
            case 0:
                this.state.setIntValue(0);
                break;
            case 1:
                this.state.setIntValue(0);
                break;
            default:
                this.state.setIntValue(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
