/*
 * Holds the typed view references of the card conversion layout's binding. A subclass passes the
 * views to the constructor, which stores each one unchanged in a public final field that callers
 * read directly.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding, so the base class owns the root view and the rebind scheduling.
 */
public abstract class ActivityCardConversionPhysCcBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView errorText;
    public final ScrollView scrollContainer;
    public final ImageView imgGPay;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order alone decides which view ends up in which field, so a subclass must pass
     * the views in exactly this order.
     */
    public ActivityCardConversionPhysCcBinding(DataBindingComponent _bindingComponent
            , View _root
            , AppCompatImageView icon
            , TextView titleText
            , TextView descriptionText
            , TextView errorText
            , ScrollView scrollContainer
            , ImageView imgGPay
            , LinearLayout contentLayout
            , ConstraintLayout rootLayout
    ) {
        // Tells the base class this binding watches zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.scrollContainer = scrollContainer;
        this.imgGPay = imgGPay;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

}
