/*
 * Turns an e-ticket row action into a no-argument callback that starts a coroutine. Each call
 * launches in the stored scope with an empty context and default start. It hands the stored action
 * and RowETicketModel to one of three suspend blocks chosen by variant, then returns Unit at once
 * without waiting.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ETicketBuyCoroutineLauncher implements Function0 {
    /**
     * Picks the suspend block: 0 and 1 choose their own blocks, and any other value, such as 2 or
     * -1, falls to the default block.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final Function2 action;
    public final RowETicketModel model;

    public ETicketBuyCoroutineLauncher(CoroutineScope coroutineScope, Function2 function2, RowETicketModel rowETicketModel, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.action = function2;
        this.model = rowETicketModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The Job that launch returns is dropped here, so the block can be cancelled only
                // by cancelling scope.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RowETicketBuyKt$RowETicketBuy$1$1$1$1$1$1$1$1(this.action, this.model, null));
                break;
            case 1:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RowETicketBuyKt$RowETicketBuy$1$1$1$1$1$2$1$1(this.action, this.model, null));
                break;
            default:
                // The default branch also covers unexpected variant values, so a bad value still
                // launches this block and never throws.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RowETicketBuyKt$RowETicketBuy$1$1$1$1$2$1$1(this.action, this.model, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
