/*
 * Declares the view fields and the details property of the payment-failure layout, which a
 * concrete binding fills from the inflated views and keeps in step with an
 * MTPPaymentFailureLayoutDetails object. The constructor only stores the view references it
 * receives. The subclass decides which inflated view goes into each field and implements
 * setDetails.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails;

public abstract class LayoutMtpPaymentFailureBinding extends ViewDataBinding {

    public final TextView learnMoreView;

    public final TextView declinedMessageView;

    public final Button primaryReturnHomeButton;

    public final Button secondaryReturnHomeButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout detailsLayout;

    public final ImageView statusIcon;

    public final TextView descriptionView;

    public final TextView fareView;

    public final TextView titleView;

    public final Button retryButton;

    public final TextView amountView;

    public final TextView unpaidFareTitleView;

    /**
     * Set by setDetails and null until the first call; while it is null, the subclass binds null
     * texts and listeners.
     */
    public MTPPaymentFailureLayoutDetails details;

    public LayoutMtpPaymentFailureBinding(DataBindingComponent component, View view, TextView learnMoreView, TextView declinedMessageView, Button primaryReturnHomeButton, Button secondaryReturnHomeButton, ConstraintLayout contentLayout, ConstraintLayout detailsLayout, ImageView statusIcon, TextView descriptionView, TextView fareView, TextView titleView, Button retryButton, TextView amountView, TextView unpaidFareTitleView) {
        // The 1 is the number of observable local fields the base class tracks; the subclass uses
        // that single slot, 0, for details.
        super(component, view, 1);
        this.learnMoreView = learnMoreView;
        this.declinedMessageView = declinedMessageView;
        this.primaryReturnHomeButton = primaryReturnHomeButton;
        this.secondaryReturnHomeButton = secondaryReturnHomeButton;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.statusIcon = statusIcon;
        this.descriptionView = descriptionView;
        this.fareView = fareView;
        this.titleView = titleView;
        this.retryButton = retryButton;
        this.amountView = amountView;
        this.unpaidFareTitleView = unpaidFareTitleView;
    }

    /**
     * The subclass below registers the object in slot 0, stores it in details and requests a
     * rebind, so the views change on the next executeBindings and not during this call.
     */
    public abstract void setDetails(MTPPaymentFailureLayoutDetails details);
}
