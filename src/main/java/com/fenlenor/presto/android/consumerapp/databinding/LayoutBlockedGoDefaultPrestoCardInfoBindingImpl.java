/*
 * Binds a layout whose only mapped view is its root. mapBindings fills one slot, which becomes
 * cardInfoLayout. The dirty flag, which the overridden methods set, read and clear under the lock
 * on this, is the sole state.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class LayoutBlockedGoDefaultPrestoCardInfoBindingImpl extends LayoutBlockedGoDefaultPrestoCardInfoBinding  {

    public LayoutBlockedGoDefaultPrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout cardInfoLayout) {
        super(bindingComponent, root, cardInfoLayout);
    }

    public LayoutBlockedGoDefaultPrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes one slot and no id map, so only the root view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutBlockedGoDefaultPrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardInfoLayout is the root itself. A root that is not a LinearLayout throws
        // ClassCastException here.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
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
     * Only clears the flag; there are no views or expressions to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
