/*
 * Abstract binding base that exposes only its root ConstraintLayout as rootLayout and passes zero
 * local fields, so nothing is observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPccQueryFairTypeDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public LayoutPccQueryFairTypeDetailsBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
