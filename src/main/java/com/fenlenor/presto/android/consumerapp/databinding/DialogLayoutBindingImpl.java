/*
 * Resolves a two-view dialog layout into the base fields from a 3-slot mapBindings call. It keeps
 * a one-bit pending flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, all under synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class DialogLayoutBindingImpl extends DialogLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(R.id.btnDialogYes, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base declares 0 observed fields, so no change is accepted.
        return false;
    }

    public DialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleTextView,
            TextView yesButtonTextView) {
        super(bindingComponent, root, titleTextView, yesButtonTextView);
    }

    public DialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 for the root, slot 1 for tvDialogTitle and slot 2 for btnDialogYes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id btnDialogYes must be a TextView or a subclass such as Button, or the
        // cast throws ClassCastException.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
