/*
 * Declares the interac unpaid-fare layout's views, an icon, the container ConstraintLayout and
 * TextViews for the learn-how-to-clear link, amount, description and title, as final fields,
 * together with the bindable InteractUnpaidFareLytDetails. The implementation provides setDetails
 * and writes all views except the container from that object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails;

abstract public class LayoutMtpInteracUnpaidDetailsBinding extends ViewDataBinding {
    /**
     * Set by setDetails in the implementation and read when the views are bound.
     */
    @Bindable
    public InteractUnpaidFareLytDetails mDetails;
    @NonNull
    public final ImageView iconView;
    /**
     * Held for direct access; no value from the details object is written to it.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView learnHowToClearView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;
    public LayoutMtpInteracUnpaidDetailsBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView iconView, ConstraintLayout containerLayout, TextView learnHowToClearView, TextView amountView, TextView descriptionView, TextView titleView) {
        // One observable field slot is reserved for the details object.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.learnHowToClearView = learnHowToClearView;
        this.amountView = amountView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
    public abstract void setDetails(@Nullable InteractUnpaidFareLytDetails details);
}
