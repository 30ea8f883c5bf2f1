/*
 * Declares the view-model slot and the view fields of the card-verification landing layout,
 * including the root ConstraintLayout, for a generated subclass that fills them and implements
 * setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;

public abstract class LayoutMtpVerificationLandingScreenBinding extends ViewDataBinding {

    /**
     * Holds the model the subclass reads on each rebind; it is assigned through setViewModel.
     */
    public MTPCardVerificationViewModel mViewModel;

    public final Button actionButton;
    public final TextView headingText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView bodyText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final TextView firstLinkText;
    public final TextView secondLinkText;

    public LayoutMtpVerificationLandingScreenBinding(DataBindingComponent _bindingComponent, View _root
        , Button actionButton
        , TextView headingText
        , ImageView leftImage
        , ImageView rightImage
        , TextView bodyText
        , TextView subtitleText
        , ConstraintLayout rootLayout
        , TextView footerText
        , TextView firstLinkText
        , TextView secondLinkText
    ) {
        // The 3 is the number of observed-field slots reserved for values the binding registers.
        super(_bindingComponent, _root, 3);
        // Each view passed in is kept in a final field, so callers reach the layout's views
        // directly without looking them up by id.
        this.actionButton = actionButton;
        this.headingText = headingText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
        this.firstLinkText = firstLinkText;
        this.secondLinkText = secondLinkText;
    }

    public abstract void setViewModel(MTPCardVerificationViewModel vm);
}
