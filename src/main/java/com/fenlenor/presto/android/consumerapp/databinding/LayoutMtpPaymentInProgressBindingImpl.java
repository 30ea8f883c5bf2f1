/*
 * Builds the in-progress binding from the inflated layout and keeps the dirty-flag bookkeeping the
 * base class expects, although no view receives values. executeBindings only clears the single
 * flag that invalidateAll sets.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutMtpPaymentInProgressBindingImpl extends LayoutMtpPaymentInProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views; the progress bar in slot 2 is found but not kept in a field.
        sViewsWithIds.put(R.id.payment_processing_tv, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public LayoutMtpPaymentInProgressBindingImpl(DataBindingComponent component, View view, ConstraintLayout rootLayout, TextView progressTextView) {
        super(component, view, rootLayout, progressTextView);
    }

    public LayoutMtpPaymentInProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for rootLayout, and 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutMtpPaymentInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 1, so hasPendingBindings is true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
