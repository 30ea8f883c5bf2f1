/*
 * Abstract binding base that only forwards the binding component, the root view and the local
 * observable-field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutGooglePayWalletLimitBinding extends ViewDataBinding {
    public LayoutGooglePayWalletLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
