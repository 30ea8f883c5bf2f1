/*
 * Stores every argument of SummaryScreenKt.SummaryScreenContent so the summary screen can be drawn
 * again with the same values. These are the back and continue callbacks, texts, four lists of
 * summary data, the parameters for continuing, whether continuing is enabled, and a message.
 * invoke takes the Composer from its first argument, forwards all fields, and returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SummaryScreenComposable implements Function2 {
    public final Function0 onBack;
    public final Function0 onContinue;
    public final String continueText;
    public final String policyText;
    public final List summaryData;
    public final List details;
    public final List extraDetails;
    public final List notes;
    public final Map continueParams;
    public final boolean continueEnabled;
    public final String message;
    /**
     * The changed mask from the original Compose call. It is only used to build the flags in
     * invoke.
     */
    public final int changed;

    public SummaryScreenComposable(Function0 onBack, Function0 onContinue, String continueText, String policyText, List summaryData, List details, List extraDetails, List notes, Map continueParams, boolean continueEnabled, String message, int changed) {
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.continueText = continueText;
        this.policyText = policyText;
        this.summaryData = summaryData;
        this.details = details;
        this.extraDetails = extraDetails;
        this.notes = notes;
        this.continueParams = continueParams;
        this.continueEnabled = continueEnabled;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR-ing in 1 marks the repeated call as forced, so the summary is drawn rather than
        // skipped. For example, a stored mask of 4 becomes 5 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SummaryScreenKt.SummaryScreenContent(this.onBack, this.onContinue, this.continueText, this.policyText, this.summaryData, this.details, this.extraDetails, this.notes, this.continueParams, this.continueEnabled, this.message, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
