package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ActivityEmvdashboardBindingImpl extends ActivityEmvdashboardBinding {
    /**
     * Maps layout view ids to indices in the bindings array. The largest index here (4) must stay
     * below the array size passed to k below (5).
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131363096, 2);
        ActivityEmvdashboardBindingImpl.viewIds.put(2131363104, 3);
        ActivityEmvdashboardBindingImpl.viewIds.put(2131363996, 4);
    }
    
    public ActivityEmvdashboardBindingImpl(final DataBindingComponent component, final View view) {
        // The value 5 is the largest viewIds index, 4, plus one. Lowering it would put bindings[4]
        // out of range.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, ActivityEmvdashboardBindingImpl.viewIds));
    }
    
    // Receives the views found by mapping the layout
    private ActivityEmvdashboardBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // bindings[2] becomes dashboardContent, so the index must match the viewIds entry for that
        // view.
        super(component, view, (View)bindings[2]);
        // Views checked for their type but not kept
        View boundView3 = (View)bindings[3];
        SwipeRefreshLayout boundView4 = (SwipeRefreshLayout)bindings[4];
        // Setting -1 marks every bit pending until invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        // Keep this order: setRootTag(view) runs before invalidateAll(), and invalidateAll() ends by calling requestRebind().
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Clears every pending flag. It uses the same lock as hasPendingBindings() and invalidateAll(), so a clear never
     * interleaves with a read or a mark.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * Returns true while any flag bit is set. After b() it returns false until invalidateAll() runs again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Sets the flags to exactly 1, dropping any other bits, then calls requestRebind() after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Always false: this binding declares no observed fields, so no field change is ever handled.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
