/*
 * Abstract binding with no view fields that only forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShowLumLayoutBinding extends ViewDataBinding {
    public DialogShowLumLayoutBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
