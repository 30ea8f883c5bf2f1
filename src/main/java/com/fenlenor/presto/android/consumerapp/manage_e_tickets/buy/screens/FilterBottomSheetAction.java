/*
 * Click action with two modes, fixed by which constructor is used. Mode 0 runs a no-argument
 * callback synchronously, then launches FilterBottomSheetCoroutine with the stored Function1. Mode
 * 1 launches SuspendBlocksInOrder with both Function1 values. The shared function field holds a
 * Function0 in mode 0 and a Function1 in mode 1, and invoke casts it to match.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.SuspendBlocksInOrder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FilterBottomSheetAction implements Function0 {
    public final int type;
    public final Function function;
    public final CoroutineScope scope;
    public final Function1 callback;

    public FilterBottomSheetAction(Function0 function0, Function1 function1, CoroutineScope coroutineScope) {
        this.type = 0;
        this.function = function0;
        this.scope = coroutineScope;
        this.callback = function1;
    }

    /**
     * Argument order differs from field order: the first Function1 becomes callback and the second
     * becomes function, so SuspendBlocksInOrder receives them in the order they were passed here.
     */
    public FilterBottomSheetAction(Function1 function1, Function1 function12, CoroutineScope coroutineScope) {
        this.type = 1;
        this.scope = coroutineScope;
        this.callback = function1;
        this.function = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Function0) this.function).invoke();
                // The coroutine is launched only after the synchronous call has returned, so that
                // call's effects are complete before it starts. launch itself does not wait.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterBottomSheetCoroutine(this.callback));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlocksInOrder(this.callback, (Function1) this.function));
                return Unit.INSTANCE;
        }
    }
}
