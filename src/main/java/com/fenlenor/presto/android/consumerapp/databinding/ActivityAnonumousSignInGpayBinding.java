/*
 * Keeps typed references to a sign-in screen: a back image, fetch-token and get-card buttons, two
 * alternative content layouts, and a recycler list. The constructor stores each argument once, in
 * a public final field.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAnonumousSignInGpayBinding extends ViewDataBinding {
    public final Button fetchTokenButton;
    public final RecyclerView dpanRecyclerView;
    public final Button getCardButton;
    public final ConstraintLayout availableCardLayout;
    public final ConstraintLayout brandNewCustomerLayout;
    public final ImageView backButton;

    /**
     * backButton is an ImageView, not a Button, so code that needs it must use View click handling
     * rather than Button methods. The subclass must pass arguments in this order.
     */
    public ActivityAnonumousSignInGpayBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView backButton, Button fetchTokenButton, Button getCardButton
            , ConstraintLayout availableCardLayout, ConstraintLayout brandNewCustomerLayout
            , RecyclerView dpanRecyclerView
    ) {
        // No observed fields are registered with the base binding.
        super(_bindingComponent, _root, 0);
        this.fetchTokenButton = fetchTokenButton;
        this.dpanRecyclerView = dpanRecyclerView;
        this.getCardButton = getCardButton;
        this.availableCardLayout = availableCardLayout;
        this.brandNewCustomerLayout = brandNewCustomerLayout;
        this.backButton = backButton;
    }

}
