/*
 * Declares the typed handle for the email id fragment layout, exposing only its root ScrollView,
 * which the generated subclass supplies.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEmailIdfragmentBinding extends ViewDataBinding {

    public final ScrollView scrollView;

    public FragmentEmailIdfragmentBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ScrollView scrollView) {
        // The 0 is the count of local observable fields, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }
}
