/*
 * Binds the payment gateway fragment layout, whose only named view is the web view. The public
 * constructor has mapBindings fill a 2-slot array, and the private one passes slot 1 up as webView
 * and clears the tag on the LinearLayout root in slot 0. dirtyFlags, guarded by the instance lock,
 * is set to 0x1 by invalidateAll and reset by executeBindings, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentMonerisPaymentGatewayBindingImpl extends FragmentMonerisPaymentGatewayBinding  {

    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        // webView takes index 1 and the root takes slot 0, which is why 2 is passed to
        // mapBindings.
        viewIdMap.put(R.id.webView, 1);
    }

    public FragmentMonerisPaymentGatewayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private FragmentMonerisPaymentGatewayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.fenlenor.presto.android.consumerapp.common.NestedScrollableWebView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // This runs after the fields are assigned, marking the binding dirty with 0x1 before
        // calling requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // This is the only work, since the layout has no expressions; the lock matches the
                // one in invalidateAll.
                this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports every id as set while keeping no value.
        return variableSet;
    }
}
