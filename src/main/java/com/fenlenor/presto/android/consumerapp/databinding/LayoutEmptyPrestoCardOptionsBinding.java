/*
 * Exposes every identified view of the empty-card options layout as a public final field, plus the
 * AddCardOptionsVM the layout reads. The subclass constructor passes the views in from its mapped
 * bindings array, with the root LinearLayout as llEmptyCardOptions. It also implements
 * setViewModel to store the model and schedule a rebind. During a rebind the subclass shows or
 * hides several of these views based on two flags on the model; the rest are only held here for
 * callers.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVM;

public abstract class LayoutEmptyPrestoCardOptionsBinding extends ViewDataBinding {
    /**
     * Shown or hidden by the subclass from the model's ccCardCanBeLinked value.
     */
    public final CardView cardView;
    public final Button btnAddCard;
    public final Button btnBuyCard;
    public final Button btnRegisterExistingCard;
    public final CardView buyPrestoCardCardView;
    public final TextView buyPrestoCardTextView;
    /**
     * cons3 and cons4 follow the model's opCardCanBeLinked value; cons5 and cons6 follow
     * ccCardCanBeLinked. clNewGpayOption and clNewPrestoCardOption below are only held, not driven
     * by the model.
     */
    public final ConstraintLayout cons3;
    public final ConstraintLayout cons4;
    public final ConstraintLayout cons5;
    public final ConstraintLayout cons6;
    public final ConstraintLayout clNewGpayOption;
    public final ConstraintLayout clNewPrestoCardOption;
    public final ConstraintLayout consAuthError;
    public final ConstraintLayout consAuthErrorRegisterCard;
    public final TextView createAccountLabel;
    public final ImageView ivTickMarkCredit;
    public final ImageView ivTickMarkDebit;
    public final ImageView ivTickMarkGpay;
    public final ImageView ivTickMarkNewGpay;
    public final ImageView ivTickMarkNewPresto;
    public final ImageView ivTickMarkPresto;
    /**
     * Root view of the layout, slot 0 in the subclass's bindings array.
     */
    public final LinearLayout llEmptyCardOptions;
    /**
     * Visible only while the model's ccCardCanBeLinked is true.
     */
    public final TextView tvCardTitle;
    public final TextView txtMtpSignInAuthErrorTitle;
    public final TextView txtMtpSignInAuthErrorTitleRegister;
    /**
     * Follows ccCardCanBeLinked, like tvCardTitle.
     */
    public final View v1;
    public final View viewGpay1;
    /**
     * Not final: written by setViewModel in the subclass and read on each rebind. While it is
     * null, both linkable flags read as false and the model-driven views are GONE.
     */
    public AddCardOptionsVM mViewModel;
    public LayoutEmptyPrestoCardOptionsBinding(DataBindingComponent _bindingComponent, View _root
        , CardView cardView
        , Button btnAddCard
        , Button btnBuyCard
        , Button btnRegisterExistingCard
        , CardView buyPrestoCardCardView
        , TextView buyPrestoCardTextView
        , ConstraintLayout cons3
        , ConstraintLayout cons4
        , ConstraintLayout cons5
        , ConstraintLayout cons6
        , ConstraintLayout clNewGpayOption
        , ConstraintLayout clNewPrestoCardOption
        , ConstraintLayout consAuthError
        , ConstraintLayout consAuthErrorRegisterCard
        , TextView createAccountLabel
        , ImageView ivTickMarkCredit
        , ImageView ivTickMarkDebit
        , ImageView ivTickMarkGpay
        , ImageView ivTickMarkNewGpay
        , ImageView ivTickMarkNewPresto
        , ImageView ivTickMarkPresto
        , LinearLayout llEmptyCardOptions
        , TextView tvCardTitle
        , TextView txtMtpSignInAuthErrorTitle
        , TextView txtMtpSignInAuthErrorTitleRegister
        , View v1
        , View viewGpay1
    ) {
        // Zero local observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.btnAddCard = btnAddCard;
        this.btnBuyCard = btnBuyCard;
        this.btnRegisterExistingCard = btnRegisterExistingCard;
        this.buyPrestoCardCardView = buyPrestoCardCardView;
        this.buyPrestoCardTextView = buyPrestoCardTextView;
        this.cons3 = cons3;
        this.cons4 = cons4;
        this.cons5 = cons5;
        this.cons6 = cons6;
        this.clNewGpayOption = clNewGpayOption;
        this.clNewPrestoCardOption = clNewPrestoCardOption;
        this.consAuthError = consAuthError;
        this.consAuthErrorRegisterCard = consAuthErrorRegisterCard;
        this.createAccountLabel = createAccountLabel;
        this.ivTickMarkCredit = ivTickMarkCredit;
        this.ivTickMarkDebit = ivTickMarkDebit;
        this.ivTickMarkGpay = ivTickMarkGpay;
        this.ivTickMarkNewGpay = ivTickMarkNewGpay;
        this.ivTickMarkNewPresto = ivTickMarkNewPresto;
        this.ivTickMarkPresto = ivTickMarkPresto;
        this.llEmptyCardOptions = llEmptyCardOptions;
        this.tvCardTitle = tvCardTitle;
        this.txtMtpSignInAuthErrorTitle = txtMtpSignInAuthErrorTitle;
        this.txtMtpSignInAuthErrorTitleRegister = txtMtpSignInAuthErrorTitleRegister;
        this.v1 = v1;
        this.viewGpay1 = viewGpay1;
    }
    /**
     * Implemented by the subclass to store the model, mark it dirty and schedule
     * executeBindings().
     */
    public abstract void setViewModel(AddCardOptionsVM viewModel);
}
