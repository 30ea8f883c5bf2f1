/*
 * Declares the views of an unpaid-fare details block, an action button, an icon and four text
 * views, together with the UnpaidFareLytDetails object that an implementing subclass binds to
 * them. Each view reference is stored once in the constructor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails;

public abstract class LayoutMtpUnpaidDetailsBinding extends ViewDataBinding {
    public UnpaidFareLytDetails mDetails;
    public final Button actionButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    public LayoutMtpUnpaidDetailsBinding(DataBindingComponent component, View view, Button actionButton,
            ImageView iconImage, TextView titleText, TextView amountText, TextView dateText, TextView statusText) {
        // Reserves one local observable slot for the implementing subclass.
        super(component, view, 1);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Implemented to store the details object and schedule a rebind.
     */
    public abstract void setDetails(UnpaidFareLytDetails details);
}
