/*
 * Wires the feedback layout to its binding, which has no bound expressions. The public constructor
 * collects the views into a two-slot array, and the private one takes the ComposeView from slot 1.
 * After that, mDirtyFlags only records whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binds no expressions; it only maps the feedback ComposeView (slot 1) by its id.
 */
public class LayoutFeedbackBindingImpl extends LayoutFeedbackBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The feedback_view id goes to slot 1; slot 0 holds the root view.
        sViewsWithIds.put(R.id.feedback_view, 1);
    }

    public long mDirtyFlags;

    public LayoutFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only flag used, and it marks the whole binding as stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // There are no expressions to evaluate, so binding only clears the flags, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
