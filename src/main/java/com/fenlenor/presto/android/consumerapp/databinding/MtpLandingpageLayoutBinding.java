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

/**
 * Landing page binding base. mViewModel is null until setViewModel runs on the Impl.
 */
public abstract class MtpLandingpageLayoutBinding extends ViewDataBinding {
    public MTPLandingPageViewModel mViewModel;
    public final View cardBlockedUI;
    public final ComposeView cvBtnWebChat;
    public final ConstraintLayout emvCardBox;
    public final ImageView ivLandingIcon;
    public final TextView tvLandingTitle;
    public final TextView tvLandingMessage;

    /**
     * Parameter order must match the casts in the Impl's private constructor, which pass the views
     * at indices 3, 16, 9, 2, 15, 14 and 13 in that order.
     */
    public MtpLandingpageLayoutBinding(DataBindingComponent bindingComponent, View root, View cardBlockedUI,
        ComposeView cvBtnWebChat, RecyclerView dashBoardNotificationRV, ConstraintLayout emvCardBox,
        ImageView ivLandingIcon, TextView tvLandingTitle, TextView tvLandingMessage) {
        // Zero local fields, matching the Impl's n, which always returns false.
        super(bindingComponent, root, 0);
        this.cardBlockedUI = cardBlockedUI;
        this.cvBtnWebChat = cvBtnWebChat;
        this.emvCardBox = emvCardBox;
        this.ivLandingIcon = ivLandingIcon;
        this.tvLandingTitle = tvLandingTitle;
        this.tvLandingMessage = tvLandingMessage;
    }
    public abstract void setViewModel(MTPLandingPageViewModel viewModel);
}
