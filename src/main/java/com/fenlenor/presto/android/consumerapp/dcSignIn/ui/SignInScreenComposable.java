/*
 * Composition callback that redraws SignInContent from six values captured at construction: a
 * StateFlow, a mobileValidation flag and four Function0 callbacks. Each invoke forwards them
 * unchanged along with the supplied composer.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SignInScreenComposable implements Function2 {
    public final StateFlow stateFlow;
    public final boolean mobileValidation;
    public final Function0 onEdit;
    public final Function0 onRetry;
    public final Function0 onContinue;
    public final Function0 onCancel;

    public SignInScreenComposable(StateFlow stateFlow, boolean mobileValidation, Function0 onEdit, Function0 onRetry,
            Function0 onContinue, Function0 onCancel, int changed) {
        this.stateFlow = stateFlow;
        this.mobileValidation = mobileValidation;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
        this.onContinue = onContinue;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 1 rather than from the incoming int.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The four callbacks share the Function0 type, so passing them in the wrong order still
        // compiles; keep the order edit, retry, continue, cancel.
        SignInScreenKt.SignInContent(this.stateFlow, this.mobileValidation, this.onEdit, this.onRetry, this.onContinue, this.onCancel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
