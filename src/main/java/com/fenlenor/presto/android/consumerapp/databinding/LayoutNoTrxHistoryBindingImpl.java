package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binding with no bound expressions; the two ids below are only recorded with their indices.
 */
public class LayoutNoTrxHistoryBindingImpl extends LayoutNoTrxHistoryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_no_trx_lyt_mgs_title, 1);
        sViewsWithIds.put(R.id.txt_no_trx_lyt_mgs_details, 2);
    }

    public LayoutNoTrxHistoryBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Flag 0 is the only flag. b() just clears it and never touches a view.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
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
     * Nothing is observed, so no change notification ever marks this binding dirty.
     */
    @Override
    public final boolean n(Object object, int localFieldId, int fieldId) {
        return false;
    }



    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
