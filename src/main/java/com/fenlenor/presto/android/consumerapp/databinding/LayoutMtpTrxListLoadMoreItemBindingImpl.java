/*
 * Binding for the load-more row. It has no variables, so executeBindings only clears the dirty
 * flags, and invalidateAll only marks a pass that changes no view. The progress bar is mapped to a
 * slot but is not kept as a field.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutMtpTrxListLoadMoreItemBindingImpl extends LayoutMtpTrxListLoadMoreItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1 of the two-slot mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    /**
     * There is nothing to copy into views; clearing the flags is what stops hasPendingBindings
     * from reporting true after invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * There are no observed fields, so no change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LayoutMtpTrxListLoadMoreItemBindingImpl(DataBindingComponent component, View view, ConstraintLayout rootLayout) {
        super(component, view, rootLayout);
    }

    public LayoutMtpTrxListLoadMoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutMtpTrxListLoadMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the only view kept, and its tag is cleared after lookup.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
