/*
 * Declares the view fields of a transaction list row and the MTPTrxViewModel it shows, and leaves
 * setViewModel to an implementing subclass. The constructor stores every view reference once, so
 * all view fields are final.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.home.MTPTrxViewModel;

public abstract class LayoutMtpTrxListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The current view model; setViewModel stores it, and each binding pass reads it, where null
     * clears the bound text.
     */
    public MTPTrxViewModel mViewModel;
    public final LinearLayout unpaidContainer;
    public final ConstraintLayout paidContainer;
    public final LinearLayout itemRoot;
    public final TextView fareText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final View topDivider;
    public final View bottomDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutMtpTrxListItemBinding(DataBindingComponent component, View view, LinearLayout unpaidContainer,
            ConstraintLayout paidContainer, LinearLayout itemRoot, TextView fareText, TextView dateText,
            TextView descriptionText, TextView titleText, TextView statusText, TextView subtitleText,
            View topDivider, View bottomDivider) {
        // Reserves eight local observable slots in ViewDataBinding, matching the eight
        // ObservableField registrations, slots 0 to 7, made by LayoutMtpTrxListItemBindingImpl.
        super(component, view, 8);
        this.unpaidContainer = unpaidContainer;
        this.paidContainer = paidContainer;
        this.itemRoot = itemRoot;
        this.fareText = fareText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Implemented to store the model and schedule a rebind of every bound view.
     */
    public abstract void setViewModel(MTPTrxViewModel viewModel);
}
