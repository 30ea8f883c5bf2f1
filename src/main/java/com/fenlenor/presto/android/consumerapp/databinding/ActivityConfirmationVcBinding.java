/*
 * Holds the typed view references of a confirmation layout variant that also contains a
 * ComposeView, which lets Jetpack Compose content sit among the classic views. A subclass hands
 * the views to the constructor, which stores each in a public final field of the same name for
 * callers to read directly. The field set mirrors the confirmation binding, but it has no
 * tap-device image or auto-load description text, and it has a funds-added text in place of a
 * load-card text.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass maps the inflated views and passes them in.
 */
public abstract class ActivityConfirmationVcBinding extends ViewDataBinding {

    public final Button confirmButton;
    /**
     * A ComposeView receives its content through setContent, so callers fill it at run time rather
     * than through this binding.
     */
    public final ComposeView composeView;
    public final ImageView successIcon;
    public final ImageView transitLogo;
    /**
     * Typed as plain View, so only base View members are reachable without a cast.
     */
    public final View divider;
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
    public final TextView fundsAddedText;
    public final TextView loadedAmountText;
    public final TextView newBalanceText;
    public final TextView updatedAmountText;
    public final TextView transitPassNameText;
    public final TextView transitDateText;
    public final TextView transitPassAmountText;
    public final TextView pickupText;
    public final TextView setupAutoLoadTitleText;

    /**
     * Takes 24 views after the component and root; the parameter order alone decides which view
     * lands in which field.
     */
    public ActivityConfirmationVcBinding(DataBindingComponent _bindingComponent
            , View _root
            , Button confirmButton
            , ComposeView composeView
            , ImageView successIcon
            , ImageView transitLogo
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
            , TextView fundsAddedText
            , TextView loadedAmountText
            , TextView newBalanceText
            , TextView updatedAmountText
            , TextView transitPassNameText
            , TextView transitDateText
            , TextView transitPassAmountText
            , TextView pickupText
            , TextView setupAutoLoadTitleText
    ) {
        // Declares zero observable local fields, so the base class keeps an empty table of
        // observed fields.
        super(_bindingComponent, _root, 0);
        // Each field is assigned once here and, being final, never changes afterwards.
        this.confirmButton = confirmButton;
        this.composeView = composeView;
        this.successIcon = successIcon;
        this.transitLogo = transitLogo;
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
        this.fundsAddedText = fundsAddedText;
        this.loadedAmountText = loadedAmountText;
        this.newBalanceText = newBalanceText;
        this.updatedAmountText = updatedAmountText;
        this.transitPassNameText = transitPassNameText;
        this.transitDateText = transitDateText;
        this.transitPassAmountText = transitPassAmountText;
        this.pickupText = pickupText;
        this.setupAutoLoadTitleText = setupAutoLoadTitleText;
    }

}
