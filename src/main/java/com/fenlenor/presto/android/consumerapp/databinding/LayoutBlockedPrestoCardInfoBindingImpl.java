package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This constructor neither sets mDirtyFlags nor calls invalidateAll(), so the flags start at 0 and hasPendingBindings() returns
 * false until invalidateAll() runs.
 */
public class LayoutBlockedPrestoCardInfoBindingImpl extends LayoutBlockedPrestoCardInfoBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131362036, 1);
        LayoutBlockedPrestoCardInfoBindingImpl.viewIds.put(2131362038, 2);
    }
    
    public LayoutBlockedPrestoCardInfoBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private LayoutBlockedPrestoCardInfoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
    }
    
    /**
     * Clears every pending flag under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Always false: no change is ever handled here.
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
