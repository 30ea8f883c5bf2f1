/*
 * Handles a click on an e-ticket row by passing its model to an optional callback. Kind 0 first
 * records an activation analytics event; any other kind only calls back.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ETicketRowClickAction implements Function0 {
    // 0 logs the activation before calling back; anything else only calls back
    public final int kind;
    /**
     * May be null; it is checked on every invoke.
     */
    public final Function1 callback;
    public final RowETicketListModel model;

    public ETicketRowClickAction(Function1 callback, RowETicketListModel model, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FirebaseEventLogs.logEvent("ACTIVATE_ETICKET", "ETicketListScreen");
                Function1 function1 = this.callback;
                // A null callback turns the click into a no-op, apart from an event already
                // logged.
                if (function1 != null) {
                    function1.invoke(this.model);
                }
                return Unit.INSTANCE;
            // Non-zero kinds skip logging entirely, so the callback gets the same model with no
            // event recorded.
            default:
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.model);
                }
                return Unit.INSTANCE;
        }
    }
}
