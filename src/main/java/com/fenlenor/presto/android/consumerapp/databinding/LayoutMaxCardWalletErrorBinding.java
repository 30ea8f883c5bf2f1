/*
 * Abstract binding base that only relays the binding component, the root view and the local field
 * count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMaxCardWalletErrorBinding extends ViewDataBinding {
    public LayoutMaxCardWalletErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
