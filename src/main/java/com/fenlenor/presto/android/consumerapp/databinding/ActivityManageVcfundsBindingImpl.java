/*
 * Creates the manage-funds binding, which binds no values. The two-argument constructor maps a
 * 3-slot array through viewIndexById, and the private constructor then resets slot 0's tag, stores
 * the binding on the root and calls invalidateAll(). mDirtyFlags is 1 while a rebind is pending
 * and 0 once executeBindings() has run.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityManageVcfundsBindingImpl extends ActivityManageVcfundsBinding {

    public static final SparseIntArray viewIndexById;

    public long mDirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.toolbar, 1);
        viewIndexById.put(R.id.container, 2);
    }


    /**
     * This path neither maps views, stores the binding on the root nor calls invalidateAll(), so
     * nothing is pending after it.
     */
    public ActivityManageVcfundsBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ActivityManageVcfundsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Because mapBindings returns Object[], this resolves to the private array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexById));
    }

    private ActivityManageVcfundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are mapped but kept nowhere; the observed-field count passed on is 0.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only clears the rebind request, under the lock hasPendingBindings() and invalidateAll() share.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0 marks a rebind; hasPendingBindings() stays true until b() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
