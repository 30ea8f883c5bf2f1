/*
 * Hides a Compose bottom sheet asynchronously. invoke launches a coroutine in the captured scope
 * that suspends on the sheet's hide animation. When that job ends, normally or by cancellation,
 * the sheet state and the visibility flag are handed to a completion callback.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.callbacks.MultiCallbackFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HideSheetAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState sheetVisible;

    public HideSheetAction(CoroutineScope scope, SheetState sheetState, MutableState mutableState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetVisible = mutableState;
    }

    @Override
    public final Unit invoke() {
        // Launches the sheet's hide() and registers a completion handler (variant 25) on the resulting job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launched, continuation) -> this.sheetState.hide(continuation))
                .invokeOnCompletion(new MultiCallbackFunction(25, this.sheetState, this.sheetVisible));
        // Returns as soon as the coroutine is launched, before the sheet has finished hiding.
        return Unit.INSTANCE;
    }
}
