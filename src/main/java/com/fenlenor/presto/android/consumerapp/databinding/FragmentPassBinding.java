/*
 * Base binding for the pass layout that exposes its NestedScrollView root as scrollRoot and
 * registers zero observed local fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPassBinding extends ViewDataBinding {
    public final NestedScrollView scrollRoot;

    public FragmentPassBinding(DataBindingComponent _bindingComponent, View _root, NestedScrollView scrollRoot) {
        super(_bindingComponent, _root, 0);
        this.scrollRoot = scrollRoot;
    }

}
