/*
 * Wraps one of two policy screens as a two-argument function that takes a Composer and an int, so
 * the screen can be drawn later as composable content. The constructor captures a view model,
 * three callbacks and a dialog flag. When called, invoke chooses the screen by variant and passes
 * those captured values, unchanged, together with the composer. Variant 0 draws the privacy policy
 * screen. Any other value draws the terms and conditions screen.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PolicyScreenContent implements Function2 {
    /**
     * Chooses the screen that invoke draws. For example, 0 gives the privacy policy and 1 or any
     * other value gives terms and conditions.
     */
    public final int variant;
    public final TermsAndConditionPrivacyVM viewModel;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final Function0 onBack;
    public final boolean showDialog;

    /**
     * Both screens receive the same five captured values, so one constructor serves both variants.
     */
    public PolicyScreenContent(TermsAndConditionPrivacyVM termsAndConditionPrivacyVM, Function0 acceptAction, Function0 declineAction, Function0 backAction, boolean dialogShown, int flags, int variant) {
        this.variant = variant;
        this.viewModel = termsAndConditionPrivacyVM;
        this.onAccept = acceptAction;
        this.onDecline = declineAction;
        this.onBack = backAction;
        this.showDialog = dialogShown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags come from the constant 7 passed through updateChangedFlags,
                // not from the int argument read on the line above.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                PrivacyPolicyScreenKt.PrivacyPolicyScreen(this.viewModel, this.onAccept, this.onDecline, this.onBack, this.showDialog, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                TermsAndConditionScreenKt.TermsAndConditionScreen(this.viewModel, this.onAccept, this.onDecline, this.onBack, this.showDialog, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
