/*
 * Exposes the account-creation screen's root ScrollView as the only field, set once by the
 * constructor from a view that a subclass supplies.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreationAccountBinding extends ViewDataBinding {
    public final ScrollView rootScrollView;

    public FragmentCreationAccountBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        ScrollView rootScrollView
    ) {
        // The 0 tells ViewDataBinding that no fields are observed.
        super(_bindingComponent, _root, 0);
        this.rootScrollView = rootScrollView;
    }
}
