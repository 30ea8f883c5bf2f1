/*
 * Saves a show flag and a dismiss callback. When invoked with a Composer, it calls
 * TechnicalErrorDialogWithDismiss again with them, and the second argument only has to be a
 * non-null Integer.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final boolean show;
    public final Function0 onDismiss;
    public final int changedFlags;

    public DialogLambda(boolean show, Function0 onDismiss, int changedFlags) {
        this.show = show;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the force bit on the saved flags before the runtime adjusts them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DialogsKt.TechnicalErrorDialogWithDismiss(this.show, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
