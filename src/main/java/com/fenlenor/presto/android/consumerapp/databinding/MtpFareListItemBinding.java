/*
 * Abstract binding for a fare list row. It keeps fifteen view references as public final fields
 * set once from the constructor. It also has a mutable view model reference, and setting that
 * model is left to a concrete subclass through setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareListViewModel;

public abstract class MtpFareListItemBinding extends ViewDataBinding {
    /**
     * Declared as a blank final and set to 0 in the static block, so it is not a compile-time
     * constant.
     */
    public static final int DEFAULT_VALUE;
    /**
     * It is neither final nor assigned by the constructor, so it stays null until something sets
     * it.
     */
    public MTPFareListViewModel mViewModel;
    public final TextView tvFareLabel;
    public final TextView tvFareValue;
    public final TextView tvFareType;
    public final View fareDivider;
    public final View fareSpacer;
    public final View fareRowEnd;
    public final TextView tvFareAmount;
    public final TextView tvFareCurrency;
    public final TextView tvFareNote;
    public final TextView tvFareTitle;
    public final ImageView ivFareIcon;
    public final TextView tvFareDetail;
    public final TextView tvFareStatus;
    public final TextView tvFareDate;
    public final TextView tvFareTime;

    static {
        DEFAULT_VALUE = 0;
    }

    public MtpFareListItemBinding(DataBindingComponent bindingComponent, View root, TextView tvFareLabel,
        TextView tvFareValue, TextView tvFareType, View fareDivider, View fareSpacer, View fareRowEnd,
        TextView tvFareAmount, TextView tvFareCurrency, TextView tvFareNote, TextView tvFareTitle,
        ImageView ivFareIcon, TextView tvFareDetail, TextView tvFareStatus, TextView tvFareDate,
        TextView tvFareTime) {
        // The 16 is the number of local fields the base binding can observe. It is separate from
        // the fifteen views stored below.
        super(bindingComponent, root, 16);
        this.tvFareLabel = tvFareLabel;
        this.tvFareValue = tvFareValue;
        this.tvFareType = tvFareType;
        this.fareDivider = fareDivider;
        this.fareSpacer = fareSpacer;
        this.fareRowEnd = fareRowEnd;
        this.tvFareAmount = tvFareAmount;
        this.tvFareCurrency = tvFareCurrency;
        this.tvFareNote = tvFareNote;
        this.tvFareTitle = tvFareTitle;
        this.ivFareIcon = ivFareIcon;
        this.tvFareDetail = tvFareDetail;
        this.tvFareStatus = tvFareStatus;
        this.tvFareDate = tvFareDate;
        this.tvFareTime = tvFareTime;
    }
    /**
     * Left to a concrete subclass, and this class itself never reads mViewModel.
     */
    public abstract void setViewModel(MTPFareListViewModel viewModel);
}
