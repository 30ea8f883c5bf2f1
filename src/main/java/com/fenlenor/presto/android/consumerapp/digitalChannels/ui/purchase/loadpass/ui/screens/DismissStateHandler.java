/*
 * Clears two Compose boolean states in response to a pointer offset. Every variant casts its
 * argument to Offset, ignores the position, and sets firstState and then secondState to false
 * before returning Unit.INSTANCE. Because both writes go to MutableState, composables that read
 * either value see both cleared.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissStateHandler implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public DismissStateHandler(MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-null argument that is not an Offset fails this cast with
                // ClassCastException, even though the value is never used.
                Offset offset = (Offset) obj;
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.FALSE);
                break;
            case 1:
                Offset offset2 = (Offset) obj;
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.FALSE);
                break;
            default:
                Offset offset3 = (Offset) obj;
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
