package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the load-funds screen views. Every field is final and set once in the
 * constructor, with no null checks, so a null view passed in stays null for the life of the
 * binding.
 */
public abstract class FragmentVcLoadFundBinding extends ViewDataBinding {
  public final Button buyNowButton;

  public final Button clearLoadFundsButton;

  public final RelativeLayout loadValueLayout;

  public final EditText loadValueEditText;

  public final LinearLayout paymentLayout;

  public final View dividerOne;

  public final View dividerTwo;

  public final TextView dollarErrorText;

  public final ImageView gpayImage;

  public final ConstraintLayout gpayLayoutOne;

  public final ConstraintLayout gpayLayoutTwo;

  public final LinearLayout gpayLayoutThree;

  public final LinearLayout gpayLayoutFour;

  public final LinearLayout gpayLayoutFive;

  public final NestedScrollView mainScrollView;

  public final ImageView infoImage;

  public final TextView progressTitleText;

  public final RelativeLayout loadFundsRelativeLayout;

  public final CardView payByCardView;

  public final RecyclerView payByRecyclerView;

  public final CardView reviewCardView;

  public final TextView userTotalAmountText;

  public final TextView userConcessionText;

  public final TextView loadedAmountText;

  public final TextView newBalanceText;

  public final TextView confirmationText;

  public final TextView orderTotalText;

  public final TextView totalText;

  public final TextView termsText;

  public final TextView titleText;

  public final TextView fundsAddedText;

  public final TextView updatedAmountText;

  public final TextView errorMessageText;

  public final TextView concessionText;

  public final TextView userNameText;

  public final TextView payOptionsErrorText;

  public final TextView newBalanceLabelText;

  /**
   * Views are stored by position. Many arguments share a type (TextView, LinearLayout,
   * ConstraintLayout, CardView, View), so swapping two of them still compiles but wires the wrong
   * view to a field. Callers must keep the declared order.
   */
  public FragmentVcLoadFundBinding(DataBindingComponent _bindingComponent, View _root,
      Button buyNowButton, Button clearLoadFundsButton, RelativeLayout loadValueLayout,
      EditText loadValueEditText, LinearLayout paymentLayout, View dividerOne, View dividerTwo,
      TextView dollarErrorText, ImageView gpayImage, ConstraintLayout gpayLayoutOne,
      ConstraintLayout gpayLayoutTwo, LinearLayout gpayLayoutThree, LinearLayout gpayLayoutFour,
      LinearLayout gpayLayoutFive, NestedScrollView mainScrollView, ImageView infoImage,
      TextView progressTitleText, RelativeLayout loadFundsRelativeLayout, CardView payByCardView,
      RecyclerView payByRecyclerView, CardView reviewCardView, TextView userTotalAmountText,
      TextView userConcessionText, TextView loadedAmountText, TextView newBalanceText,
      TextView confirmationText, TextView orderTotalText, TextView totalText, TextView termsText,
      TextView titleText, TextView fundsAddedText, TextView updatedAmountText,
      TextView errorMessageText, TextView concessionText, TextView userNameText,
      TextView payOptionsErrorText, TextView newBalanceLabelText) {
    // The 0 tells ViewDataBinding that this layout observes no local fields, so no change
    // listeners are registered. Raising it needs matching observer handling in the subclass.
    super(_bindingComponent, _root, 0);
    this.buyNowButton = buyNowButton;
    this.clearLoadFundsButton = clearLoadFundsButton;
    this.loadValueLayout = loadValueLayout;
    this.loadValueEditText = loadValueEditText;
    this.paymentLayout = paymentLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dollarErrorText = dollarErrorText;
    this.gpayImage = gpayImage;
    this.gpayLayoutOne = gpayLayoutOne;
    this.gpayLayoutTwo = gpayLayoutTwo;
    this.gpayLayoutThree = gpayLayoutThree;
    this.gpayLayoutFour = gpayLayoutFour;
    this.gpayLayoutFive = gpayLayoutFive;
    this.mainScrollView = mainScrollView;
    this.infoImage = infoImage;
    this.progressTitleText = progressTitleText;
    this.loadFundsRelativeLayout = loadFundsRelativeLayout;
    this.payByCardView = payByCardView;
    this.payByRecyclerView = payByRecyclerView;
    this.reviewCardView = reviewCardView;
    this.userTotalAmountText = userTotalAmountText;
    this.userConcessionText = userConcessionText;
    this.loadedAmountText = loadedAmountText;
    this.newBalanceText = newBalanceText;
    this.confirmationText = confirmationText;
    this.orderTotalText = orderTotalText;
    this.totalText = totalText;
    this.termsText = termsText;
    this.titleText = titleText;
    this.fundsAddedText = fundsAddedText;
    this.updatedAmountText = updatedAmountText;
    this.errorMessageText = errorMessageText;
    this.concessionText = concessionText;
    this.userNameText = userNameText;
    this.payOptionsErrorText = payOptionsErrorText;
    this.newBalanceLabelText = newBalanceLabelText;
  }
}
