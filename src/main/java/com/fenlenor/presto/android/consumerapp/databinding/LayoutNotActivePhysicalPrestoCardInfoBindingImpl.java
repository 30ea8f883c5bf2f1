/*
 * Concrete binding that holds only the root view of its layout. mapBindings is asked for a single
 * slot with no id map, and slot 0 is cast to LinearLayout and stored as cardInfoLayout.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * No bound expressions here. invalidateAll() sets the single flag, and b() only clears it.
 */
public class LayoutNotActivePhysicalPrestoCardInfoBindingImpl extends LayoutNotActivePhysicalPrestoCardInfoBinding  {

    public LayoutNotActivePhysicalPrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout cardInfoLayout) {
        super(bindingComponent, root, cardInfoLayout);
    }

    public LayoutNotActivePhysicalPrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id map, so only the root itself is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutNotActivePhysicalPrestoCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 doubles as cardInfoLayout; the cast fails with ClassCastException if
        // the root is not a LinearLayout.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass, which only clears the flag, still runs.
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
                // Stays true between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing that could report a change.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that binding does here.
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
