/*
 * Abstract binding base that only passes the binding component, the root view and the local field
 * count on to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutGpayCardListBinding extends ViewDataBinding {
    public LayoutGpayCardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
