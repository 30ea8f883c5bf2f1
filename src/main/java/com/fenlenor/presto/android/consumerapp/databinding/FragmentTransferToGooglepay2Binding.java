/*
 * Abstract base binding with no view fields; its constructor only forwards the component, the root
 * and the local field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferToGooglepay2Binding extends ViewDataBinding {

    public FragmentTransferToGooglepay2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
