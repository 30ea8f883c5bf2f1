/*
 * Holds the two views of the payment-in-progress layout, which binds no data, so it has no
 * variables or setters.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMtpPaymentInProgressBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView progressTextView;

    public LayoutMtpPaymentInProgressBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout, TextView progressTextView) {
        // Zero observable local fields, since nothing here is bound.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.progressTextView = progressTextView;
    }
}
