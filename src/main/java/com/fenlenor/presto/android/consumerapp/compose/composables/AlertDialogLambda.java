/*
 * Stores the arguments of one ConfirmDialog call so the call can be run again later. invoke takes
 * the Composer from its first argument, checks that the second is an Integer but ignores its
 * value, and calls DialogsKt.ConfirmDialog again with the saved values.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    public final boolean show;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;
    public final int defaultFlags;

    public AlertDialogLambda(boolean show, String firstText, String secondText, String thirdText, String fourthText, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags) {
        this.show = show;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in the lowest bit marks the re-run as forced before updateChangedFlags rewrites
        // the saved flags, so saved flags of 6 become 7 first.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        // defaultFlags passes through unchanged, so the re-run uses the same default bitmask as
        // the first call.
        DialogsKt.ConfirmDialog(this.show, this.firstText, this.secondText, this.thirdText, this.fourthText, this.firstAction, this.secondAction, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
