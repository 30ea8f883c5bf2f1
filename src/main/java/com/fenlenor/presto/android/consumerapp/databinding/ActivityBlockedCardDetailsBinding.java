/*
 * Holds view references for the blocked-card details screen, plus the binding of an included
 * refund-status layout, all passed in by position from a subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBlockedCardDetailsBinding extends ViewDataBinding {
    public final CardView amountCardView;
    public final TextView amountText;
    public final LinearLayout buttonLayout;
    public final TextView infoText;
    public final ImageView ivIcon;
    public final ImageView ivIcon2;
    public final LayoutRefundStatusBinding linearBig;
    public final TextView tvInfo;
    public final TextView tvMetroTicket;
    public final TextView tvTitle;

    /**
     * Fields are filled by position, not in declaration order: the first two TextViews become
     * tvTitle and infoText, the CardView becomes amountCardView, and the third TextView becomes
     * amountText. The 1 passed to super reserves one observable local field.
     */
    public ActivityBlockedCardDetailsBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, CardView cardView, TextView textView3, ImageView imageView, ImageView imageView2, LayoutRefundStatusBinding layoutRefundStatusBinding, LinearLayout linearLayout, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, 1);
        this.amountCardView = cardView;
        this.amountText = textView3;
        this.buttonLayout = linearLayout;
        this.infoText = textView2;
        this.ivIcon = imageView;
        this.ivIcon2 = imageView2;
        this.linearBig = layoutRefundStatusBinding;
        this.tvInfo = textView4;
        this.tvMetroTicket = textView5;
        this.tvTitle = textView;
    }

}
