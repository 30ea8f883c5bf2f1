/*
 * Click handler for sending e-tickets and related actions, whose fields change type with
 * actionIndex. The five-argument constructor sets index 2, the send path, and stores a Context, a
 * Function2 send callback, the ticket and an error-dialog flag. The six-argument constructor
 * stores three Function1 blocks in context, onSend and ticket, and takes the index from the
 * caller. Indexes 0 and 1 run identical code: they launch a SuspendBlocksInOrder of the three
 * blocks and then set the state to false.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.SuspendBlocksInOrder;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendETicketClickAction implements Function0 {
    public final int actionIndex;
    public final CoroutineScope scope;
    /**
     * The field names fit only the index 2 layout. For 0 and 1, these three fields hold the first,
     * second and third Function1 given to SuspendBlocksInOrder.
     */
    public final Object context;
    public final Function onSend;
    public final Object ticket;
    /**
     * For index 2 this state is set to true when offline, so it serves as the error-dialog flag
     * rather than a loading flag.
     */
    public final MutableState loadingState;

    public SendETicketClickAction(CoroutineScope coroutineScope, Context context, Function2 function2, RowETicketListModel rowETicketListModel, MutableState mutableState) {
        this.actionIndex = 2;
        this.scope = coroutineScope;
        this.context = context;
        this.onSend = function2;
        this.ticket = rowETicketListModel;
        this.loadingState = mutableState;
    }

    /**
     * Only 0 and 1 suit this constructor. Other values take the default branch, whose casts expect
     * the five-argument layout.
     */
    public SendETicketClickAction(CoroutineScope coroutineScope, MutableState mutableState, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.actionIndex = i;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.context = function1;
        this.onSend = function12;
        this.ticket = function13;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                Function1 function1 = (Function1) this.context;
                Function1 function12 = (Function1) this.onSend;
                Function1 function13 = (Function1) this.ticket;
                SuspendBlocksInOrder block = new SuspendBlocksInOrder(function1, function12, function13);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                // The state is set to false as soon as launch returns, without waiting for the
                // three blocks to run.
                this.loadingState.setValue(Boolean.valueOf(false));
                break;
            case 1:
                Function1 function14 = (Function1) this.context;
                Function1 function15 = (Function1) this.onSend;
                Function1 function16 = (Function1) this.ticket;
                SuspendBlocksInOrder block2 = new SuspendBlocksInOrder(function14, function15, function16);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block2);
                this.loadingState.setValue(Boolean.valueOf(false));
                break;
            default:
                Context context = (Context) this.context;
                Function2 function2 = (Function2) this.onSend;
                RowETicketListModel rowETicketListModel = (RowETicketListModel) this.ticket;
                MutableState errorDialogState = this.loadingState;
                // Connectivity is checked when the block runs: online sends the ticket, offline
                // opens the error dialog.
                kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block3 = (s, continuation) -> {
                    if (MTPNetworkUtil.isNetworkAvailable(context)) {
                        // The callback's return value, including any suspension marker, is passed
                        // back directly as the block's own result.
                        return function2.invoke(rowETicketListModel, continuation);
                    }
                    errorDialogState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                // Unlike the other branches, this returns the result of BuildersKt.launch rather than
                // Unit.
                return BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block3);
        }
        return Unit.INSTANCE;
    }
}
