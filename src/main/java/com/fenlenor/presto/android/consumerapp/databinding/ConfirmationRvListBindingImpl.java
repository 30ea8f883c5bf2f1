/*
 * Binds a row layout whose root LinearLayout is its only exposed view and tracks two dirty bits.
 * Bit 0x1 is set when the VoucherDetailListModel in local field 0 reports that all properties
 * changed, and 0x2 is set by invalidateAll. Either bit makes hasPendingBindings true, and
 * executeBindings clears both without writing any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;

public class ConfirmationRvListBindingImpl extends ConfirmationRvListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the model changed and 0x2 means full invalidation; for example, invalidateAll
     * followed by a model change gives 0x2 | 0x1 = 0x3.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.label_item, 1);
        sViewsWithIds.put(R.id.img_pass_icon, 2);
        sViewsWithIds.put(R.id.tv_period_pass_name, 3);
        sViewsWithIds.put(R.id.tv_period_pass_duration, 4);
        sViewsWithIds.put(R.id.tv_period_pass_cost, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns, so a pending 0x1 is dropped; the flag stays non-zero, so a rebind is
                // still reported.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other index, or a field 0 change with a non-zero
        // fieldId, returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIu((VoucherDetailListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIu(VoucherDetailListModel Iu, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ConfirmationRvListBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public ConfirmationRvListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfirmationRvListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is slot 0 itself, the same view whose tag is cleared next.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
