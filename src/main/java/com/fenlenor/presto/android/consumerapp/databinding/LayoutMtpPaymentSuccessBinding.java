/*
 * Declares the view fields of the payment-success layout and its details property, an
 * MTPPaymentSuccessLayoutDetails object. The constructor stores the views a concrete binding
 * passes in, matching each parameter to the field of the same name. It tells the base class to
 * track one observable local field for details.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails;

public abstract class LayoutMtpPaymentSuccessBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView amountView;
    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;
    public final Button doneButton;
    public final TextView referenceView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView fareView;
    public final ImageView secondaryStatusIcon;
    public final TextView cardNumberView;
    public final TextView receiptTitleView;
    public final TextView balanceView;
    public final Button homeButton;
    public final Button shareButton;
    public final TextView footerView;
    public final ConstraintLayout footerLayout;

    /**
     * Null until assigned; setDetails is the entry point declared for changing it.
     */
    public MTPPaymentSuccessLayoutDetails details;

    /**
     * Each parameter goes to the field with the same name, and the caller decides which inflated
     * view fills each one. Passing two views of the same type in the wrong order compiles without
     * error but sends data to the wrong view.
     */
    public LayoutMtpPaymentSuccessBinding(DataBindingComponent component, View view, TextView titleView, TextView descriptionView, TextView amountView, ConstraintLayout rootLayout, ImageView statusIcon, Button doneButton, TextView referenceView, TextView dateView, TextView timeView, TextView fareView, ImageView secondaryStatusIcon, TextView cardNumberView, TextView receiptTitleView, TextView balanceView, Button homeButton, Button shareButton, TextView footerView, ConstraintLayout footerLayout) {
        super(component, view, 1);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.amountView = amountView;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.doneButton = doneButton;
        this.referenceView = referenceView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.fareView = fareView;
        this.secondaryStatusIcon = secondaryStatusIcon;
        this.cardNumberView = cardNumberView;
        this.receiptTitleView = receiptTitleView;
        this.balanceView = balanceView;
        this.homeButton = homeButton;
        this.shareButton = shareButton;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
    }

    /**
     * Abstract here; the final fields above are the views an implementation can write when it
     * binds these details.
     */
    public abstract void setDetails(MTPPaymentSuccessLayoutDetails details);
}
