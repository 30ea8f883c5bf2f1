package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySettingFaqListItemBindingImpl extends ActivitySettingFaqListItemBinding  {

    /**
     * Slots 1 to 4; an array sized from this table needs length 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.faq_list_item_icon, 1);
        sViewsWithIds.put(R.id.faq_list_item_ll, 2);
        sViewsWithIds.put(R.id.faq_list_item_title, 3);
        sViewsWithIds.put(R.id.termsview, 4);
    }

    public ActivitySettingFaqListItemBindingImpl(DataBindingComponent bindingComponent, View root
            , RelativeLayout rootLayout
            , TextView titleText) {
        // No k() call here, so mDirtyFlags stays 0 and h() is false until k() runs.
        super(bindingComponent, root, rootLayout, titleText);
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
}
