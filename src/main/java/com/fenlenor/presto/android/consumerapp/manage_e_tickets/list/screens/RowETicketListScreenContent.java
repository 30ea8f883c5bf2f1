/*
 * Re-runs the RowETicketList composable with the arguments captured at construction, taking the
 * Composer from the first invoke argument. A Function2 of composer and int like this lets Compose
 * recompose this part of the tree on its own. Each captured value is passed back in the order the
 * composable declares it, followed by the composer and the flag words.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RowETicketListScreenContent implements Function2 {
    /**
     * Change-tracking bit masks from the original call. Fourteen parameters need more Compose
     * change bits than one int holds, so the mask is split across two fields.
     */
    public final int $$changed;
    public final int $$changed1;
    public final Map eTicketLabels;
    public final boolean isRefreshingTickets;
    public final Function4 itemContent;
    public final Function1 onActivate;
    public final Function2 onAddToWalletClick;
    public final Function0 onBackClicked;
    public final Function2 onClickDisputePayment;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final Function0 onRetry;
    public final Function2 onSelectedReceiptIndex;
    public final Function2 onSelectedSendAdd;
    public final int pendingIndex;
    public final RowETicketListModel row;
    public final RowETicketListModel selectedReceipt;

    /**
     * Argument order differs from field order, so callers must follow this signature, not the
     * field list. Several parameters share the types Function0, Function1 and Function2, so a
     * swapped pair would still compile.
     */
    public RowETicketListScreenContent(Map eTicketLabels, RowETicketListModel row, boolean isRefreshingTickets, int pendingIndex, Function4 itemContent, Function2 onSelectedReceiptIndex, Function0 onDismiss, Function2 onSelectedSendAdd, Function1 onItemClick, Function1 onLongClick, Function2 onClickDisputePayment, RowETicketListModel selectedReceipt, Function0 onBackClicked, Function0 onRetry, int changed, int changed1) {
        this.eTicketLabels = eTicketLabels;
        this.row = row;
        this.isRefreshingTickets = isRefreshingTickets;
        this.pendingIndex = pendingIndex;
        this.itemContent = itemContent;
        this.onSelectedReceiptIndex = onSelectedReceiptIndex;
        this.onDismiss = onDismiss;
        this.onSelectedSendAdd = onSelectedSendAdd;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.onClickDisputePayment = onClickDisputePayment;
        this.selectedReceipt = selectedReceipt;
        this.onBackClicked = onBackClicked;
        this.onRetry = onRetry;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.onActivate = null;
        this.onAddToWalletClick = null;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored; the flags come from the stored masks instead. For
        // example, a stored mask of 6 (binary 110) becomes 7 before it goes through
        // updateChangedFlags.
        Composer composer = (Composer) obj;
        // Bit 0 of $$changed is set before updateChangedFlags, as Compose restart lambdas do to
        // force the call. $$changed1 is passed unchanged. Every argument is given, so the default mask is 0.
        RowETicketListKt.RowETicketList(this.eTicketLabels, this.row, this.isRefreshingTickets, this.pendingIndex, this.itemContent, this.onSelectedReceiptIndex, this.onDismiss, this.onSelectedSendAdd, this.onItemClick, this.onLongClick, this.onClickDisputePayment, this.selectedReceipt, this.onBackClicked, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1, 0);
        return Unit.INSTANCE;
    }
}
