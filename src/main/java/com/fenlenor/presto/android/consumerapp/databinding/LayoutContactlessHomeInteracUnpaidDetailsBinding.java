/*
 * Abstract data-binding base for the unpaid details layout; its constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutContactlessHomeInteracUnpaidDetailsBinding extends ViewDataBinding {

    public LayoutContactlessHomeInteracUnpaidDetailsBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

}
