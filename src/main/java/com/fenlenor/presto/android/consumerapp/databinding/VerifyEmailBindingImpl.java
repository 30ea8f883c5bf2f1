package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binding for the verify-email view; it observes no fields.
 */
public class VerifyEmailBindingImpl extends VerifyEmailBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views at indices 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailNotifi, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.sendVeryfication, 3);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1, which h() reports until b() clears it, then calls q() after the lock is
     * released.
     */
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        q();
    }

    /**
     * Nothing is observed; always returns false.
     */
    @Override
    public final boolean n(Object variable, int localFieldId, int fieldId) {
        return false;
    }

    public VerifyEmailBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
