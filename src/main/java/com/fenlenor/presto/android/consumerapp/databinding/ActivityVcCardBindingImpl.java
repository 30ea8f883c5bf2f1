package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

/**
 * n() never sets a bit, so hasPendingBindings() becomes true only after invalidateAll() and returns to false after b().
 */
public class ActivityVcCardBindingImpl extends ActivityVcCardBinding {

    public long mDirtyFlags;

    public ActivityVcCardBindingImpl(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // requestRebind() runs outside the lock, after the flag value is already in place.
        this.requestRebind();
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
