/*
 * Concrete binding that captures a root LinearLayout and one Button and writes nothing to either.
 * mapBindings fills two slots, and the constructor passes slot 1 as btnActivateNow and slot 0 as
 * notActiveLayout. invalidateAll marks the binding dirty, hasPendingBindings reports that state,
 * and executeBindings only resets it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Records btnActivateNow at index 1. There are no bound expressions, so b() only clears the single
 * flag that invalidateAll() sets.
 */
public class LayoutNotActivePrestoCardInfoBindingImpl extends LayoutNotActivePrestoCardInfoBinding  {

    /**
     * The Button has an id but no expression, so it is located by id instead of by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnActivateNow, 1);
    }

    public LayoutNotActivePrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Button btnActivateNow, LinearLayout notActiveLayout) {
        super(bindingComponent, root, btnActivateNow, notActiveLayout);
    }

    public LayoutNotActivePrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutNotActivePrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button parameter comes first, although it lives in slot 1; the root in slot 0 must
        // be a LinearLayout or the cast fails.
        this(bindingComponent, root, (Button) bindings[1], (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty, so hasPendingBindings returns true until the first
        // pass clears it.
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
            // Any nonzero value counts, although 0x1 is the only bit ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can mark this binding dirty.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag; the views keep whatever the layout inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
