/*
 * Binds a nine-slot layout whose root is a RelativeLayout at slot 0, with eight id'd views filling
 * slots 1 to 8 and none of them kept in a field. Its one dirty bit only records that a pass is
 * pending: onFieldChange always returns false, and executeBindings just clears the flags.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityPhysicalCardBindingImpl extends ActivityPhysicalCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must stay unique and within 1 to 8, because slot 0 is the root and the array built
        // below has exactly 9 entries.
        sViewsWithIds.put(R.id.topStepsView, 1);
        sViewsWithIds.put(R.id.step1, 2);
        sViewsWithIds.put(R.id.step2, 3);
        sViewsWithIds.put(R.id.step3, 4);
        sViewsWithIds.put(R.id.step4, 5);
        sViewsWithIds.put(R.id.View, 6);
        sViewsWithIds.put(R.id.tvSteps, 7);
        sViewsWithIds.put(R.id.physicalCardViewPager, 8);
    }

    public ActivityPhysicalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPhysicalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable slot exists for onFieldChange to
        // report.
        super(bindingComponent, root, 0
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass, which has
        // nothing to bind.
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
        synchronized(this) {
            mDirtyFlags = 0L;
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
