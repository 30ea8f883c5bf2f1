/*
 * Finds the hold-card views by ID and places them in a seven-slot array, then hands slots 0, 5 and
 * 1 to the base as the scroll view, tap-hint text and progress bar. With no includes and no
 * observed fields, invalidateAll only sets bit 0x1 and schedules a pass, and executeBindings just
 * clears that bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySetGoTripHoldCardBindingImpl extends ActivitySetGoTripHoldCardBinding {

    /**
     * IDs fill slots 1–6; slot 0 is the root itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_progressBar, 1);
        sViewsWithIds.put(R.id.go_trip_loadingCardDescription, 2);
        sViewsWithIds.put(R.id.go_trip_tapcardDescriptionTextView, 3);
        sViewsWithIds.put(R.id.go_trip_llNotWorkingLayout, 4);
        sViewsWithIds.put(R.id.go_trip_whereDoITapTextView, 5);
        sViewsWithIds.put(R.id.go_trip_nfc_tap_card_instruction_layout, 6);
    }

    public ActivitySetGoTripHoldCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySetGoTripHoldCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar) bindings[1]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.scrollView.setTag(null);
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

    /**
     * Always false: with zero local fields, no notice can mark this binding dirty.
     */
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
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
