/*
 * Collects the remove-success views into a seven-slot array, with the root scroll view at slot 0
 * and six ID'd views at slots 1–6, and passes all seven to the base. There are no includes or
 * observed fields, so the dirty state is a single bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySetGoTripRemoveSuccessBindingImpl extends ActivitySetGoTripRemoveSuccessBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here differs from the base's parameter order, and the constructor below
        // reorders the slots. For example, slot 1 (the title) is passed fifth as tvTitle and slot
        // 6 (the done button) is passed third.
        sViewsWithIds.put(R.id.activity_set_go_trip_remove_success_title_tv, 1);
        sViewsWithIds.put(R.id.activity_set_go_trip_remove_success_rightTick_Iv, 2);
        sViewsWithIds.put(R.id.activity_set_go_trip_remove_success_desc_tv, 3);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_warning_tv, 4);
        sViewsWithIds.put(R.id.composeView, 5);
        sViewsWithIds.put(R.id.activity_set_go_trip_remove_success_done, 6);
    }

    public ActivitySetGoTripRemoveSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySetGoTripRemoveSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            );
        // Clears the root's lookup tag, then setRootTag stores this binding on the root.
        this.removeContainer.setTag(null);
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

    /**
     * Only clears the flag, since no view values are set, so hasPendingBindings turns false after
     * the first pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
