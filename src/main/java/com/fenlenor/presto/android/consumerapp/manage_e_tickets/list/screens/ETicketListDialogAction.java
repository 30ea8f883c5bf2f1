/*
 * Dialog button handler. It clears a loading flag and launches a SuspendBlocksInOrder, built from
 * a success callback and a failure callback, in the stored scope. The two constructors differ only
 * in parameter order. That order fixes actionIndex at 0 or 1, which decides whether the flag is
 * cleared before or after the launch call.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.SuspendBlocksInOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ETicketListDialogAction implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 takes the default branch.
     */
    public final int actionIndex;
    public final MutableState loadingState;
    public final CoroutineScope scope;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public ETicketListDialogAction(MutableState mutableState, CoroutineScope coroutineScope, Function1 function1, Function1 function12) {
        this.actionIndex = 0;
        this.loadingState = mutableState;
        this.scope = coroutineScope;
        this.onSuccess = function1;
        this.onFailure = function12;
    }

    public ETicketListDialogAction(CoroutineScope coroutineScope, MutableState mutableState, Function1 function1, Function1 function12) {
        this.actionIndex = 1;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.onSuccess = function1;
        this.onFailure = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                // Index 0 resets the flag before launching. The default branch resets it only
                // after launch has returned.
                this.loadingState.setValue(Boolean.valueOf(false));
                SuspendBlocksInOrder block = new SuspendBlocksInOrder(this.onSuccess, this.onFailure);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                break;
            default:
                SuspendBlocksInOrder block2 = new SuspendBlocksInOrder(this.onSuccess, this.onFailure);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block2);
                this.loadingState.setValue(Boolean.valueOf(false));
                break;
        }
        return Unit.INSTANCE;
    }
}
