/*
 * Function0 that closes a form and resets its input. It hides the visible state, empties two text
 * states and drops keyboard focus. Both variant branches run the same four steps, so the variant
 * value does not change the result.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCardFormAction implements Function0 {
    public final int variant;
    public final MutableState visibleState;
    public final MutableState firstTextState;
    public final MutableState secondTextState;
    public final FocusManager focusManager;

    public ClearCardFormAction(FocusManager focusManager, MutableState visibleState, MutableState firstTextState, MutableState secondTextState, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.visibleState = visibleState;
        this.firstTextState = firstTextState;
        this.secondTextState = secondTextState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // All three writes go to Compose state, so content that reads them recomposes with
                // the form hidden and both fields set to the empty string.
                this.visibleState.setValue(Boolean.FALSE);
                this.firstTextState.setValue("");
                this.secondTextState.setValue("");
                // clearFocus(false) does not force the change, so a focused element that has
                // captured focus keeps it.
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.firstTextState.setValue("");
                this.secondTextState.setValue("");
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
