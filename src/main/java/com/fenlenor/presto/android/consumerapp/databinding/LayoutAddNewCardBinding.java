/*
 * Lets a subclass pass any component object and its own count of observed local fields straight to
 * the base binding. It has no view fields of its own.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAddNewCardBinding extends ViewDataBinding {

    public LayoutAddNewCardBinding(final Object _bindingComponent, final View _root, final int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

}
