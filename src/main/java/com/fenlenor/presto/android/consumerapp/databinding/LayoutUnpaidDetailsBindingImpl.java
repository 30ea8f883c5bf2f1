/*
 * Concrete binding for the unpaid-details layout that keeps no view references. mapBindings still
 * walks the tree into 9 slots, but only slot 0, the ConstraintLayout root, is used: its tag is
 * cleared and this binding is attached. The constructor passes 0 observed fields and invalidates,
 * and executeBindings then just clears the dirty bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutUnpaidDetailsBindingImpl extends LayoutUnpaidDetailsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids occupy slots 1 to 8 after the root, matching the 9 slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_unpaid, 1);
        sViewsWithIds.put(R.id.img_unpaid_fare_lyt_unpaid_fare_sign, 2);
        sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_txt, 3);
        sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_amt, 4);
        sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_des, 5);
        sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_learn_more, 6);
        sViewsWithIds.put(R.id.btn_unpaid_fare_lyt_unpaid_view_detail, 7);
        sViewsWithIds.put(R.id.btn_unpaid_fare_lyt_divider, 8);
    }

    public LayoutUnpaidDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutUnpaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count for the base constructor, which matches onFieldChange
        // returning false for every id.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the layout's only flag. It stays set until executeBindings clears it, and
                // hasPendingBindings reports it in the meantime.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
