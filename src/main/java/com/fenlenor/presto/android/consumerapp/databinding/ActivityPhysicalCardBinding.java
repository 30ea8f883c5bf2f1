/*
 * Abstract binding base that adds no view fields; it passes the component, root view and
 * observable slot count straight to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhysicalCardBinding extends ViewDataBinding {
    public ActivityPhysicalCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
