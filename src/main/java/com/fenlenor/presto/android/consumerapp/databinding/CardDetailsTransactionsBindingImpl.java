/*
 * Resolves the transactions layout into the base fields through a 9-slot mapBindings call and
 * tracks only whether a rebind is pending. The private constructor casts slots 8, 6, 2, 4, 5 and 3
 * in base parameter order. It then clears slot 0's tag, sets the root tag and calls invalidateAll;
 * executeBindings merely clears the flag again.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class CardDetailsTransactionsBindingImpl extends CardDetailsTransactionsBinding  {

    /**
     * Ids map to slots 1 to 8; raising the highest index means raising the 9 below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.llNoTransactionLinearLayout, 2);
        sViewsWithIds.put(R.id.tvNoTransaction, 3);
        sViewsWithIds.put(R.id.recycleLayout, 4);
        sViewsWithIds.put(R.id.recyclerViewTransction, 5);
        sViewsWithIds.put(R.id.lastrow, 6);
        sViewsWithIds.put(R.id.txt_register, 7);
        sViewsWithIds.put(R.id.btnCreateAccount, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or invalidateAll until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base passes 0 observable fields, so this declines every change.
        return false;
    }

    public CardDetailsTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Button actionButton,
            LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, RecyclerView transactionsRecyclerView,
            TextView emptyTextView) {
        super(bindingComponent, root, actionButton, layout1, layout2, layout3, transactionsRecyclerView,
                emptyTextView);
    }

    public CardDetailsTransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CardDetailsTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layout1 takes lastrow (slot 6) and layout2 takes llNoTransactionLinearLayout (slot 2).
        // Both are LinearLayout, so swapping these casts would swap the fields without any
        // exception.
        this(bindingComponent, root, (Button) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true whatever the id.
        return variableSet;
    }
}
