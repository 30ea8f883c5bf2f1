/*
 * Binds a layout whose root is a RelativeLayout and keeps one dirty flag for rebinding.
 * mapBindings fills a five-slot array, and the private constructor casts the slots, tags the root
 * and then calls invalidateAll. That call sets dirtyFlags and requests a rebind, and
 * executeBindings clears the flag again under the same lock that hasPendingBindings uses.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutGpayCardListBindingImpl extends LayoutGpayCardListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNo, 1);
        sViewsWithIds.put(R.id.cardamt, 2);
        sViewsWithIds.put(R.id.cardSelectbtn, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    public LayoutGpayCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is slot 0 for the RelativeLayout root plus the four id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutGpayCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // the bound views must have the layout's types
        TextView cardNo = (TextView) bindings[1];
        RadioButton cardSelectbtn = (RadioButton) bindings[3];
        TextView cardamt = (TextView) bindings[2];
        View viewDivider = (View) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, this stores the binding itself on the root view.
        setRootTag(root);
        // Runs last, so a rebind is scheduled only once every view cast has succeeded.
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
        // There are no view expressions, so a rebind only resets the flag that hasPendingBindings
        // reads.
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
