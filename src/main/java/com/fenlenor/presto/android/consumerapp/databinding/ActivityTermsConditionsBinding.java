/*
 * Base binding with no view fields; it passes the component, root view and local field count
 * straight to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {

    public ActivityTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
