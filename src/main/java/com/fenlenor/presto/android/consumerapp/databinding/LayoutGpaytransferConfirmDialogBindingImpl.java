/*
 * Binds a layout rooted in a LinearLayout and tracks one pending-rebind flag. The public
 * constructor has mapBindings collect seven views by the ids in sViewsWithIds. The private
 * constructor casts them, clears the root's tag, records this binding on the root and calls
 * invalidateAll. invalidateAll sets dirtyFlags and asks for a rebind, and executeBindings answers
 * by clearing the flag without touching any view. hasPendingBindings reports true between those
 * two steps.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutGpaytransferConfirmDialogBindingImpl extends LayoutGpaytransferConfirmDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgGpayDialog, 1);
        sViewsWithIds.put(R.id.gpayDialogtxt1, 2);
        sViewsWithIds.put(R.id.gpayDialogtxt2, 3);
        sViewsWithIds.put(R.id.gpayDialogtxt3, 4);
        sViewsWithIds.put(R.id.btn_gpay_continue, 5);
        sViewsWithIds.put(R.id.btnDeclineUnlink, 6);
    }

    public LayoutGpaytransferConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 counts slot 0 for the LinearLayout root plus the six id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutGpaytransferConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // the bound views must have the layout's types
        Button btnDeclineUnlink = (Button) bindings[6];
        Button btnGpayContinue = (Button) bindings[5];
        TextView gpayDialogtxt1 = (TextView) bindings[2];
        TextView gpayDialogtxt2 = (TextView) bindings[3];
        TextView gpayDialogtxt3 = (TextView) bindings[4];
        ImageView imgGpayDialog = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only flag in the mapping, replacing the all-bits-set starting
                // value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use, so it
        // sees their latest write.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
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
