package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

/**
 * n() never sets a bit, so h() becomes true only after k() and returns to false after b().
 */
public class ActivityVcCardBindingImpl extends ActivityVcCardBinding {

    public long mDirtyFlags;

    public ActivityVcCardBindingImpl(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // q() runs outside the lock, after the flag value is already in place.
        this.q();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
