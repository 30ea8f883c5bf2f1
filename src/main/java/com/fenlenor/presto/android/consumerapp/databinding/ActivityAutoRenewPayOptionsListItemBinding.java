/*
 * Holds four view references for one pay-option list row (an index image, the row layout, a radio
 * button and a label), all filled by position from a subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAutoRenewPayOptionsListItemBinding extends ViewDataBinding {
    public final ImageView indexImage;
    public final LinearLayout optionLayout;
    public final RadioButton radioTickMark;
    public final TextView tvPaymentOption;

    public static final int itemLayoutId = 0;

    /**
     * 0 local fields means nothing in the row is observed. The LinearLayout parameter is named
     * constraintLayout but fills optionLayout.
     */
    public ActivityAutoRenewPayOptionsListItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LinearLayout constraintLayout, RadioButton radioButton, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.indexImage = imageView;
        this.optionLayout = constraintLayout;
        this.radioTickMark = radioButton;
        this.tvPaymentOption = textView;
    }
}
