/*
 * Handles a click on one of the station name fields. It launches StationNameViewCoroutine with the
 * direction and callback, runs the plain onClick callback, then logs an event to FirebaseEventLogs
 * chosen by direction.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StationNameClickAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onClick;
    public final int direction;
    public final Function2 callback;

    public StationNameClickAction(CoroutineScope coroutineScope, Function0 function0, int i, Function2 function2) {
        this.scope = coroutineScope;
        this.onClick = function0;
        this.direction = i;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        // Direction 1 logs LEAVING_FROM_ETICKET, and every other value, including 0, logs
        // TRAVELLING_TO_ETICKET.
        int i = this.direction;
        // launch only schedules the coroutine, so onClick and the logging below can run before its
        // body does.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StationNameViewCoroutine(i, this.callback));
        this.onClick.invoke();
        if (i == 1) {
            FirebaseEventLogs.logEvent("LEAVING_FROM_ETICKET", "BuyETicketScreen");
        } else {
            FirebaseEventLogs.logEvent("TRAVELLING_TO_ETICKET", "BuyETicketScreen");
        }
        return Unit.INSTANCE;
    }
}
