/*
 * Keeps twenty views of a ticket-details screen in public final fields that callers reach
 * directly. Its one constructor copies each argument into the matching field by position and
 * passes zero local fields to ViewDataBinding, so the binding observes no data. Subclasses decide
 * which mapped view lands in each slot.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor and never replaced; a null
     * argument leaves the field null for the binding's lifetime.
     */
    public final Button doneButton;
    public final CardView ticketNumberCardView;
    public final TextView ticketNumberTextView;
    public final TextView tvTicketType;
    public final LinearLayout lytPassValidityEndDate;
    public final LinearLayout lytTicketExpiryDate;
    public final LinearLayout lytNoOfRidesRemaining;
    public final TextView fareTypeTextView;
    public final TextView ticketStatusTextView;
    public final TextView passValidityTextView;
    public final Button queryAnotherTicketButton;
    public final CardView ridesRemainingCardView;
    public final RecyclerView recyclerViewTransaction;
    public final TextView ticketExpiryTextView;

    public final ScrollView transactionInfo;
    public final TextView ridesRemainingView;
    public final TextView recentTransactionsTextView;


    /**
     * These last three TextView fields also follow the transaction views in the constructor's
     * parameter order, and a subclass's argument list must mirror that order.
     */
    public final TextView noRecentTransactions;
    public final TextView trailingTextView;
    public final TextView lastTextView;

    /**
     * Parameters are matched to fields purely by position, and many share the TextView type.
     * Reordering them still compiles but silently swaps which view each field holds in every
     * subclass call.
     */
    public ActivityTicketDetailsBinding(DataBindingComponent _bindingComponent, View _root, Button doneButton,
                                           CardView ticketNumberCardView, TextView ticketNumberTextView, TextView tvTicketType, LinearLayout lytPassValidityEndDate, LinearLayout lytTicketExpiryDate,
                                           LinearLayout lytNoOfRidesRemaining, TextView fareTypeTextView, TextView ticketStatusTextView, TextView passValidityTextView, Button queryAnotherTicketButton,
                                           CardView ridesRemainingCardView, RecyclerView recyclerViewTransaction, TextView ticketExpiryTextView,  ScrollView transactionInfo, TextView ridesRemainingView,
                                           TextView recentTransactionsTextView,TextView noRecentTransactions, TextView trailingTextView, TextView lastTextView) {
        // Zero local fields: no observable is tracked, so the subclass's onFieldChange() only ever
        // returns false.
        super(_bindingComponent, _root, 0);
        this.doneButton = doneButton;
        this.ticketNumberCardView = ticketNumberCardView;
        this.ticketNumberTextView = ticketNumberTextView;
        this.tvTicketType = tvTicketType;
        this.lytPassValidityEndDate = lytPassValidityEndDate;
        this.lytTicketExpiryDate = lytTicketExpiryDate;
        this.lytNoOfRidesRemaining = lytNoOfRidesRemaining;
        this.fareTypeTextView = fareTypeTextView;
        this.ticketStatusTextView = ticketStatusTextView;
        this.passValidityTextView = passValidityTextView;
        this.queryAnotherTicketButton = queryAnotherTicketButton;
        this.ridesRemainingCardView = ridesRemainingCardView;
        this.recyclerViewTransaction = recyclerViewTransaction;
        this.ticketExpiryTextView = ticketExpiryTextView;
        this.transactionInfo = transactionInfo;
        this.ridesRemainingView=ridesRemainingView;
        this.recentTransactionsTextView = recentTransactionsTextView;
        this.noRecentTransactions=noRecentTransactions;
        this.trailingTextView = trailingTextView;
        this.lastTextView = lastTextView;
    }

}
