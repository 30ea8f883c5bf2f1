/*
 * Builds and refreshes the view binding for one activity layout. A static table gives each view a
 * fixed slot, and mapBindings fills a 48-slot array from the inflated tree. The private
 * constructor then hands those slots to the superclass in its parameter order. Two included
 * layouts live under the query LinearLayout and are linked as contained bindings, so their refresh
 * requests go through this object. A single long, mDirtyFlags, guarded by synchronized(this),
 * records which child reported a change; invalidateAll, hasPendingBindings and executeBindings
 * each read or reset it, and each also forwards to both children.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binding over 48 slots: slot 0 is the root ScrollView, slot 1 the query LinearLayout, slots 2 and
 * 3 the two included layouts, and slots 4 to 47 views found by id.
 */
public class ActivityPhyCcQueryBindingImpl extends ActivityPhyCcQueryBinding  {

    /**
     * Shared by every instance; it tells mapBindings which layouts are included, which parent slot
     * they sit under and which slots their bindings land in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings should fill with that view; an id missing from the
     * inflated tree leaves its slot null.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 48 must equal the slot count handed to mapBindings in the constructor; both
        // cover indices 0 to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The three arrays are read by position and must stay the same length: entry k gives the
        // include's name, its slot and its layout resource, so entry 1 pairs
        // "layout_fair_type_update_details" with slot 3 and
        // R.layout.layout_fair_type_update_details.
        String[] includes00 = { "layout_fair_type_details", "layout_fair_type_update_details" };
        int[] includes01 = { 2, 3 };
        int[] includes10 = { R.layout.layout_fair_type_details, R.layout.layout_fair_type_update_details };
        // The first argument, 1, places both includes under the view in slot 1; an include placed
        // under another parent in the layout needs that parent's slot here instead.
        sIncludes.setIncludes(1, includes00, includes01, includes10);
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that view lands in. Values must stay unique, must not reuse slots
        // 0 to 3, and must stay below 48.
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
        sViewsWithIds.put(R.id.rv_FareType, 20);
        sViewsWithIds.put(R.id.currentBalanceTextView, 21);
        sViewsWithIds.put(R.id.currentBalanceCardView, 22);
        sViewsWithIds.put(R.id.currentBalanceView, 23);
        sViewsWithIds.put(R.id.transitPassTextView, 24);
        sViewsWithIds.put(R.id.llTransitpassesCardView, 25);
        sViewsWithIds.put(R.id.querylinearlayout, 26);
        sViewsWithIds.put(R.id.noTransitPasses, 27);
        sViewsWithIds.put(R.id.recyclerViewPassess, 28);
        sViewsWithIds.put(R.id.default_trip_parent, 29);
        sViewsWithIds.put(R.id.tnGoTripLabel, 30);
        sViewsWithIds.put(R.id.imgSetDefaultTrip_cardinfo, 31);
        sViewsWithIds.put(R.id.tvSourceTripInfo, 32);
        sViewsWithIds.put(R.id.tvDestinatioTripInfo, 33);
        sViewsWithIds.put(R.id.cardStatusTextView, 34);
        sViewsWithIds.put(R.id.cardStatusCardView, 35);
        sViewsWithIds.put(R.id.cardStatusView, 36);
        sViewsWithIds.put(R.id.recentTransactionsTextView, 37);
        sViewsWithIds.put(R.id.recentTransactionsCardView, 38);
        sViewsWithIds.put(R.id.noRecentTransactions, 39);
        sViewsWithIds.put(R.id.recyclerViewTransction, 40);
        sViewsWithIds.put(R.id.noteTextView, 41);
        sViewsWithIds.put(R.id.doneButton, 42);
        sViewsWithIds.put(R.id.viewPrestoAccountButton, 43);
        sViewsWithIds.put(R.id.unlinkedCardText, 44);
        sViewsWithIds.put(R.id.unlinkedCardDivider, 45);
        sViewsWithIds.put(R.id.initialFocusView, 46);
        sViewsWithIds.put(R.id.optionalSection, 47);
    }

    public ActivityPhyCcQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns the slot array; the public
        // constructor exists only to compute that array before delegating, since Java cannot run
        // code ahead of a this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityPhyCcQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and each cast must match both the superclass parameter in
        // that place and the real view type in the layout, or construction fails with
        // ClassCastException. Two TextView slots swapped here would compile yet wire the wrong
        // views to the fields.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBinding) bindings[2]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[11]
            );
        // Link the included layouts back to this binding
        if (this.fareTypeCard != null) {
            // setContainedBinding makes the child send its rebind requests to this binding instead
            // of scheduling its own pass.
            setContainedBinding(this.fareTypeCard);
        }
        if (this.fareTypesHeader != null) {
            setContainedBinding(this.fareTypesHeader);
        }
        // Clearing the tags drops the markers mapBindings used to locate these two views, leaving
        // the tags free once binding is done.
        this.linearLayout.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones; it replaces that
        // value with the single 0x4 bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit tied to no child. Assigning it rather than OR-ing it also
                // wipes any pending 0x1 or 0x2 bit, while the next two calls mark both children
                // stale on their own.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock: each child marks itself dirty and, being contained, asks this
        // binding for the rebind before requestRebind schedules the pass.
        fareTypeCard.invalidateAll();
        fareTypesHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the children only after it is released, so
            // no child lock is taken here while this one is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so fareTypesHeader is asked only when fareTypeCard has nothing pending.
        if (fareTypeCard.hasPendingBindings()) {
            return true;
        }
        if (fareTypesHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed slot fired: 0 is the update-details include and 1 the
        // details include; any other id returns false and sets no flag. For example,
        // onFieldChange(1, details, 0) ORs 0x2 into flags of 0, giving 0x2, so hasPendingBindings
        // then returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeFairTypeUpdateDetails((com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBinding) object, fieldId);
            case 1 :
                return onChangeFairTypeDetails((com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFairTypeUpdateDetails(com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBinding FairTypeUpdateDetails, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true; a change reported under any other
            // field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFairTypeDetails(com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBinding FairTypeDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets a fresh bit that survives for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // The pass does nothing but run the two children's pending bindings, fareTypeCard first
        // and then fareTypesHeader.
        executeBindingsOn(fareTypeCard);
        executeBindingsOn(fareTypesHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fairTypeUpdateDetails
        flag 1 (0x2L): fairTypeDetails
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
