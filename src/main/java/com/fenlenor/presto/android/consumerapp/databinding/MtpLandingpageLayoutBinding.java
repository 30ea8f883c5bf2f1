/*
 * Abstract binding for the MTP landing page. It stores seven views as public final fields and
 * declares a view model reference. MtpLandingpageLayoutBindingImpl fills that reference in
 * setViewModel and reads it when it binds the click listener.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageViewModel;

public abstract class MtpLandingpageLayoutBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel in the Impl assigns it. While it is null, executeBindings
     * there attaches a null click listener.
     */
    public MTPLandingPageViewModel mViewModel;
    public final View cardBlockedUI;
    public final ComposeView cvBtnWebChat;
    /**
     * Filled from slot 2. The Impl attaches the view model's click listener to this view.
     */
    public final ConstraintLayout emvCardBox;
    public final ImageView cardLogo;
    public final TextView cardBulletsText;
    public final TextView tvLandingMessage;
    public final TextView cardNameText;

    /**
     * Parameter order must match the casts in the Impl's private constructor, which pass the views
     * at indices 3, 16, 9, 2, 15, 14, 13 and 12 in that order.
     */
    public MtpLandingpageLayoutBinding(DataBindingComponent bindingComponent, View root, View cardBlockedUI,
        ComposeView cvBtnWebChat, RecyclerView dashBoardNotificationRV, ConstraintLayout emvCardBox,
        ImageView cardLogo, TextView cardBulletsText, TextView tvLandingMessage, TextView cardNameText) {
        // Zero observable local fields, matching the Impl's onFieldChange, which returns false for
        // every change.
        super(bindingComponent, root, 0);
        this.cardBlockedUI = cardBlockedUI;
        this.cvBtnWebChat = cvBtnWebChat;
        this.emvCardBox = emvCardBox;
        this.cardLogo = cardLogo;
        this.cardBulletsText = cardBulletsText;
        this.tvLandingMessage = tvLandingMessage;
        this.cardNameText = cardNameText;
    }
    public abstract void setViewModel(MTPLandingPageViewModel viewModel);
}
