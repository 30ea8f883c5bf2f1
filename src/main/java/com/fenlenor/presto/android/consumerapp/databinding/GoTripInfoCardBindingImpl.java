package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Concrete info card binding with no bound variables. Its only state is a single dirty bit.
 */
public class GoTripInfoCardBindingImpl extends GoTripInfoCardBinding {

    /**
     * Index map for five view ids, 1 to 5. It is built once at class load and shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dasda, 1);
        sViewsWithIds.put(R.id.goTripInfoCardIV, 2);
        sViewsWithIds.put(R.id.go_trip_info_card_title_label, 3);
        sViewsWithIds.put(R.id.go_trip_info_card_desc_label, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }

    public GoTripInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout cardLayout, TextView titleLabel, ImageView cardIcon, TextView descLabel) {
        super(bindingComponent, root, cardLayout, titleLabel, cardIcon, descLabel);
    }
    
    /**
     * Nothing is observed here, so this always returns false.
     */
    @Override
    public final boolean n(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean h() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    /**
     * The dirty bit is set under the lock before q() runs, so a concurrent h() already sees
     * pending work.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }
}
