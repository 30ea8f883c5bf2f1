/*
 * Keeps typed references to the views of the add-card success screen: a done button, a learn-more
 * text, the card holder and card number texts, a tick image, and four option rows for loading and
 * automatic renewal. The constructor assigns each field once from its arguments.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddcardSuccessBinding extends ViewDataBinding {
    public final LinearLayout autoRenewLayout;
    public final LinearLayout autoLoadLayout;
    public final TextView cardNumberText;
    public final LinearLayout loadCardLayout;
    public final TextView cardHolderNameText;
    public final ImageView tickImage;
    public final LinearLayout loadTransitLayout;
    public final TextView learnMoreText;
    public final Button addCardDoneButton;

    /**
     * addCardDoneButton is the first parameter but is declared last among the fields. Matching is
     * by name, and the subclass relies on this positional order.
     */
    public ActivityAddcardSuccessBinding(DataBindingComponent _bindingComponent, View _root
            , Button addCardDoneButton, TextView learnMoreText, TextView cardHolderNameText
            , TextView cardNumberText, ImageView tickImage, LinearLayout autoLoadLayout
            , LinearLayout loadCardLayout, LinearLayout loadTransitLayout
            , LinearLayout autoRenewLayout
    ) {
        // Zero observed fields, so the base binding sets up no field listeners.
        super(_bindingComponent, _root, 0);
        this.autoRenewLayout = autoRenewLayout;
        this.autoLoadLayout = autoLoadLayout;
        this.cardNumberText = cardNumberText;
        this.loadCardLayout = loadCardLayout;
        this.cardHolderNameText = cardHolderNameText;
        this.tickImage = tickImage;
        this.loadTransitLayout = loadTransitLayout;
        this.learnMoreText = learnMoreText;
        this.addCardDoneButton = addCardDoneButton;
    }

}
