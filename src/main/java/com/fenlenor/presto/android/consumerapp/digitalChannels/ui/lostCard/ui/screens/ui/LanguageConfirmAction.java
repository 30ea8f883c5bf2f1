/*
 * Function0 that closes a prompt held in visibleState and writes an outcome to resultState.
 * Variant 0 stores an empty string. Variant 1 logs a language-confirm event and stores true. Any
 * other variant stores true without logging.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageConfirmAction implements Function0 {
    public final int variant;
    public final MutableState visibleState;
    public final MutableState resultState;

    public LanguageConfirmAction(MutableState visibleState, MutableState resultState, int variant) {
        this.variant = variant;
        this.visibleState = visibleState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                // resultState is untyped. This branch writes a String, while the other branches
                // write Boolean.TRUE, so readers see either type.
                this.resultState.setValue("");
                return Unit.INSTANCE;
            case 1:
                // The event is logged before either state changes.
                FirebaseEventLogs.logEvent("SELECT_LANGUAGE_CONFIRM", "LanguagesSelectionScreen");
                this.visibleState.setValue(Boolean.FALSE);
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
