/*
 * Abstract base with no view fields; its constructor only forwards the component, root and local
 * field count, which the subclass sets to zero.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRaldaTecConfirmBinding extends ViewDataBinding {
    public FragmentRaldaTecConfirmBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
