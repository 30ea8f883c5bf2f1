/*
 * Holds the typed view references of the confirmation layout's binding: a button, images, row
 * containers and text views. A subclass hands the views to the constructor, which stores each in a
 * public final field of the same name, so callers read them directly once the binding exists. No
 * state beyond these references is kept here; rebind tracking lives in the subclass and in
 * ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass maps the inflated views and passes them in.
 */
public abstract class ActivityConfirmationBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, so no field points at a different view
     * during the binding's lifetime.
     */
    public final Button confirmButton;
    public final ImageView successIcon;
    public final ImageView transitLogo;
    public final ImageView tapDeviceImage;
    /**
     * Typed as plain View, so only base View members are reachable without a cast.
     */
    public final View divider;
    /**
     * This and the four LinearLayout fields after it are typed as containers, so callers can reach
     * LinearLayout methods without casts.
     */
    public final LinearLayout adHocAutoLoadLayout;
    public final LinearLayout confirmationNumberLayout;
    public final LinearLayout fundAddedLayout;
    public final LinearLayout newBalanceLayout;
    public final LinearLayout productLayout;
    public final TextView titleText;
    public final TextView summaryText;
    public final TextView cardHolderNameText;
    public final TextView cardHolderTypeText;
    public final TextView confirmationNumberText;
    public final TextView loadCardText;
    public final TextView loadedAmountText;
    public final TextView newBalanceText;
    public final TextView updatedAmountText;
    public final TextView transitPassNameText;
    public final TextView transitDateText;
    public final TextView transitPassAmountText;
    public final TextView pickupText;
    public final TextView setupAutoLoadTitleText;
    public final TextView autoLoadDescriptionText;

    /**
     * Takes 25 views after the component and root. The parameter order alone decides which view
     * lands in which field, so a subclass must follow it exactly.
     */
    public ActivityConfirmationBinding(DataBindingComponent _bindingComponent
            , View _root
            , Button confirmButton
            , ImageView successIcon
            , ImageView transitLogo
            , ImageView tapDeviceImage
            , View divider
            , LinearLayout adHocAutoLoadLayout
            , LinearLayout confirmationNumberLayout
            , LinearLayout fundAddedLayout
            , LinearLayout newBalanceLayout
            , LinearLayout productLayout
            , TextView titleText
            , TextView summaryText
            , TextView cardHolderNameText
            , TextView cardHolderTypeText
            , TextView confirmationNumberText
            , TextView loadCardText
            , TextView loadedAmountText
            , TextView newBalanceText
            , TextView updatedAmountText
            , TextView transitPassNameText
            , TextView transitDateText
            , TextView transitPassAmountText
            , TextView pickupText
            , TextView setupAutoLoadTitleText
            , TextView autoLoadDescriptionText
    ) {
        // Declares zero observable local fields, so the base class keeps an empty table of
        // observed fields.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.successIcon = successIcon;
        this.transitLogo = transitLogo;
        this.tapDeviceImage = tapDeviceImage;
        this.divider = divider;
        this.adHocAutoLoadLayout = adHocAutoLoadLayout;
        this.confirmationNumberLayout = confirmationNumberLayout;
        this.fundAddedLayout = fundAddedLayout;
        this.newBalanceLayout = newBalanceLayout;
        this.productLayout = productLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.cardHolderNameText = cardHolderNameText;
        this.cardHolderTypeText = cardHolderTypeText;
        this.confirmationNumberText = confirmationNumberText;
        this.loadCardText = loadCardText;
        this.loadedAmountText = loadedAmountText;
        this.newBalanceText = newBalanceText;
        this.updatedAmountText = updatedAmountText;
        this.transitPassNameText = transitPassNameText;
        this.transitDateText = transitDateText;
        this.transitPassAmountText = transitPassAmountText;
        this.pickupText = pickupText;
        this.setupAutoLoadTitleText = setupAutoLoadTitleText;
        this.autoLoadDescriptionText = autoLoadDescriptionText;
    }

}
