/*
 * Declares, as an abstract data-binding base, the views of a voucher detail layout. These are
 * buttons, edit texts, linear layouts, text views, an image, a frame, a divider and an included
 * voucher list binding. All view references are final and set once by the constructor. A concrete
 * subclass must implement setVm, the setter for the RedeemVoucherVM held in mVm.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;

public abstract class FragmentVoucherDetailBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final EditText firstEditText;
    public final EditText fourthEditText;
    public final LinearLayout fourthLinearLayout;
    public final FrameLayout frameLayout;
    public final View divider;
    public final EditText secondEditText;
    public final LinearLayout secondLinearLayout;
    public final TextView fifthTextView;
    public final TextView firstTextView;
    public final EditText thirdEditText;
    public final LinearLayout thirdLinearLayout;
    public final TextView fourthTextView;
    public final ImageView imageView;
        /**
         * A nested binding rather than a view; its own bindings run separately from the views in
         * this class.
         */
        public final VoucherDetailListBinding voucherDetailList;
    public final LinearLayout fifthLinearLayout;
    public final LinearLayout firstLinearLayout;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    /**
     * Not final, and not assigned in this class; it stays null until setVm stores a view model.
     */
    public RedeemVoucherVM mVm;

    /**
     * The parameters are in a different order from the fields. Callers pass them by position as
     * the signature lists them: after the root come two buttons, the frame layout, four edit
     * texts, the image, the list binding and five linear layouts, then seven text views and last
     * the divider.
     */
    public FragmentVoucherDetailBinding(DataBindingComponent _bindingComponent, View _root
        , Button firstButton, Button secondButton, FrameLayout frameLayout, EditText firstEditText, EditText secondEditText, EditText thirdEditText
        , EditText fourthEditText, ImageView imageView, VoucherDetailListBinding voucherDetailList, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout
        , LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView
        , TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, View divider
    ) {
        // 12 is the local field count given to ViewDataBinding, so observed fields can use ids 0
        // to 11 in onFieldChange.
        super(_bindingComponent, _root, 12);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstEditText = firstEditText;
        this.fourthEditText = fourthEditText;
        this.fourthLinearLayout = fourthLinearLayout;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.secondEditText = secondEditText;
        this.secondLinearLayout = secondLinearLayout;
        this.fifthTextView = fifthTextView;
        this.firstTextView = firstTextView;
        this.thirdEditText = thirdEditText;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthTextView = fourthTextView;
        this.imageView = imageView;
        this.voucherDetailList = voucherDetailList;
        this.fifthLinearLayout = fifthLinearLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }
    /**
     * Implementations are expected to store the view model in mVm and request a rebind.
     */
    public abstract void setVm(RedeemVoucherVM Vm);
}
