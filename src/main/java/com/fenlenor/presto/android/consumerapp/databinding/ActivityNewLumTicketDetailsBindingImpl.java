/*
 * Connects the ticket details layout to typed view references. The static id table tells
 * mapBindings which array slot each found view goes into, and the private constructor casts those
 * slots into the superclass fields. Nothing is bound, so the rest of the class tracks one dirty
 * bit. The constructor calls invalidateAll(), which sets the bit and asks for a rebind;
 * executeBindings() later clears it, and hasPendingBindings() reports whether that clearing is
 * still due. All three touch mDirtyFlags under the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binding for the ticket details layout with no bound variables, so its only state is mDirtyFlags.
 * That field has no initializer, so it starts at 0 and hasPendingBindings() reports false until invalidateAll() runs.
 */
public class ActivityNewLumTicketDetailsBindingImpl extends ActivityNewLumTicketDetailsBinding  {

    /**
     * Maps each view's resource id to its slot in the array mapBindings returns. Slots 1 to 34
     * come from here and slot 0 is kept for the root, which is why the array size is 35.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRelativeImg, 1);
        sViewsWithIds.put(R.id.imgICMTP, 2);
        sViewsWithIds.put(R.id.noteTextView, 3);
        sViewsWithIds.put(R.id.tvTicketNumber, 4);
        sViewsWithIds.put(R.id.ticketNumberCardView, 5);
        sViewsWithIds.put(R.id.ticketNumberTextView, 6);
        sViewsWithIds.put(R.id.tvTicketType, 7);
        sViewsWithIds.put(R.id.ticketTypeCardView, 8);
        sViewsWithIds.put(R.id.ticketTypeView, 9);
        sViewsWithIds.put(R.id.fareTypeTitle, 10);
        sViewsWithIds.put(R.id.fareTypeCardView, 11);
        sViewsWithIds.put(R.id.fareTypeTextView, 12);
        sViewsWithIds.put(R.id.ticketStatusTitle, 13);
        sViewsWithIds.put(R.id.ticketStatusCardView, 14);
        sViewsWithIds.put(R.id.ticketStatusTextView, 15);
        sViewsWithIds.put(R.id.lytPassValidityEndDate, 16);
        sViewsWithIds.put(R.id.passValidityTitle, 17);
        sViewsWithIds.put(R.id.passValidityCardView, 18);
        sViewsWithIds.put(R.id.passValidityTextView, 19);
        sViewsWithIds.put(R.id.lytTicketExpiryDate, 20);
        sViewsWithIds.put(R.id.ticketExpiryTitle, 21);
        sViewsWithIds.put(R.id.ticketExpiryCardView, 22);
        sViewsWithIds.put(R.id.ticketExpiryTextView, 23);
        sViewsWithIds.put(R.id.lytNoOfRidesRemaining, 24);
        sViewsWithIds.put(R.id.ridesRemainingTextView, 25);
        sViewsWithIds.put(R.id.ridesRemainingCardView, 26);
        sViewsWithIds.put(R.id.ridesRemainingView, 27);
        sViewsWithIds.put(R.id.recentTransactionsTextView, 28);
        sViewsWithIds.put(R.id.noRecentTransactions, 29);
        sViewsWithIds.put(R.id.recentTransactionsCardView, 30);
        sViewsWithIds.put(R.id.recyclerViewTransaction, 31);
        sViewsWithIds.put(R.id.transactionInfo, 32);
        sViewsWithIds.put(R.id.doneButton, 33);
        sViewsWithIds.put(R.id.queryAnotherTicketBtn, 34);
    }

    /**
     * Takes views already found and hands them to the superclass in its parameter order. This
     * overload neither sets the root tag nor calls invalidateAll(); the private constructor does
     * both after delegating here.
     */
    public ActivityNewLumTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Button doneButton, CardView fareTypeCardView, TextView fareTypeTextView, TextView fareTypeTitle, ImageView imgICMTP, LinearLayout lytNoOfRidesRemaining, LinearLayout lytPassValidityEndDate, LinearLayout lytTicketExpiryDate, RelativeLayout mRelativeImg, TextView noRecentTransactions, TextView noteTextView, TextView passValidityTextView, TextView passValidityTitle, Button queryAnotherTicketBtn, CardView recentTransactionsCardView, TextView recentTransactionsTextView, RecyclerView recyclerViewTransaction, TextView ridesRemainingTextView, TextView ridesRemainingView, ScrollView ticketDetailsLayout, TextView ticketExpiryTextView, TextView ticketExpiryTitle, TextView ticketNumberTextView, TextView ticketStatusTextView, TextView ticketStatusTitle, TextView ticketTypeView, TextView transactionInfo, TextView tvTicketNumber, TextView tvTicketType) {
        super(bindingComponent, root, doneButton, fareTypeCardView, fareTypeTextView, fareTypeTitle, imgICMTP, lytNoOfRidesRemaining, lytPassValidityEndDate, lytTicketExpiryDate, mRelativeImg, noRecentTransactions, noteTextView, passValidityTextView, passValidityTitle, queryAnotherTicketBtn, recentTransactionsCardView, recentTransactionsTextView, recyclerViewTransaction, ridesRemainingTextView, ridesRemainingView, ticketDetailsLayout, ticketExpiryTextView, ticketExpiryTitle, ticketNumberTextView, ticketStatusTextView, ticketStatusTitle, ticketTypeView, transactionInfo, tvTicketNumber, tvTicketType);
    }

    /**
     * Scans root once for the 34 ids in sViewsWithIds plus the root itself, then passes the filled
     * array on.
     */
    public ActivityNewLumTicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private ActivityNewLumTicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, doneButton
        // comes first from slot 33, and the root ScrollView from slot 0 fills ticketDetailsLayout.
        // A view of another type in a slot fails here with a ClassCastException.
        this(bindingComponent, root, (Button) bindings[33], (CardView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (ImageView) bindings[2], (LinearLayout) bindings[24], (LinearLayout) bindings[16], (LinearLayout) bindings[20], (RelativeLayout) bindings[1], (TextView) bindings[29], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[17], (Button) bindings[34], (CardView) bindings[30], (TextView) bindings[28], (RecyclerView) bindings[31], (TextView) bindings[25], (TextView) bindings[27], (ScrollView) bindings[0], (TextView) bindings[23], (TextView) bindings[21], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[32], (TextView) bindings[4], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from the view later; the root's
        // own tag was cleared just before.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. Because executeBindings() writes to no
        // view, that pass only resets the flag to 0.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // The lock keeps this reset from interleaving with hasPendingBindings() or invalidateAll() on another thread.
        synchronized(this) {
            // Nothing else happens in this pass, so clearing the flag is all a rebind does for
            // this layout.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() write it
        // with, so a value set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every field id, so no field change is reported as needing a rebind.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 is the only value other than 0 that this
            // class writes.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already set, so the scheduled pass
        // finds work pending.
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports success for every id even though nothing is stored.
        return variableSet;
    }
}
