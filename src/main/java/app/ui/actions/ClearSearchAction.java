/*
 * Copies the value held in one Compose state into another, then sets a third state to false, as a
 * no-argument callback returning Unit.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSearchAction implements Function0 {
    public final int variant;
    public final MutableState sourceState;
    public final MutableState targetState;
    public final MutableState visibleState;

    public ClearSearchAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int variant) {
        this.variant = variant;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
        this.visibleState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches perform the same two writes, so the variant never changes the result;
        // variant 7, for example, still copies source into target and clears visibility.
        switch (this.variant) {
            case 0:
                // Target is written before visibility is cleared, and source is read afresh on
                // each call, so a null source value is copied as null.
                this.targetState.setValue(this.sourceState.getValue());
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.targetState.setValue(this.sourceState.getValue());
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.targetState.setValue(this.sourceState.getValue());
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
