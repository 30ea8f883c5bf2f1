package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * DialogContent's button callbacks: code 1 is the confirm button, 2 the dismiss button. Either one
 * hides the dialog (its visibility state goes false), then runs the action it wraps, if any.
 */
public final class DialogActionCallback implements Function0<Unit> {
    public final Function0 action;
    public final MutableState state;
    public final int code;

    public DialogActionCallback(Function0 action, MutableState state, int code) {
        this.action = action;
        this.state = state;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(Boolean.FALSE);
        if (this.action != null) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
