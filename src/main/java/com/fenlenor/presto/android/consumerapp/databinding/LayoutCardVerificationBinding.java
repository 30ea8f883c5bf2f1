/*
 * Abstract data-binding base declaring no view fields; its constructor only passes component, root
 * view and observable field count upward.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardVerificationBinding extends ViewDataBinding {
    
    public LayoutCardVerificationBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
