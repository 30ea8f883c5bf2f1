/*
 * Builds a binding for a layout that only contains a container view. mapBindings finds it from a
 * one-entry id table, and the private constructor keeps just the root. There are no bound
 * expressions, so the other methods only set, clear and test a dirty flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityRaldaTecBindingImpl extends ActivityRaldaTecBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
    }

    /**
     * Has no initializer, so it starts at 0. A binding made through the public three-argument
     * constructor stays at 0 and requests no rebind until invalidateAll is called.
     */
    public long mDirtyFlags;

    public ActivityRaldaTecBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ActivityRaldaTecBindingImpl(DataBindingComponent bindingComponent, View root) {
        // fl_container in slot 1 plus the root in slot 0 gives the two entries requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityRaldaTecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates with zero observed fields; the mapped array is only read after the base
        // binding exists.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // true for every variableId; the value is not kept.
        return variableSet;
    }
}
