/*
 * Keeps every argument of RefundMethodSelectionScreenKt.RefundMethodSelectionScreenContent so that
 * the method-selection screen can be drawn again with identical inputs. These inputs are the back,
 * continue and help callbacks, the title and subtitle, item lists and selection callbacks, field
 * errors, and the toast and help visibility flags. invoke takes the Composer from its first
 * argument, forwards all fields unchanged, and returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RefundMethodSelectionComposable implements Function2 {
    public final Function0 onBack;
    public final Function1 onContinue;
    public final Function1 onHelp;
    public final String title;
    public final String subtitle;
    public final List items;
    public final List transitMethods;
    public final Function1 onMethodSelected;
    public final RefundReasonModel selectedMethod;
    public final List continueParams;
    public final Function1 onToggleTransitMethod;
    public final boolean showToast;
    public final Map fieldErrors;
    public final boolean helpVisible;
    /**
     * The changed mask from the original Compose call. invoke reads it only to derive the flags
     * for the repeated call.
     */
    public final int changed;

    public RefundMethodSelectionComposable(Function0 onBack, Function1 onContinue, Function1 onHelp, String title, String subtitle, List items, List transitMethods, Function1 onMethodSelected, RefundReasonModel selectedMethod, List continueParams, Function1 onToggleTransitMethod, boolean showToast, Map fieldErrors, boolean helpVisible, int changed) {
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.onHelp = onHelp;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.transitMethods = transitMethods;
        this.onMethodSelected = onMethodSelected;
        this.selectedMethod = selectedMethod;
        this.continueParams = continueParams;
        this.onToggleTransitMethod = onToggleTransitMethod;
        this.showToast = showToast;
        this.fieldErrors = fieldErrors;
        this.helpVisible = helpVisible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting the lowest bit forces the repeated call to draw instead of skipping. For
        // example, a stored mask of 0 becomes 1 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The fifteen stored values are passed in constructor order, then the Composer, the flags
        // and a trailing 0.
        RefundMethodSelectionScreenKt.RefundMethodSelectionScreenContent(this.onBack, this.onContinue, this.onHelp, this.title, this.subtitle, this.items, this.transitMethods, this.onMethodSelected, this.selectedMethod, this.continueParams, this.onToggleTransitMethod, this.showToast, this.fieldErrors, this.helpVisible, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
