/*
 * Binds the register screen, whose layout has one id-mapped container view besides the root. It
 * tags the root, schedules a first bind and tracks a single pending flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityVcRegisterBindingImpl extends ActivityVcRegisterBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    public long mDirtyFlags;

    public ActivityVcRegisterBindingImpl(Object o, View root, int localFieldCount) {
        super(o,root, localFieldCount);
    }

    public ActivityVcRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and, as the static table registers it, the view with id
        // fl_container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityVcRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, so the base class tracks no observable for this
        // layout.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() is the only place a bit is set. Because n() always returns false, hasPendingBindings() is true
            // only between invalidateAll() and b().
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and sets no view values, so a rebind pass only ends the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports success for any id while ignoring the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
