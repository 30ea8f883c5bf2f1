/*
 * Base binding that exposes an AppCompatImageView, a LinearLayout and two TextViews from one
 * layout as final fields, with no observed fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardGpaySaveToPhoneBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView btnAddToGpayWallet;
    public final android.widget.LinearLayout btnCard;
    public final android.widget.TextView tvSaveToPhoneGpayMsg;
    public final android.widget.TextView tvSaveToPhoneGpayTitle;
    /**
     * Stores each argument in the field of the same name and passes a local field count of 0 up.
     * The generated subclass decides which inflated view fills each field and passes the root as
     * btnCard.
     */
    public LayoutCardGpaySaveToPhoneBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView btnAddToGpayWallet, LinearLayout btnCard, TextView tvSaveToPhoneGpayMsg, TextView tvSaveToPhoneGpayTitle) {
        super(_bindingComponent, _root, 0);
        this.btnAddToGpayWallet = btnAddToGpayWallet;
        this.btnCard = btnCard;
        this.tvSaveToPhoneGpayMsg = tvSaveToPhoneGpayMsg;
        this.tvSaveToPhoneGpayTitle = tvSaveToPhoneGpayTitle;
    }

}
