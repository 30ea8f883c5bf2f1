/*
 * Maps thirty-four ids plus the root into a thirty-five-slot array and hands selected entries,
 * cast to their view types, to the superclass fields. Construction runs the public two-argument
 * constructor, then the private array constructor, then the full-view constructor. The private
 * constructor then clears the root's tag, records this binding on the root and calls
 * invalidateAll(). No data is observed or bound, so the binding's only job is to give callers
 * typed view references.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Implementation with no observed fields. n() always returns false, and dirtyFlags only moves
 * between 0 (set by b()) and 1 (set by invalidateAll()).
 */
public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding {

    /**
     * Maps view ids to array slots 1 to 34; slot 0 is left for the root, which mapBindings fills
     * without an entry here.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.mRelativeImg, 1);
        viewIndexMap.put(R.id.imgICMTP, 2);
        viewIndexMap.put(R.id.noteTextView, 3);
        viewIndexMap.put(R.id.tvTicketNumber, 4);
        viewIndexMap.put(R.id.ticketNumberCardView, 5);
        viewIndexMap.put(R.id.ticketNumberTextView, 6);
        viewIndexMap.put(R.id.tvTicketType, 7);
        viewIndexMap.put(R.id.ticketTypeCardView, 8);
        viewIndexMap.put(R.id.ticketTypeView, 9);
        viewIndexMap.put(R.id.fareTypeTitle, 10);
        viewIndexMap.put(R.id.fareTypeCardView, 11);
        viewIndexMap.put(R.id.fareTypeTextView, 12);
        viewIndexMap.put(R.id.ticketStatusTitle, 13);
        viewIndexMap.put(R.id.ticketStatusCardView, 14);
        viewIndexMap.put(R.id.ticketStatusTextView, 15);
        viewIndexMap.put(R.id.lytPassValidityEndDate, 16);
        viewIndexMap.put(R.id.passValidityTitle, 17);
        viewIndexMap.put(R.id.passValidityCardView, 18);
        viewIndexMap.put(R.id.passValidityTextView, 19);
        viewIndexMap.put(R.id.lytTicketExpiryDate, 20);
        viewIndexMap.put(R.id.ticketExpiryTitle, 21);
        viewIndexMap.put(R.id.ticketExpiryCardView, 22);
        viewIndexMap.put(R.id.ticketExpiryTextView, 23);
        viewIndexMap.put(R.id.lytNoOfRidesRemaining, 24);
        viewIndexMap.put(R.id.ridesRemainingTextView, 25);
        viewIndexMap.put(R.id.ridesRemainingCardView, 26);
        viewIndexMap.put(R.id.ridesRemainingView, 27);
        viewIndexMap.put(R.id.recentTransactionsTextView, 28);
        viewIndexMap.put(R.id.noRecentTransactions, 29);
        viewIndexMap.put(R.id.recentTransactionsCardView, 30);
        viewIndexMap.put(R.id.recyclerViewTransaction, 31);
        viewIndexMap.put(R.id.transactionInfo, 32);
        viewIndexMap.put(R.id.doneButton, 33);
        viewIndexMap.put(R.id.queryAnotherTicketBtn, 34);
    }

    /**
     * Starts at 0 and this constructor does not call invalidateAll() itself, so hasPendingBindings() reports false until invalidateAll()
     * runs.
     */
    public long dirtyFlags;

    /**
     * Only forwards the views to the superclass. It neither clears tags nor calls invalidateAll();
     * the private constructor does both after delegating here.
     */
    public ActivityTicketDetailsBindingImpl(DataBindingComponent DataBindingComponent, View root, Button doneButton, CardView ticketNumberCardView, TextView ticketNumberTextView, TextView tvTicketType,
                                            LinearLayout lytPassValidityEndDate, LinearLayout lytTicketExpiryDate, LinearLayout lytNoOfRidesRemaining, TextView fareTypeTextView, TextView ticketStatusTextView, TextView passValidityTextView,
                                            Button queryAnotherTicketButton, CardView ridesRemainingCardView, RecyclerView recyclerViewTransaction, TextView ticketExpiryTextView, ScrollView transactionInfo, TextView ridesRemainingView,  TextView recentTransactionsTextView, TextView noRecentTransactions,
                                            TextView trailingTextView, TextView lastTextView) {
        super(DataBindingComponent, root, doneButton, ticketNumberCardView, ticketNumberTextView, tvTicketType, lytPassValidityEndDate, lytTicketExpiryDate, lytNoOfRidesRemaining, fareTypeTextView,
                ticketStatusTextView, passValidityTextView, queryAnotherTicketButton, ridesRemainingCardView, recyclerViewTransaction, ticketExpiryTextView, transactionInfo, ridesRemainingView, recentTransactionsTextView,noRecentTransactions,
                trailingTextView, lastTextView);

    }

    public ActivityTicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 slots = the highest mapped index, 34, plus one, with the root at 0. Passing null for
        // included layouts means no nested bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, viewIndexMap));
    }

    private ActivityTicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts happen here, so a view whose type differs from the cast at its index throws
        // ClassCastException during construction. The root at index 0 goes to the ScrollView
        // parameter, so the root view itself must be a ScrollView.
        this(bindingComponent, root, (Button) bindings[33], (CardView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (LinearLayout) bindings[24], (LinearLayout) bindings[16], (LinearLayout) bindings[20], (TextView) bindings[29], (TextView) bindings[19], (TextView) bindings[17], (Button) bindings[34], (CardView) bindings[30], (RecyclerView) bindings[31], (TextView) bindings[27], (ScrollView) bindings[0], (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[32]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view after its mapping tag is cleared.
        // invalidateAll() comes last so the first rebind is requested only once every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Clears the pending state under the same lock that invalidateAll() uses; there are no
        // expressions, so no view is changed.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the long under the lock so that a concurrent write from invalidateAll() or
        // executeBindings() is seen whole.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the synchronized block, so the rebind is never scheduled
        // while this binding's lock is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object eventObject, int fieldId) {
        // Returns false for every field, because the superclass was given zero local fields to
        // observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any variableId and any value, null included; nothing is stored.
        return variableSet;
    }
}
