/*
 * Binds a list row layout. The row's root becomes the single rootLayout field, and a one-bit dirty
 * flag marks pending work. executeBindings only clears that flag, because no variable drives a
 * view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ItemRowDpanBindingImpl extends ItemRowDpanBinding {

    /**
     * Three ids fill slots 1 to 3, and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_dpan, 1);
        sViewsWithIds.put(R.id.checkboxbody, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
    }

    public ItemRowDpanBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public ItemRowDpanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 4: three mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRowDpanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is cast to ConstraintLayout and becomes rootLayout.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the requested rebind sees a complete binding.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view depends on a variable.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    /**
     * Marks the row dirty under the instance lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
