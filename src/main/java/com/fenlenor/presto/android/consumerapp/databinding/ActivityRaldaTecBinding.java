/*
 * Declares a binding with no typed view fields; its one constructor forwards the component, the
 * root and the observed-field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRaldaTecBinding extends ViewDataBinding {
    public ActivityRaldaTecBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
