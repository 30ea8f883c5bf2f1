/*
 * Abstract data-binding base holding typed handles for a card verification screen: a back image
 * and title, texts for the card details, an authentication error panel and a refresh button. Its
 * constructor stores each view passed in and reports zero observed fields, so all binding logic
 * lives in a subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * All fourteen fields are public and final and are set once by the constructor.
 */
public abstract class ActivityVerifyMyCardBinding extends ViewDataBinding {
    public final Button btnRefresh;
    public final ConstraintLayout consAuthErrorLayout;
    public final ConstraintLayout crLayoutOne;
    public final ConstraintLayout crWebviewLayout;
    public final ImageView imgBack;
    public final ImageView imgMtpSignInAuthErrorIcon;
    public final ImageView ivCard;
    public final TextView customerNameText;
    public final TextView enterDetailsText;
    public final TextView haveDetailsText;
    public final TextView verifySameCardText;
    public final TextView authErrorDescriptionText;
    public final TextView authErrorTitleText;
    public final TextView verifyCardTitleText;

    /**
     * Subclasses pass views by position. The three ConstraintLayout parameters and the seven
     * TextView parameters sit side by side, so mixing two of them up still compiles but stores a
     * view in the wrong field.
     */
    public ActivityVerifyMyCardBinding(DataBindingComponent component, View root,
                                          Button btnRefresh,
                                          ConstraintLayout consAuthErrorLayout,
                                          ConstraintLayout crLayoutOne,
                                          ConstraintLayout crWebviewLayout,
                                          ImageView imgBack,
                                          ImageView imgMtpSignInAuthErrorIcon,
                                          ImageView ivCard,
                                          TextView customerNameText,
                                          TextView enterDetailsText,
                                          TextView haveDetailsText,
                                          TextView verifySameCardText,
                                          TextView authErrorDescriptionText,
                                          TextView authErrorTitleText,
                                          TextView verifyCardTitleText) {
        // With zero local fields, the base class sets up no observation for this layout.
        super(component, root, 0);

        this.btnRefresh = btnRefresh;
        this.consAuthErrorLayout = consAuthErrorLayout;
        this.crLayoutOne = crLayoutOne;
        this.crWebviewLayout = crWebviewLayout;
        this.imgBack = imgBack;
        this.imgMtpSignInAuthErrorIcon = imgMtpSignInAuthErrorIcon;
        this.ivCard = ivCard;
        this.customerNameText = customerNameText;
        this.enterDetailsText = enterDetailsText;
        this.haveDetailsText = haveDetailsText;
        this.verifySameCardText = verifySameCardText;
        this.authErrorDescriptionText = authErrorDescriptionText;
        this.authErrorTitleText = authErrorTitleText;
        this.verifyCardTitleText = verifyCardTitleText;
    }
}
