/*
 * Finds the views of one pass list item and tracks dirty bits for it, but writes nothing into
 * those views, because executeBindings only clears the flags. The four inner views are located by
 * id into slots 1 to 4. Only the root LinearLayout in slot 0 is kept in a field.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;

public class VoucherPassListItemBindingImpl extends VoucherPassListItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_pass_icon, 1);
        sViewsWithIds.put(R.id.tv_period_pass_name, 2);
        sViewsWithIds.put(R.id.tv_period_pass_duration, 3);
        sViewsWithIds.put(R.id.tv_period_pass_cost, 4);
    }

    public VoucherPassListItemBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, container);
    }

    public VoucherPassListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 slots cover index 0 plus the ids mapped to slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VoucherPassListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 sets bit 0x1; every other id returns false without marking
        // anything dirty.
        switch (localFieldId) {
            case 0 : {
                VoucherDetailListModel Model = (VoucherDetailListModel) object;
                // field id 0 means every property of the model changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every bit without touching any view, so a pass only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
