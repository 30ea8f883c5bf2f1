/*
 * Runs one of three UI actions on a single stored target, picked by the action code. Code 0 starts
 * a suspend function on an IO-backed scope. Code 1 opens a document picker through an
 * activity-result launcher. Any other code sets a boolean Compose state to false. The target must
 * have the type its action expects, or the cast throws.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class ScreenActionLambda implements Function0<Unit> {
    public final int action;
    public final Object target;

    public ScreenActionLambda(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    Function1 function1 = (Function1) target;
                    // A new scope on the IO scheduler is made on each call and not kept, so
                    // nothing here can cancel the coroutine later. The target receives only the
                    // continuation, so it must be a suspend function with no other parameters.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> function1.invoke(continuation));
                    return unit;
                }
            case 1:
                // Opens the document picker for the accepted attachment types
                ((ManagedActivityResultLauncher) target).launch(new String[]{"application/pdf", "image/png", "image/jpeg", "image/tiff", "image/x-ms-bmp", "image/vnd.wap.wbmp"});
                return unit;
            // Every code other than 0 or 1 ends here, so the target must then be a MutableState
            // holding a Boolean.
            default:
                ((MutableState) target).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
