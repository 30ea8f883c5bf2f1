/*
 * Abstract binding base for a pay option list row made of a container, a title and left and right
 * icons. Besides those views it holds two variables, mPayOption and mSelected, which subclasses
 * set through the two abstract setters. It passes zero local fields, so nothing inside those
 * variables is observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails;

public abstract class LayoutPayOptionsListItemBinding extends ViewDataBinding {
    /**
     * A constant fixed at 0 in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public PayOptionDetails mPayOption;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mSelected;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutPayOptionsListItemBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout container
        , TextView titleView
    ) {
        // Zero local fields: changes inside the pay option object do not trigger a rebind by
        // themselves.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setSelected(Boolean selected);
    public abstract void setPayOption(PayOptionDetails payOption);
}
