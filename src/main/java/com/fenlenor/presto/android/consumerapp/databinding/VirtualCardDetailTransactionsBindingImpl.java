/*
 * Creates the transactions binding by letting mapBindings place the layout's views with ids into a
 * 12-slot array, then passing ten of them to the parent. It observes no fields and stores no
 * variables, so its dirty flag only records that a full pass is pending. invalidateAll sets the
 * flag, hasPendingBindings reads it, and executeBindings clears it under the object lock without
 * touching any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualCardDetailTransactionsBindingImpl extends VirtualCardDetailTransactionsBinding  {

    /**
     * Slots 1 to 11 are assigned by view id and slot 0 is the root; the highest slot, 11, is why
     * mapBindings is asked for 12 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.mainLayout, 1);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llNoTransactionLinearLayout, 2);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ivNoTransaction, 3);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvNoTransaction, 4);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.recycleLayout, 5);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.recyclerViewTransction, 6);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.lastrow, 7);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.lastRowTxnTitle, 8);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ivTxnRegister, 9);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvTxnRegister, 10);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.btnCreateAccount, 11);
    }

    /**
     * Takes views that were already found and does no tag clearing, root tagging or invalidation;
     * those steps happen only on the path through the private constructor.
     */
    public VirtualCardDetailTransactionsBindingImpl(DataBindingComponent bindingComponent, View root,
            Button btnCreateAccount, ImageView ivNoTransaction, ImageView ivTxnRegister, TextView lastRowTxnTitle,
            LinearLayout lastRowLayout, LinearLayout llNoTransactionLayout, LinearLayout recycleLayout,
            RecyclerView recyclerViewTransction, TextView tvNoTransaction, TextView tvTxnRegister) {
        super(bindingComponent, root, btnCreateAccount, ivNoTransaction, ivTxnRegister, lastRowTxnTitle,
                lastRowLayout, llNoTransactionLayout, recycleLayout, recyclerViewTransction, tvNoTransaction,
                tvTxnRegister);
    }

    public VirtualCardDetailTransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No include table is passed, so mapBindings looks only for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private VirtualCardDetailTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id lastrow lands in slot 7 and becomes lastRowLayout, while slot
        // 8 (lastRowTxnTitle) is passed in the earlier argument position. A view whose type in the
        // layout differs from its cast fails here with a ClassCastException.
        this(bindingComponent, root, (Button) bindings[11], (ImageView) bindings[3], (ImageView) bindings[9], (TextView) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first pass once the root is tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, since it has no observed fields to give
                // their own bits.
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
        // Nothing is observed by this binding, so every change report is refused and no rebind
        // follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole pass: no expression in this layout writes to a
                // view.
                mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Returns true for any id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
