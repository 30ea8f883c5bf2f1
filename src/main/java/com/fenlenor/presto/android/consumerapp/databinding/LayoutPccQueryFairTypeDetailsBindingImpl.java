/*
 * Concrete binding for a layout whose root ConstraintLayout is the only view it keeps. mapBindings
 * fills five slots, and four of them come from the id map. Only slot 0 is cast and handed to the
 * base as rootLayout. invalidateAll marks the binding dirty and queues a rebind, and
 * executeBindings only resets the flag because nothing is bound.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Records four ids with indices 1 to 4. None of them is bound to an expression, so b() only clears
 * the single flag that invalidateAll() sets.
 */
public class LayoutPccQueryFairTypeDetailsBindingImpl extends LayoutPccQueryFairTypeDetailsBinding  {

    /**
     * These ids have no expressions, so mapBindings finds the views by id. Their slots are filled
     * but never read afterwards.
     */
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

    public LayoutPccQueryFairTypeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutPccQueryFairTypeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses, so it is assigned rather than ORed.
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
        // Zero local fields are registered, so there is never a change to react to.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The whole bind consists of clearing the flag, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any id without storing the argument.
        return variableSet;
    }
}
