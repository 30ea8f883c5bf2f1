/*
 * Binds a layout with a ConstraintLayout root and tracks whether a rebind is pending. mapBindings
 * fills a four-slot array, and the private constructor casts the slots, clears the root's tag,
 * records this binding on the root and calls invalidateAll. invalidateAll sets the single dirty
 * flag and requests a rebind, and executeBindings clears it again.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutHomeErrorBindingImpl extends LayoutHomeErrorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_error_lyt_error_title, 1);
        sViewsWithIds.put(R.id.txt_error_lyt_error_msg, 2);
        sViewsWithIds.put(R.id.btn_error_lyt_refresh, 3);
    }

    public LayoutHomeErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is slot 0 for the ConstraintLayout root plus the three id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutHomeErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // the bound views must have the layout's types
        Button btnErrorLytRefresh = (Button) bindings[3];
        TextView txtErrorLytErrorMsg = (TextView) bindings[2];
        TextView txtErrorLytErrorTitle = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Clears the flag set by invalidateAll. Nothing else is written because the layout binds
        // no expressions.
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
        // variableSet is never cleared, so any id gets true.
        return variableSet;
    }
}
