/*
 * Holds the title, message and cancel TextViews of a dialog layout as final fields for direct
 * access; it declares no bindable variable.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutMtpDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    public LayoutMtpDialogBinding(DataBindingComponent _bindingComponent, View _root
        , TextView cancelView, TextView messageView, TextView titleView) {
        // The 0 tells the parent that this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.cancelView = cancelView;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
