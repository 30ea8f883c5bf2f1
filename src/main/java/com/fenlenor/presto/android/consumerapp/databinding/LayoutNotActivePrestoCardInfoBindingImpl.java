package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Records btnActivateNow at index 1. There are no bound expressions, so b() only clears the single
 * flag that k() sets.
 */
public class LayoutNotActivePrestoCardInfoBindingImpl extends LayoutNotActivePrestoCardInfoBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnActivateNow, 1);
    }

    public LayoutNotActivePrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Button activateButton, LinearLayout cardInfoLayout) {
        super(bindingComponent, root, activateButton, cardInfoLayout);
    }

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
     * Nothing is observed, so a change notification never dirties this binding.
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
