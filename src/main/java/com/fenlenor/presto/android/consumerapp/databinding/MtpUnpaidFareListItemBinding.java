/*
 * Base binding for an unpaid-fare list item: it holds typed references to the item's container,
 * four text views and action button, plus the view model variable. Subclasses fill these in and
 * implement setViewModel to bind them.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareListViewModel;

public abstract class MtpUnpaidFareListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final Button actionButton;

    public final TextView amountText;

    public final ConstraintLayout itemLayout;

    public MTPUnpaidFareListViewModel mViewModel;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public MtpUnpaidFareListItemBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, TextView subtitleText, ConstraintLayout itemLayout, TextView amountText, Button actionButton, TextView statusText) {
        // Passes 4 as the number of observable field slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, 4);
        // The constructor parameters arrive in a different order from the field declarations, so
        // callers must match this signature rather than the field order.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemLayout = itemLayout;
        this.amountText = amountText;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(MTPUnpaidFareListViewModel mTPUnpaidFareListViewModel);
}
