/*
 * Runs one of two click reactions, and variant decides which field types are expected. Variant 0
 * logs a view-more analytics event, flips a Boolean MutableState and launches a block with a
 * three-argument action, the row model and that state. Any other variant launches a block with a
 * two-argument action and a station item, then calls a plain callback. A field whose type does not
 * fit the variant fails with ClassCastException at the cast.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ETicketRowClickHandler implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    /**
     * For variant 0 this is a MutableState holding a non-null Boolean; for every other variant it
     * is a Function0 run after the launch.
     */
    public final Object stateOrCallback;
    public final Function action;
    public final Object item;

    public ETicketRowClickHandler(CoroutineScope scope, Object stateOrCallback, Function action, Object item, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.stateOrCallback = stateOrCallback;
        this.action = action;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FirebaseEventLogs.logEvent("VIEW_MORE_ETICKET_PURCHASE", "BuyETicketScreen");
                MutableState mutableState = (MutableState) this.stateOrCallback;
                // The stored Boolean is unboxed, so a null value fails here; true becomes false
                // and false becomes true.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                // The toggle runs before the launch, so the block gets the state object already
                // flipped, for example false changed to true.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RowETicketBuyKt$RowETicketBuy$1$1$1$2$1$1((Function3) this.action, (RowETicketModel) this.item, mutableState, null));
                break;
            default:
                // launch returns without waiting, so the callback that follows does not wait for
                // this block to finish.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StationsListScreenKt$RowStationItem$1$1$1((Function2) this.action, (DomainValuesItem) this.item, null));
                ((Function0) this.stateOrCallback).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
