/*
 * Finds the four id-bearing views of its layout, passes them with the root to the superclass, and
 * keeps only a pending-rebind flag. Rebinding clears that flag and sets no view value, so the
 * views keep whatever the layout or callers give them.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutFairTypeDetailsBindingImpl extends LayoutFairTypeDetailsBinding {

    /**
     * Slots 1 to 4; slot 0 is the root, which mapBindings fills itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFareTypeIcon, 1);
        sViewsWithIds.put(R.id.tvFareTypeTitle, 2);
        sViewsWithIds.put(R.id.tv_fare_type, 3);
        sViewsWithIds.put(R.id.tvPeriodPassDate, 4);
    }

    public LayoutFairTypeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutFairTypeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title in slot 2 is passed after tvFareType in slot 3 to match the superclass
        // parameter order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root is also clFairTypeOptions, so clearing this field's tag clears the root's.
        this.clFairTypeOptions.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings() is true until b() runs.
        invalidateAll();
    }

    /**
     * Assigns 0x1 and asks for a rebind; executeBindings() later resets it to 0.
     */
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

    /**
     * Only clears the flag, because no view values are applied here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until invalidateAll() in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
