/*
 * Concrete binding for the recent-activity layout. The two-argument constructor maps the view tree
 * into 4 slots, passes slot 0 to the base class as the ConstraintLayout root, stores this binding
 * on the root view and marks the binding dirty. With no variables or observed fields, the dirty
 * bit only signals that executeBindings is due, and executeBindings just clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutTrxRecentActivtyBindingImpl extends LayoutTrxRecentActivtyBinding  {

    /**
     * The three listed ids take slots 1 to 3 after the root in slot 0, which gives the 4 slots
     * requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_recent_trx_lyt_recent_activity, 1);
        sViewsWithIds.put(R.id.rv_recent_trx_lyt_recent_trx, 2);
        sViewsWithIds.put(R.id.btn_recent_trx_lyt_view_more_trx, 3);
    }

    public LayoutTrxRecentActivtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public LayoutTrxRecentActivtyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutTrxRecentActivtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the inflated root to be a ConstraintLayout.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Every access to mDirtyFlags in this class holds the object's lock, which keeps
        // hasPendingBindings and invalidateAll consistent across threads.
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
