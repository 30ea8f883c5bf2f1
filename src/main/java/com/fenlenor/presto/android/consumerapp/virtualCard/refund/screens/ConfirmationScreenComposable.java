/*
 * Keeps every argument that ConfirmationScreenKt.ConfirmationScreenContent takes, in fields set
 * once by the constructor. When Compose calls invoke with a Composer, it passes those same stored
 * values back to ConfirmationScreenContent in the same order, so the screen is drawn again from
 * the state captured at construction. The second invoke argument is ignored, and the result is
 * always Unit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.utils.ApiState;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmationScreenComposable implements Function2 {
    public final Function0 onBack;
    public final ArrayList attachments;
    public final Function0 onCancel;
    public final ApiState uiState;
    public final Function1 onReasonChange;
    public final Function0 onRetry;
    public final Map params;
    public final Function0 onSubmit;
    public final Function0 onContinue;
    public final Function1 onError;
    /**
     * The changed bit mask Compose supplied with the original call. It is kept unmodified here so
     * that invoke can build the flags for the repeated call from it.
     */
    public final int changed;

    public ConfirmationScreenComposable(Function0 onBack, ArrayList attachments, Function0 onCancel, ApiState uiState, Function1 onReasonChange, Function0 onRetry, Map params, Function0 onSubmit, Function0 onContinue, Function1 onError, int changed) {
        this.onBack = onBack;
        this.attachments = attachments;
        this.onCancel = onCancel;
        this.uiState = uiState;
        this.onReasonChange = onReasonChange;
        this.onRetry = onRetry;
        this.params = params;
        this.onSubmit = onSubmit;
        this.onContinue = onContinue;
        this.onError = onError;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR-ing in 1 sets the lowest bit, which Compose treats as a forced call so the content is
        // not skipped. updateChangedFlags then adjusts the mask before it is passed on. For
        // example, a stored mask of 0b100 becomes 0b101 before the adjustment.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConfirmationScreenKt.ConfirmationScreenContent(this.onBack, this.attachments, this.onCancel, this.uiState, this.onReasonChange, this.onRetry, this.params, this.onSubmit, this.onContinue, this.onError, composer, flags);
        return Unit.INSTANCE;
    }
}
