/*
 * Holds a container and a primary and secondary text view for a layout. Unlike the other bindings
 * here, the constructor takes the root first and the binding component last.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutActiveOnAnotherDeviceBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final LinearLayout container;
    public final TextView secondaryText;
    

    public LayoutActiveOnAnotherDeviceBinding(final View _root, final LinearLayout container, final TextView primaryText, final TextView secondaryText, final DataBindingComponent _bindingComponent) {
        // Passing 0 observed local fields means this binding never reacts to field changes.
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.container = container;
        this.secondaryText = secondaryText;
    }

}
