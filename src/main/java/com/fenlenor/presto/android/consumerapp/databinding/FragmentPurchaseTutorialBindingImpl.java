/*
 * Binds the purchase tutorial layout, which has no views or expressions to update, so
 * executeBindings only clears the dirty flags.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public class FragmentPurchaseTutorialBindingImpl extends FragmentPurchaseTutorialBinding {

    public long mDirtyFlags;

    public FragmentPurchaseTutorialBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Passes localFieldCount through and skips invalidateAll, so mDirtyFlags stays at its
        // default of 0. hasPendingBindings is then false until invalidateAll is called.
        super(bindingComponent, root, localFieldCount);
    }

    public FragmentPurchaseTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps a single slot, the root, with no id table, then continues in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentPurchaseTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates with 0 local fields, then clears the root's binding tag and marks the binding
        // dirty with 0x1.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Any id gives true; nothing is stored.
        return variableSet;
    }
}
