/*
 * Recompose callback for the e-ticket list screen. It captures every argument of
 * ETicketListScreenContent at construction, and each time Compose invokes it with a Composer, it
 * calls that function again with the same values. The Integer Compose passes is read and ignored,
 * so only the stored changed and changed1 words drive the flags passed on. The call list is
 * positional and many parameters share a type, such as the Function1 and Function2 callbacks. A
 * reordered constructor argument therefore still compiles but wires a callback to the wrong slot.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ETicketListScreenUpdater implements Function2 {
    /**
     * Held as a raw Map and passed straight through. Its keys and values are never read here.
     */
    public final Map filters;
    public final Function0 onBack;
    public final Function0 onBuy;
    public final Function1 onSelect;
    public final Function1 onSearch;
    public final Function2 onSend;
    public final Function0 onDismiss;
    public final Function2 onPrint;
    public final RowETicketListModel selectedTicket;
    public final Function0 onRetry;
    public final ApiStateETicket apiState;
    public final List tickets;
    public final Function2 onFilterChange;
    public final FilterModelList filterModel;
    public final Function1 onSort;
    public final List selectedTickets;
    public final Function4 itemContent;
    public final Function2 onItemClick;
    public final Function1 onTicketAction;
    public final Function1 onTabChange;
    /**
     * Kept boxed, so a null from the caller reaches the content function as null.
     */
    public final Integer scrollIndex;
    public final Function1 onError;
    public final Function1 onRefresh;
    public final boolean isLoading;
    public final Function1 onShare;
    public final Function0 onEmpty;
    /**
     * The two flag words from the first call. invoke never changes them, and it reads them again
     * on every recomposition.
     */
    public final int changed;
    public final int changed1;

    /**
     * The constructor only stores references and copies neither list. Any later change to the
     * tickets or selectedTickets objects is seen on the next replay.
     */
    public ETicketListScreenUpdater(Map map, Function0 onBack, Function0 function0, Function1 function1, Function1 function12, Function2 function2, Function0 function02, Function2 function22, RowETicketListModel rowETicketListModel, Function0 function03, ApiStateETicket apiState, List list, Function2 function23, FilterModelList filterModelList, Function1 function13, List list2, Function4 itemContent, Function2 function24, Function1 function14, Function1 function15, Integer num, Function1 function16, Function1 function17, boolean isLoading, Function1 function18, Function0 function04, int changed, int changed1) {
        this.filters = map;
        this.onBack = onBack;
        this.onBuy = function0;
        this.onSelect = function1;
        this.onSearch = function12;
        this.onSend = function2;
        this.onDismiss = function02;
        this.onPrint = function22;
        this.selectedTicket = rowETicketListModel;
        this.onRetry = function03;
        this.apiState = apiState;
        this.tickets = list;
        this.onFilterChange = function23;
        this.filterModel = filterModelList;
        this.onSort = function13;
        this.selectedTickets = list2;
        this.itemContent = itemContent;
        this.onItemClick = function24;
        this.onTicketAction = function14;
        this.onTabChange = function15;
        this.scrollIndex = num;
        this.onError = function16;
        this.onRefresh = function17;
        this.isLoading = isLoading;
        this.onShare = function18;
        this.onEmpty = function04;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first flags word only. changed1 goes through updateChangedFlags
        // without it. The third mask is 0.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        i = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

        // Every field is passed back each time, so the replay uses the values captured at
        // construction rather than any newer state.
        ETicketListScreenKt.ETicketListScreenContent(this.filters, this.onBack, this.onBuy, this.onSelect, this.onSearch, this.onSend, this.onDismiss, this.onPrint, this.selectedTicket, this.onRetry, this.apiState, this.tickets, this.onFilterChange, this.filterModel, this.onSort, this.selectedTickets, this.itemContent, this.onItemClick, this.onTicketAction, this.onTabChange, this.scrollIndex, this.onError, this.onRefresh, this.isLoading, this.onShare, this.onEmpty, composer, changedFlags, i, 0);
        return Unit.INSTANCE;
    }
}
