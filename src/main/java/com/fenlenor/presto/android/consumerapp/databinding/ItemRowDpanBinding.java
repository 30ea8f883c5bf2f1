/*
 * Exposes only the list row's ConstraintLayout as a field, and observes no fields, since the base
 * class gets a count of 0.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowDpanBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    

    public ItemRowDpanBinding(final DataBindingComponent _bindingComponent, final View _root, final ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
