/*
 * Binds the card status layout, which has no variables or observed data: three slots are filled,
 * the root plus two labels found by id. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class GoTripCardStatusBindingImpl extends GoTripCardStatusBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_trip_info_card_status_title_label, 1);
        sViewsWithIds.put(R.id.go_trip_info_card_status_desc_label, 2);
    }

    public long mDirtyFlags;

    public GoTripCardStatusBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            TextView statusTitleLabel, TextView statusDescLabel) {
        super(bindingComponent, root, rootLayout, statusTitleLabel, statusDescLabel);
    }

    public GoTripCardStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, the title label in 1 and the description label in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GoTripCardStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // statusTitle receives slot 2, the go_trip_info_card_status_desc_label view, and
        // statusDescription receives slot 1, the title label.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // No view depends on data, so binding just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
