/*
 * Binds the saved-payment screen's layout. The constructor finds the views listed in
 * sViewsWithIds, hands them to the base class as typed fields, and marks the binding dirty. The
 * layout has no variables or observed fields, so a rebind only clears mDirtyFlags:
 * hasPendingBindings turns true after invalidateAll and false again once executeBindings runs.
 * Every read and write of mDirtyFlags takes the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySavedPaymentMeanBindingImpl extends ActivitySavedPaymentMeanBinding  {

    /**
     * Maps each view ID to its slot in the array built by mapBindings. Slot 0 is reserved for the
     * root, so the table starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockedMediaTransferLyt, 1);
        sViewsWithIds.put(R.id.blockedMediaTransferHeaderLyt, 2);
        sViewsWithIds.put(R.id.ivBlockedMediaTransferSign, 3);
        sViewsWithIds.put(R.id.tvBlockedMediaTransferSignTitle, 4);
        sViewsWithIds.put(R.id.tvBlockedMediaTransferSignMsg, 5);
        sViewsWithIds.put(R.id.view_bottom_of_blocked_card_lyt, 6);
        sViewsWithIds.put(R.id.cardsLabel, 7);
        sViewsWithIds.put(R.id.ivSPMIcon, 8);
        sViewsWithIds.put(R.id.cards, 9);
        sViewsWithIds.put(R.id.tvSavedPaymentMsg, 10);
        sViewsWithIds.put(R.id.tvMaxCardMsg, 11);
        sViewsWithIds.put(R.id.recaptcha_tc, 12);
        sViewsWithIds.put(R.id.btnSetupPaymentMethod, 13);
        sViewsWithIds.put(R.id.btnAddPaymentMethod, 14);
        sViewsWithIds.put(R.id.btnRemovePaymentMethod, 15);
    }

    public ActivitySavedPaymentMeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 16 must be greater than the highest slot, 15. A new table entry beyond
        // slot 15 needs this size raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivitySavedPaymentMeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the base constructor by position, so each cast must use the slot of the
        // matching view. For example, R.id.cards is slot 9 and arrives as the RecyclerView
        // argument.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
