/*
 * Connects an inflated layout of nine TextViews under a LinearLayout root to its binding base
 * class. The root-only constructor finds every view once with mapBindings, casts each one into a
 * constructor argument and then marks the binding dirty. After that the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each while
 * holding the lock on this.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutAutoRenewPauseDetailsBindingImpl extends LayoutAutoRenewPauseDetailsBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so numbering starts at 1 and the slot count passed below is 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPauseDate, 1);
        sViewsWithIds.put(R.id.tvReInstatementDeadLine, 2);
        sViewsWithIds.put(R.id.tvReInstatementAttempts, 3);
        sViewsWithIds.put(R.id.tvTransitPassAgency, 4);
        sViewsWithIds.put(R.id.tvTransitPassType, 5);
        sViewsWithIds.put(R.id.tvTransitPassStartDate, 6);
        sViewsWithIds.put(R.id.tvTransitPassEndDate, 7);
        sViewsWithIds.put(R.id.tvAccumulated_discount, 8);
        sViewsWithIds.put(R.id.tvViewDiscountPlan, 9);
    }

    public LayoutAutoRenewPauseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout,
            TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6,
            TextView view7, TextView view8, TextView view9) {
        super(bindingComponent, root, layout, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }

    public LayoutAutoRenewPauseDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutAutoRenewPauseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order. view1 gets slot 8 (tvAccumulated_discount) and view2 slot
        // 1 (tvPauseDate). view3 gets slot 3 and view4 slot 2. view6 gets slot 7, view7 slot 6 and
        // view8 slot 5. Keep this mapping in step when ids change.
        this(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is set, and
        // hasPendingBindings stays true until it runs.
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

    /**
     * With zero observed fields, no change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flag that invalidateAll
     * raised.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
