/*
 * Creates a binding for a confirmation dialog layout that keeps no view references and tracks only
 * a pending-rebind bit. mapBindings runs for 8 slots, and the private constructor passes 0
 * observable fields to the base. It uses the slot array only to clear slot 0's tag, then attaches
 * to the root and calls invalidateAll.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class DialogGpaytransferConfirmationBindingImpl extends DialogGpaytransferConfirmationBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imgGpayDialog, 1);
        sViewsWithIds.put(R.id.gpayDialogtxt1, 2);
        sViewsWithIds.put(R.id.gpayDialog_title, 3);
        sViewsWithIds.put(R.id.gpayDialogtxt2, 4);
        sViewsWithIds.put(R.id.gpayDialogtxt3, 5);
        sViewsWithIds.put(R.id.btn_gpay_continue, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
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
                // Sets the only bit used; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes the count through unchanged; this class's own constructor supplies 0.
     */
    public DialogGpaytransferConfirmationBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public DialogGpaytransferConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest id slot (7, btn_cancel) plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogGpaytransferConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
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
