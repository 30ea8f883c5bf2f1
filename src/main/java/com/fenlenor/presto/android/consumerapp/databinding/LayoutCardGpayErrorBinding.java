/*
 * Base binding with no view fields that forwards the component, root and local field count
 * unchanged to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardGpayErrorBinding extends ViewDataBinding {
    public LayoutCardGpayErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
