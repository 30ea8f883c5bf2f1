/*
 * Declares the view fields and the view-model slot of the card-verification success layout; a
 * generated subclass fills them and implements setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;

public abstract class LayoutMtpVerificationCardSuccessBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each rebind and assigned through setViewModel.
     */
    public MTPCardVerificationViewModel mViewModel;

    public final Button returnHomeButton;
    public final ImageView iconImage;
    public final TextView infoMessageText;
    public final TextView titleText;

    public LayoutMtpVerificationCardSuccessBinding(DataBindingComponent _bindingComponent, View _root
        , Button returnHomeButton
        , ImageView iconImage
        , TextView infoMessageText
        , TextView titleText
    ) {
        // One observed-field slot, which the subclass uses for the success-contents LiveData.
        super(_bindingComponent, _root, 1);
        this.returnHomeButton = returnHomeButton;
        this.iconImage = iconImage;
        this.infoMessageText = infoMessageText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(MTPCardVerificationViewModel vm);
}
