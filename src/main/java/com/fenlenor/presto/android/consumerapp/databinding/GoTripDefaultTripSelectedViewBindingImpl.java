/*
 * Ties a layout of five text views inside a linear layout to typed fields and keeps a one-bit
 * dirty flag for rebinding. The public two-argument constructor maps the view tree into a six-slot
 * array, passes the typed views to the parent, tags the root and marks the binding dirty. No
 * variable or observed field feeds a view, so executeBindings only clears the flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class GoTripDefaultTripSelectedViewBindingImpl extends GoTripDefaultTripSelectedViewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * layout root, so the indices here run from 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.activity_set_go_default_desc, 1);
        sViewsWithIds.put(R.id.go_train_station1, 2);
        sViewsWithIds.put(R.id.go_trip_selected_station1, 3);
        sViewsWithIds.put(R.id.go_train_station2, 4);
        sViewsWithIds.put(R.id.go_trip_selected_station2, 5);
    }

    public GoTripDefaultTripSelectedViewBindingImpl(DataBindingComponent bindingComponent, View root, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, LinearLayout layout) {
        super(bindingComponent, root, text1, text2, text3, text4, text5, layout);
    }

    public GoTripDefaultTripSelectedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 6 is the largest index in sViewsWithIds (5) plus one for the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GoTripDefaultTripSelectedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: text3 receives slot 4 and text4 receives slot 3.
        // The root at slot 0 becomes the LinearLayout.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the first rebind request finds a fully built
        // binding.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view reads a variable here.
            // hasPendingBindings() turns false without any view changing.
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
     * Sets the dirty bit under the lock before calling requestRebind(). hasPendingBindings() then reports true until b() resets
     * it.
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
