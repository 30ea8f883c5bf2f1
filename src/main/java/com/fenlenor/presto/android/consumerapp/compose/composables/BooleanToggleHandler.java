/*
 * Flips the Boolean held in a Compose MutableState each time it is called, unless it was built
 * with disabled set. The argument must be a non-null Boolean, but its value is never read.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleHandler implements Function1 {
    public final boolean disabled;
    public final MutableState state;
    public final int variant;

    public BooleanToggleHandler(boolean disabled, MutableState mutableState, int variant) {
        this.variant = variant;
        this.disabled = disabled;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches do the same work, so the variant number has no effect on the result.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).getClass();
                if (!this.disabled) {
                    MutableState mutableState = this.state;
                    // Reads the current value and writes back its negation, so true becomes false.
                    // A null or non-Boolean value in the state would throw here.
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                if (!this.disabled) {
                    MutableState mutableState2 = this.state;
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
