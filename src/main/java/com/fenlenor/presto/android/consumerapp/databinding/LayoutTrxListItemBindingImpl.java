/*
 * Binds a transaction list item layout whose root is a LinearLayout and which declares no data
 * variables or observable fields, so it tracks only a single dirty bit. The two-argument
 * constructor walks the view tree with mapBindings into 14 slots. It hands slot 0 to the base
 * class, tags the root with this binding and calls invalidateAll. executeBindings later clears
 * that bit without writing to any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutTrxListItemBindingImpl extends LayoutTrxListItemBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids use slots 1 to 13, which is why 14 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_view, 1);
        sViewsWithIds.put(R.id.txt_trx_item_date, 2);
        sViewsWithIds.put(R.id.txt_trx_item_amt, 3);
        sViewsWithIds.put(R.id.txt_trx_item_des, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.txt_trx_item_no, 6);
        sViewsWithIds.put(R.id.img_trx_item_next, 7);
        sViewsWithIds.put(R.id.v_guideline, 8);
        sViewsWithIds.put(R.id.cl_Action_item_view, 9);
        sViewsWithIds.put(R.id.txt_trx_item_date_action_item, 10);
        sViewsWithIds.put(R.id.txt_trx_item_no_action_item, 11);
        sViewsWithIds.put(R.id.img_trx_item_next1, 12);
        sViewsWithIds.put(R.id.view_divider_action, 13);
    }

    public LayoutTrxListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    public LayoutTrxListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutTrxListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout, so a layout with a different root type fails here with a
        // ClassCastException.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has. Once set, it makes hasPendingBindings
                // return true until executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
