/*
 * Base binding that exposes a Button and a ConstraintLayout from one layout as final fields for
 * its subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardNegativeBalanceBinding extends ViewDataBinding {

    // views
    public final android.widget.Button ViewDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout consCardNegativeBalance;
    /**
     * Stores both views unchanged. The local field count of 0 passed up means the binding observes
     * no fields.
     */
    public LayoutCardNegativeBalanceBinding(DataBindingComponent _bindingComponent, View _root,
            Button ViewDetails, ConstraintLayout consCardNegativeBalance) {
        super(_bindingComponent, _root, 0);
        this.ViewDetails = ViewDetails;
        this.consCardNegativeBalance = consCardNegativeBalance;
    }

}
