/*
 * Binds the card query screen layout: the inflated view tree is scanned once into 47 slots,
 * covering the root, a container holding two included layouts, and views found by id, and these
 * are handed to the parent binding. The screen binds no data of its own, and its only reactive
 * work is on behalf of the two nested bindings. A change reported by either nested binding sets a
 * dirty bit, and executeBindings clears the bits and runs the nested bindings' pending work.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own flags and
 * on both nested bindings together.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityQueryCard2BindingImpl extends ActivityQueryCard2Binding {

    /**
     * Slot 1 holds two included layouts whose bindings go to slots 2 and 3, paired by position
     * with the layout names and layout resources. The size 47 matches the slot count given to
     * mapBindings, since both describe the same bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 46, and slots 0 to 3 are not in this map. A view the code must
     * reach by id needs an entry here with a free slot, and both 47 counts must grow with it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, new String[]{"layout_fair_type_details", "layout_fair_type_update_details"},
                new int[]{2, 3},
                new int[]{R.layout.layout_fair_type_details, R.layout.layout_fair_type_update_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlock_layout, 4);
        sViewsWithIds.put(R.id.tvLastAction, 5);
        sViewsWithIds.put(R.id.tvUnlockPoint1_parent, 6);
        sViewsWithIds.put(R.id.tvUnlockPoint1, 7);
        sViewsWithIds.put(R.id.tvUnlockPoint2_parent, 8);
        sViewsWithIds.put(R.id.tvUnlockPoint2, 9);
        sViewsWithIds.put(R.id.transfer_window_tv, 10);
        sViewsWithIds.put(R.id.llTransferWindowCardView, 11);
        sViewsWithIds.put(R.id.transfer_window_rv, 12);
        sViewsWithIds.put(R.id.cardNickNameTitile, 13);
        sViewsWithIds.put(R.id.cardNickNameCardView, 14);
        sViewsWithIds.put(R.id.cardNickNameTextView, 15);
        sViewsWithIds.put(R.id.cardNumberTextView, 16);
        sViewsWithIds.put(R.id.cardNumberCardView, 17);
        sViewsWithIds.put(R.id.cardNumberView, 18);
        sViewsWithIds.put(R.id.fareTypeTitle, 19);
        sViewsWithIds.put(R.id.ll_fareType, 20);
        sViewsWithIds.put(R.id.fareTypeCardView, 21);
        sViewsWithIds.put(R.id.fareTypeTextView, 22);
        sViewsWithIds.put(R.id.rv_FareType, 23);
        sViewsWithIds.put(R.id.currentBalanceTextView, 24);
        sViewsWithIds.put(R.id.currentBalanceCardView, 25);
        sViewsWithIds.put(R.id.currentBalanceView, 26);
        sViewsWithIds.put(R.id.transitPassTextView, 27);
        sViewsWithIds.put(R.id.llTransitpassesCardView, 28);
        sViewsWithIds.put(R.id.querylinearlayout, 29);
        sViewsWithIds.put(R.id.noTransitPasses, 30);
        sViewsWithIds.put(R.id.recyclerViewPassess, 31);
        sViewsWithIds.put(R.id.default_trip_parent, 32);
        sViewsWithIds.put(R.id.tnGoTripLabel, 33);
        sViewsWithIds.put(R.id.imgSetDefaultTrip_cardinfo, 34);
        sViewsWithIds.put(R.id.tvSourceTripInfo, 35);
        sViewsWithIds.put(R.id.tvDestinatioTripInfo, 36);
        sViewsWithIds.put(R.id.cardStatusTextView, 37);
        sViewsWithIds.put(R.id.cardStatusCardView, 38);
        sViewsWithIds.put(R.id.cardStatusView, 39);
        sViewsWithIds.put(R.id.recentTransactionsTextView, 40);
        sViewsWithIds.put(R.id.recentTransactionsCardView, 41);
        sViewsWithIds.put(R.id.noRecentTransactions, 42);
        sViewsWithIds.put(R.id.recyclerViewTransction, 43);
        sViewsWithIds.put(R.id.noteTextView, 44);
        sViewsWithIds.put(R.id.doneButton, 45);
        sViewsWithIds.put(R.id.viewPrestoAccountButton, 46);
    }

    // Bit 0x1: update-details include, 0x2: details include, 0x4: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings scans root using sIncludes and sViewsWithIds and returns the 47-slot array that
     * the private constructor unpacks.
     */
    public ActivityQueryCard2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private ActivityQueryCard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout puts in that slot, or construction throws
        // ClassCastException. The order must also follow the parent constructor's parameters, and
        // swapping two arguments of the same type would still compile.
        super(bindingComponent, root
                , (CardView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (CardView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[39]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[32]
                , (Button) bindings[45]
                , (TextView) bindings[22]
                , (LayoutFairTypeDetailsBinding) bindings[2]
                , (LayoutFairTypeUpdateDetailsBinding) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[42]
                , (TextView) bindings[30]
                , (TextView) bindings[44]
                , (CardView) bindings[41]
                , (TextView) bindings[40]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[43]
                , (ScrollView) bindings[0]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (RelativeLayout) bindings[4]
                , (Button) bindings[46]
        );
        // Each nested binding is registered as contained in this one. The null checks allow for an
        // include that mapBindings did not find.
        if (fairTypeDetails != null) {
            setContainedBinding(fairTypeDetails);
        }
        if (fairTypeUpdateDetails != null) {
            setContainedBinding(fairTypeUpdateDetails);
        }
        // Clears the tag used to locate this view and marks root as owned by this binding.
        // invalidateAll comes last so that the first pass sees every view in place.
        this.queryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the initial -1, with all bits set, by the full-rebind bit
            // alone.
            mDirtyFlags = 0x4L;
        }
        fairTypeDetails.invalidateAll();
        fairTypeUpdateDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are clear.
        if (fairTypeDetails.hasPendingBindings()) {
            return true;
        }
        if (fairTypeUpdateDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field id 0 is the update-details binding and 1 is the details binding. Any other
        // id needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTvUpdateDetails1((LayoutFairTypeUpdateDetailsBinding) observable, fieldId);
            case 1:
                return onChangeTvDefaultTransit((LayoutFairTypeDetailsBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeTvUpdateDetails1(LayoutFairTypeUpdateDetailsBinding TvUpdateDetails1, int fieldId) {
        // Only field id 0 sets the bit, and returning true asks for a rebind. Changes reported
        // under any other field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvDefaultTransit(LayoutFairTypeDetailsBinding TvDefaultTransit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first under the lock, so a change that arrives while the nested
            // bindings run sets a fresh bit for the next pass instead of being wiped. No views of
            // this binding's own are bound.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(fairTypeDetails);
        executeBindingsOn(fairTypeUpdateDetails);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
