/*
 * Binds a LinearLayout-rooted layout that declares no variables, so the class only tracks whether
 * a rebind is owed. Views with the four listed ids are located by mapBindings, but the array is
 * dropped once the constructor returns, leaving only the root reachable.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class DialogShowLumLayoutBindingImpl extends DialogShowLumLayoutBinding  {

    /**
     * Id-to-slot table for mapBindings: each value is an index into the five-element array, with 0
     * reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lastNameLayout, 1);
        sViewsWithIds.put(R.id.cardNumberTV, 2);
        sViewsWithIds.put(R.id.cardNumberET, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public DialogShowLumLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Field initializers run after super returns, so mDirtyFlags is -1 on entry to the rest of
     * this body; invalidateAll then narrows it to 1 and requests a rebind.
     */
    private DialogShowLumLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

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
}
