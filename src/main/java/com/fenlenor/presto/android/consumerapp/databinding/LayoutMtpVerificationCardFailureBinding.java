/*
 * Declares the view fields and the view-model slot of the card-verification failure layout, for a
 * generated subclass that fills them and implements setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;

public abstract class LayoutMtpVerificationCardFailureBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each rebind and assigned through setViewModel.
     */
    public MTPCardVerificationViewModel mViewModel;

    public final Button retryButton;
    public final Button returnHomeButton;
    public final ImageView iconImage;
    public final TextView infoMessageText;
    public final TextView retryVisibleText;
    public final TextView linkTextView;
    public final TextView failureMessageText;
    public final TextView titleText;

    public LayoutMtpVerificationCardFailureBinding(DataBindingComponent _bindingComponent, View _root
        , Button retryButton
        , Button returnHomeButton
        , ImageView iconImage
        , TextView infoMessageText
        , TextView retryVisibleText
        , TextView linkTextView
        , TextView failureMessageText
        , TextView titleText
    ) {
        // The 5 is the number of observed-field slots; the subclass registers its five LiveData
        // values in slots 0 to 4.
        super(_bindingComponent, _root, 5);
        this.retryButton = retryButton;
        this.returnHomeButton = returnHomeButton;
        this.iconImage = iconImage;
        this.infoMessageText = infoMessageText;
        this.retryVisibleText = retryVisibleText;
        this.linkTextView = linkTextView;
        this.failureMessageText = failureMessageText;
        this.titleText = titleText;
    }

    /**
     * The subclass implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(MTPCardVerificationViewModel vm);
}
