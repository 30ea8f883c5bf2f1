package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * No bound expressions here. k() sets the single flag, and b() only clears it.
 */
public class LayoutNotActivePhysicalPrestoCardInfoBindingImpl extends LayoutNotActivePhysicalPrestoCardInfoBinding  {

    public LayoutNotActivePhysicalPrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout cardInfoLayout) {
        super(bindingComponent, root, cardInfoLayout);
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
     * Nothing is observed, so this always returns false and never sets a flag.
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
