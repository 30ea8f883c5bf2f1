/*
 * Declares a binding that exposes only the layout's scroll view and observes no local fields,
 * passing 0 to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetGoTripSuccessBinding extends ViewDataBinding {
    public final ScrollView scrollView;

    public ActivitySetGoTripSuccessBinding(DataBindingComponent _bindingComponent, View _root, ScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }

}
