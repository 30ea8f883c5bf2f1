/*
 * Recompose callback for the group e-ticket screen. It stores the arguments of
 * GroupETicketScreenContent and, when Compose invokes it with a Composer, calls that function
 * again with the same values in the same order. The first flags word gets bit 0 set before
 * updateChangedFlags, and the second goes through updateChangedFlags as stored. The Integer
 * Compose passes is ignored.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GroupETicketScreenUpdater implements Function2 {
    public final Map filters;
    public final Function0 onBack;
    public final ApiStateETicket apiState;
    public final Function1 onFilter;
    public final List groupTickets;
    public final RowETicketListModel selectedTicket;
    public final Function4 itemContent;
    public final Function1 onSearch;
    public final Function2 onItemClick;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function2 onSend;
    /**
     * A Function1 here, unlike the Function2 print callback of the list screen.
     */
    public final Function1 onPrint;
    public final Function0 onDismiss;
    public final int changed;
    public final int changed1;

    /**
     * Parameters are positional and several share a type. Swapping onSearch and onSelect, or
     * onFilter and onPrint, would still compile but misroute those callbacks.
     */
    public GroupETicketScreenUpdater(Map map, Function0 onBack, ApiStateETicket apiState, Function1 onFilter, List groupTickets, RowETicketListModel selectedTicket, Function4 itemContent, Function1 onSearch, Function2 onItemClick, Function0 onRetry, Function1 function1, Function2 function2, Function1 function12, Function0 function0, int changed, int changed1) {
        this.filters = map;
        this.onBack = onBack;
        this.apiState = apiState;
        this.onFilter = onFilter;
        this.groupTickets = groupTickets;
        this.selectedTicket = selectedTicket;
        this.itemContent = itemContent;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onSelect = function1;
        this.onSend = function2;
        this.onPrint = function12;
        this.onDismiss = function0;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        i = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

        // Unlike the list screen, only two flag words are passed here, with no third mask.
        GroupETicketScreenKt.GroupETicketScreenContent(this.filters, this.onBack, this.apiState, this.onFilter, this.groupTickets, this.selectedTicket, this.itemContent, this.onSearch, this.onItemClick, this.onRetry, this.onSelect, this.onSend, this.onPrint, this.onDismiss, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
