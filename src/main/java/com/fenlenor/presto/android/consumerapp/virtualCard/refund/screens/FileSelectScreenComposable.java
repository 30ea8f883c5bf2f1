/*
 * Stores the fourteen arguments of FileSelectScreenKt.FileSelectScreenContent so the
 * file-selection content can be drawn again with exactly those values. These include callbacks for
 * selecting, removing and retrying files, the list and error text shown, and whether continuing is
 * enabled. invoke takes the Composer from its first argument, ignores the second, and returns
 * Unit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileSelectScreenComposable implements Function2 {
    public final Function0 onFileSelect;
    public final Function0 onContinue;
    public final String label;
    public final String continueText;
    public final List uiList;
    public final String errorMessages;
    public final Function1 onRemove;
    public final Function1 onFileSelected;
    public final Function0 onRetry;
    public final Function1 onSubmitError;
    public final String uiState;
    public final Map continueParams;
    public final boolean continueEnabled;
    /**
     * The Compose changed mask from the original call. It is the only input to the flags computed
     * in invoke.
     */
    public final int changed;

    public FileSelectScreenComposable(Function0 onFileSelect, Function0 onContinue, String label, String continueText, List uiList, String errorMessages, Function1 onRemove, Function1 onFileSelected, Function0 onRetry, Function1 onSubmitError, String uiState, Map continueParams, boolean continueEnabled, int changed) {
        this.onFileSelect = onFileSelect;
        this.onContinue = onContinue;
        this.label = label;
        this.continueText = continueText;
        this.uiList = uiList;
        this.errorMessages = errorMessages;
        this.onRemove = onRemove;
        this.onFileSelected = onFileSelected;
        this.onRetry = onRetry;
        this.onSubmitError = onSubmitError;
        this.uiState = uiState;
        this.continueParams = continueParams;
        this.continueEnabled = continueEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting the lowest bit marks the repeated call as forced, so Compose draws the content
        // rather than skipping it. For example, a stored mask of 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments are passed in the same order as the constructor parameters, followed by the
        // Composer, the flags and a final 0.
        FileSelectScreenKt.FileSelectScreenContent(this.onFileSelect, this.onContinue, this.label, this.continueText, this.uiList, this.errorMessages, this.onRemove, this.onFileSelected, this.onRetry, this.onSubmitError, this.uiState, this.continueParams, this.continueEnabled, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
