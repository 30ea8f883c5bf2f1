package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Only fl_container has an id mapping, at index 1.
 */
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

    @Override
    public final void k() {
        synchronized (this) {
            // k() is the only place a bit is set. Because n() always returns false, h() is true
            // only between k() and b().
            this.mDirtyFlags = 0x1L;
        }
        this.q();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
