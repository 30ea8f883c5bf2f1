/*
 * Declares five view fields for the add-card-to-wallet screen: a button, an image, a text view,
 * the scrolling root and a content layout. None are observed, since the local field count is 0.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAddCardToWalletBinding extends ViewDataBinding {

    public final Button returnHomeButton;
    public final AppCompatImageView saveToWalletButton;
    public final TextView openWalletButton;
    public final ScrollView addCardToWalletLayout;
    public final ConstraintLayout contentLayout;
    

    public LayoutAddCardToWalletBinding(final DataBindingComponent _bindingComponent, final View _root, final Button primaryButton, final AppCompatImageView gpayIcon, final TextView walletTitleText, final ScrollView contentScroll, final ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        // Parameter names differ from field names, so position decides. primaryButton fills
        // returnHomeButton, gpayIcon fills saveToWalletButton, walletTitleText fills
        // openWalletButton and contentScroll fills addCardToWalletLayout.
        this.returnHomeButton = primaryButton;
        this.saveToWalletButton = gpayIcon;
        this.openWalletButton = walletTitleText;
        this.addCardToWalletLayout = contentScroll;
        this.contentLayout = contentLayout;
    }

}
