/*
 * Abstract base for the LayoutNoTrxHistory binding that declares no view fields and forwards its
 * component, root and local field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoTrxHistoryBinding extends ViewDataBinding {
    public LayoutNoTrxHistoryBinding(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
