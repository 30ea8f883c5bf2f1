/*
 * Builds the one-button binding from an inflated root: a two-slot map puts the root in slot 0 and
 * the button in slot 1. With no variables or observed fields, invalidating only sets one bit, and
 * a bind pass only clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class BottomSetDefaultSingleButtonBindingImpl extends BottomSetDefaultSingleButtonBinding {

    public static final SparseIntArray
            viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the button needs an id mapping, because the root takes slot 0.
        viewIds.put(R.id.btn_set_default_single_trip_button, 1);
    }

    public long mDirtyFlags;

    /**
     * Unlike the root-only constructor, this one neither tags the root nor invalidates, so the
     * dirty bits stay at 0.
     */
    public BottomSetDefaultSingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }

    public BottomSetDefaultSingleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private BottomSetDefaultSingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The private path first delegates to the three-argument constructor, then tags the root
        // and schedules a first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int prevFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the bit is the whole pass.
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
