/*
 * Binds the card verification layout, which has no variables and no observed fields, so the
 * binding only tracks whether a pass is pending. The public constructor looks up the views, and
 * the private one clears the root's tag and calls invalidateAll(). invalidateAll() sets bit 0x1
 * and requests a rebind. executeBindings() then only clears the flags and writes to no view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutContactlessHomeInteracCardVerificationBindingImpl extends LayoutContactlessHomeInteracCardVerificationBinding  {

    public static final SparseIntArray viewIndexById;
    static {
        // Keys are view ids and values are slots 1 to 6 of the array mapBindings fills; slot 0
        // holds the root layout.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362431, 1);
        viewIndexById.put(2131362902, 2);
        viewIndexById.put(2131364513, 3);
        viewIndexById.put(2131364532, 4);
        viewIndexById.put(2131364526, 5);
        viewIndexById.put(2131364725, 6);
    }
    /**
     * The constructor's invalidateAll() replaces this -1 with 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutContactlessHomeInteracCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 must stay one above the largest index in viewIndexById, because slot 0 is
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexById));
    }

    // The layout's views are looked up before the superclass constructor runs.
    private LayoutContactlessHomeInteracCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange() always returning false.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Any nonzero value counts as pending, including the constructor's 0x1 before the
            // first pass.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no bound values to push.
            // hasPendingBindings() then reports false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Any id, known or not, yields true and leaves the binding unchanged.
        return variableSet;
    }
}
