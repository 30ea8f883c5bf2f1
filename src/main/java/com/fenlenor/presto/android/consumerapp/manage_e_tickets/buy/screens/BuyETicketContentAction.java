/*
 * Bridges a click into a coroutine. Each instance launches one suspend block in the given scope,
 * picked by its type code, and passes the stored callback to it. Types 0 to 2 use three separate
 * coroutine classes, and any other type calls the callback directly as a suspend function. launch
 * returns at once, so invoke never waits for the block.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BuyETicketContentAction implements Function0 {
    /**
     * 0, 1 and 2 select a named coroutine class, and every other value takes the default branch.
     */
    public final int type;
    public final CoroutineScope scope;
    public final Function1 callback;

    public BuyETicketContentAction(CoroutineScope coroutineScope, Function1 function1, int i) {
        this.type = i;
        this.scope = coroutineScope;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketScreenKt$BuyETicketScreenContent$1$1$2$2$1$1(this.callback, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketScreenKt$BuyETicketScreenContent$1$1$6$1$1(this.callback, null));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketScreenKt$BuyETicketScreenContent$1$1$7$1$1(this.callback, null));
                return Unit.INSTANCE;
            default:
                // The callback is invoked with only the continuation, so it must be a suspend
                // function that takes no other argument. The scope parameter of the lambda is
                // ignored.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> this.callback.invoke(continuation));
                return Unit.INSTANCE;
        }
    }
}
