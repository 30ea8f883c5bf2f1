/*
 * Binds a layout whose root is a LinearLayout and which has no variables or observed fields. The
 * constructor maps five view slots but keeps none beyond clearing the root's tag. It then attaches
 * the binding to the root and marks it dirty, and executeBindings later only clears that flag, so
 * no view is ever written.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class DialogShowErrorLayoutBindingImpl extends DialogShowErrorLayoutBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so indices
     * run 1 to 4 and must stay below the count 5 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lastNameLayout, 1);
        sViewsWithIds.put(R.id.cardNumberTV, 2);
        sViewsWithIds.put(R.id.tvDialogTitle, 3);
        sViewsWithIds.put(R.id.tvDialogClose, 4);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public DialogShowErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogShowErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings; requestRebind
        // runs outside it.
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
