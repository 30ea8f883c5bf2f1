/*
 * Binds the trip info card layout to its parent's fields. The two-argument constructor collects
 * six view slots by id, casts four of them into the parent's fields and marks the binding dirty.
 * No variable drives a view, so executeBindings only resets the dirty flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class GoTripInfoCardBindingImpl extends GoTripInfoCardBinding {

    /**
     * Maps ids to slots 1 through 5. Slot 0 is left for the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dasda, 1);
        sViewsWithIds.put(R.id.goTripInfoCardIV, 2);
        sViewsWithIds.put(R.id.go_trip_info_card_title_label, 3);
        sViewsWithIds.put(R.id.go_trip_info_card_desc_label, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }

    public GoTripInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout cardLayout, TextView titleLabel, ImageView cardIcon, TextView descLabel) {
        super(bindingComponent, root, cardLayout, titleLabel, cardIcon, descLabel);
    }

    public GoTripInfoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the highest index in sViewsWithIds (5) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GoTripInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes the RelativeLayout field. The icon comes from slot 2, the
        // title argument from slot 4 and the description argument from slot 3. Each cast throws
        // ClassCastException if the layout holds another view type at that slot.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the root is tagged, so the scheduled rebind sees a
        // complete object.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given zero observed fields, so no change can
        // require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    /**
     * The dirty bit is set under the lock before requestRebind() runs, so a concurrent hasPendingBindings() already sees
     * pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
