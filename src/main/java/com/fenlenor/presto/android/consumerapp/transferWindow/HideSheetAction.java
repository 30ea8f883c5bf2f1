package com.fenlenor.presto.android.consumerapp.transferWindow;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.callbacks.MultiCallbackFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupport;

/**
 * Launches a coroutine on the sheet state in the caller's scope. The visibility flag goes only to
 * the completion handler, so it changes after that job ends, not when invoke returns.
 */
public final class HideSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState sheetVisible;

    public HideSheetAction(CoroutineScope scope, SheetState sheetState, MutableState mutableState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        // Launches the sheet coroutine and registers a completion handler (variant 25) on the resulting job.
        ((JobSupport) BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BottomSheetTransferWindowKt$BottomSheetTransferWindow$2$1$1$1(this.sheetState, null))).w(new MultiCallbackFunction(25, this.sheetState, this.sheetVisible));
        // The launched job is not awaited.
        return Unit.INSTANCE;
    }
}
