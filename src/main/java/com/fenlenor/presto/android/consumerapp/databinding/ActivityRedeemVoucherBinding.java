/*
 * Declares the voucher-redemption screen's binding: a title text, two step layouts and five
 * indicator views, plus a slot for the view model that setViewModel fills. The 7 passed to the
 * base binding reserves seven observer slots, one for each LiveData field that
 * ActivityRedeemVoucherBindingImpl registers under ids 0 to 6.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;

public abstract class ActivityRedeemVoucherBinding extends ViewDataBinding {

    /**
     * Written by setViewModel. It may be null, and the binding then treats every observed value as
     * absent.
     */
    public RedeemVoucherVM mViewModel;
    public final TextView titleTextView;
    public final LinearLayout layoutStep1;
    public final LinearLayout layoutStep2;
    public final View indicatorOne;
    public final View indicatorTwo;
    public final View indicatorThree;
    public final View indicatorFour;
    public final View indicatorFive;

    public ActivityRedeemVoucherBinding(DataBindingComponent bindingComponent, View root, TextView titleTextView, LinearLayout layoutStep1, LinearLayout layoutStep2, View indicatorOne, View indicatorTwo, View indicatorThree, View indicatorFour, View indicatorFive) {
        super(bindingComponent, root, 7);
        this.titleTextView = titleTextView;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.indicatorThree = indicatorThree;
        this.indicatorFour = indicatorFour;
        this.indicatorFive = indicatorFive;
    }

    public abstract void setViewModel(RedeemVoucherVM viewModel);
}
