package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Records four ids with indices 1 to 4. None of them is bound to an expression, so b() only clears
 * the single flag that k() sets.
 */
public class LayoutPccQueryFairTypeDetailsBindingImpl extends LayoutPccQueryFairTypeDetailsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFareTypeIcon, 1);
        sViewsWithIds.put(R.id.tvFareTypeTitle, 2);
        sViewsWithIds.put(R.id.tv_fare_type_code, 3);
        sViewsWithIds.put(R.id.tvPeriodPassDate, 4);
    }

    public LayoutPccQueryFairTypeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
     * Nothing is observed, so this always returns false.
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
