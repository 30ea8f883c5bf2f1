/*
 * Abstract binding base that passes the binding component, the root view and the local field count
 * through to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeErrorBinding extends ViewDataBinding {
    public LayoutHomeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
