/*
 * Abstract binding base that hands the binding component, the root view and the local field count
 * straight to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutGpaytransferConfirmDialogBinding extends ViewDataBinding {
    public LayoutGpaytransferConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
