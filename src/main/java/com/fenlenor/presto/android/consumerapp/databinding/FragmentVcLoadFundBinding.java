/*
 * Declares seventy-four final view references for a layout with an amount entry field, a
 * payment-option list and a review card. The single constructor assigns each field once from the
 * argument of the same name. FragmentVcLoadFundBindingImpl in this document resolves the views
 * into an 84-slot array and passes them here by position, so the field, parameter and argument
 * lists must stay in the same order. The class holds no other state and registers no observable
 * fields with ViewDataBinding.
 */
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

public abstract class FragmentVcLoadFundBinding extends ViewDataBinding {
  /**
   * Filled from slot 46 of the Impl's bindings array, the slot registered for R.id.btnBuyNow.
   */
  public final Button btnBuyNow;

  public final Button btnClearLoadFunds;

  public final RelativeLayout editLoadFundRelativeLayout;

  /**
   * Slot 21, registered for R.id.etxt_loadvalue. The Impl's cast requires that view to be an
   * EditText or a subclass.
   */
  public final EditText etxtLoadvalue;

  public final LinearLayout gpayProgressBar;

  public final View gpayViewBar3;

  public final View gpayViewBar5;

  public final TextView gpayprogressTitle;

  /**
   * Slot 8, registered for R.id.iv_g_pay.
   */
  public final ImageView ivGPay;

  /**
   * Slots 3 and 1 feed this field and the next one, and both are cast to ConstraintLayout.
   */
  public final ConstraintLayout layoutCustomerNameHeader;

  public final ConstraintLayout layoutLoadFundDetails;

  public final LinearLayout llConfirmationNumber;

  public final LinearLayout llFundAdded;

  public final LinearLayout llNewBalance;

  /**
   * Receives slot 0, which mapBindings fills with the root itself, so this field and getRoot()
   * refer to the same NestedScrollView.
   */
  public final NestedScrollView loadFundsScrollView;

  public final ImageView loadFundsWarnningMessage;

  public final TextView loadedAmount;

  public final RelativeLayout loadvalueerrlayout;

  public final CardView paybyCV;

  /**
   * Slot 30. The binding only keeps the reference; no adapter or layout manager is set here.
   */
  public final RecyclerView recyclerViewPayBy;

  public final CardView reviewCard;

  public final TextView reviewTitle;

  public final TextView titleOrderTotal;

  public final TextView tvLoadFundsErrorMessage;

  public final TextView tvPayOptionsErrorMessage;

  public final TextView tvTotal;

  public final TextView tvUserConcession;

  public final TextView tvUserName;

  public final TextView tvUserTotalAmt;

  public final TextView tvtermAndConditionsText;

  public final TextView txtDollar;

  public final TextView txtLoadFundsLabel;

  public final TextView txtPayUsingTitleVc;

  public final TextView txtTitleLoadamt;

  public final TextView txtfundsadded;

  public final TextView txtnewbalance;

  public final TextView updatedamount;

  /**
   * From here to termsText, each field takes the next slot in order, 47 through 83. The fields
   * above come from scattered slots.
   */
  public final LinearLayout summaryLayout;

  public final LinearLayout payByLayout;

  public final LinearLayout termsLayout;

  public final LinearLayout amountInputLayout;

  public final LinearLayout feeLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout extraOptionsLayout;

  public final LinearLayout stepIndicatorLayout;

  public final LinearLayout cardDetailsLayout;

  public final LinearLayout loadValueLayout;

  /**
   * These four are typed as plain View and fed from slots 57 to 60, so any view class in the
   * layout passes the cast.
   */
  public final View summaryDivider;

  public final View dividerView;

  public final View lastStepIndicator;

  public final View stepThreeIndicator;

  public final TextView tvScreenTitle;

  public final TextView tvPayByTitle;

  public final TextView tvStepTitle;

  public final TextView tvLoadFundsDescription;

  public final TextView tvAmountLabel;

  public final TextView tvAmountHint;

  public final TextView tvLoadFundsHeader;

  public final TextView tvLoadValue;

  public final TextView tvFeeAmount;

  public final TextView tvTotalAmount;

  public final TextView textViewWarning;

  public final TextView stepTitleText;

  public final TextView cardNumberText;

  public final TextView fareTypeText;

  public final TextView balanceText;

  public final TextView loadAmountLabel;

  public final TextView payByTitle;

  public final TextView purchaseSummaryTitle;

  public final TextView fundsLabel;

  public final TextView cardFeeLabel;

  public final TextView orderTotalLabel;

  public final TextView minimumAmountText;

  public final TextView termsText;

  /**
   * Parameters are positional, and many adjacent ones share a type, such as runs of TextView and
   * LinearLayout. A reordering therefore compiles yet binds views to the wrong fields. An argument
   * is null when its id was absent from the inflated layout, and the field then stays null.
   */
  public FragmentVcLoadFundBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnBuyNow, Button btnClearLoadFunds, RelativeLayout editLoadFundRelativeLayout,
      EditText etxtLoadvalue, LinearLayout gpayProgressBar, View gpayViewBar3, View gpayViewBar5,
      TextView gpayprogressTitle, ImageView ivGPay, ConstraintLayout layoutCustomerNameHeader,
      ConstraintLayout layoutLoadFundDetails, LinearLayout llConfirmationNumber, LinearLayout llFundAdded,
      LinearLayout llNewBalance, NestedScrollView loadFundsScrollView, ImageView loadFundsWarnningMessage,
      TextView loadedAmount, RelativeLayout loadvalueerrlayout, CardView paybyCV,
      RecyclerView recyclerViewPayBy, CardView reviewCard, TextView reviewTitle,
      TextView titleOrderTotal, TextView tvLoadFundsErrorMessage, TextView tvPayOptionsErrorMessage,
      TextView tvTotal, TextView tvUserConcession, TextView tvUserName, TextView tvUserTotalAmt,
      TextView tvtermAndConditionsText, TextView txtDollar, TextView txtLoadFundsLabel,
      TextView txtPayUsingTitleVc, TextView txtTitleLoadamt, TextView txtfundsadded,
      TextView txtnewbalance, TextView updatedamount,
      LinearLayout summaryLayout,
      LinearLayout payByLayout,
      LinearLayout termsLayout,
      LinearLayout amountInputLayout,
      LinearLayout feeLayout,
      LinearLayout contentLayout,
      LinearLayout extraOptionsLayout,
      LinearLayout stepIndicatorLayout,
      LinearLayout cardDetailsLayout,
      LinearLayout loadValueLayout,
      View summaryDivider,
      View dividerView,
      View lastStepIndicator,
      View stepThreeIndicator,
      TextView tvScreenTitle,
      TextView tvPayByTitle,
      TextView tvStepTitle,
      TextView tvLoadFundsDescription,
      TextView tvAmountLabel,
      TextView tvAmountHint,
      TextView tvLoadFundsHeader,
      TextView tvLoadValue,
      TextView tvFeeAmount,
      TextView tvTotalAmount,
      TextView textViewWarning,
      TextView stepTitleText,
      TextView cardNumberText,
      TextView fareTypeText,
      TextView balanceText,
      TextView loadAmountLabel,
      TextView payByTitle,
      TextView purchaseSummaryTitle,
      TextView fundsLabel,
      TextView cardFeeLabel,
      TextView orderTotalLabel,
      TextView minimumAmountText,
      TextView termsText) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, which matches the
    // Impl's onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    // Each assignment keeps the reference as given; the views stay owned by the inflated
    // hierarchy.
    this.btnBuyNow = btnBuyNow;
    this.btnClearLoadFunds = btnClearLoadFunds;
    this.editLoadFundRelativeLayout = editLoadFundRelativeLayout;
    this.etxtLoadvalue = etxtLoadvalue;
    this.gpayProgressBar = gpayProgressBar;
    this.gpayViewBar3 = gpayViewBar3;
    this.gpayViewBar5 = gpayViewBar5;
    this.gpayprogressTitle = gpayprogressTitle;
    this.ivGPay = ivGPay;
    this.layoutCustomerNameHeader = layoutCustomerNameHeader;
    this.layoutLoadFundDetails = layoutLoadFundDetails;
    this.llConfirmationNumber = llConfirmationNumber;
    this.llFundAdded = llFundAdded;
    this.llNewBalance = llNewBalance;
    this.loadFundsScrollView = loadFundsScrollView;
    this.loadFundsWarnningMessage = loadFundsWarnningMessage;
    this.loadedAmount = loadedAmount;
    this.loadvalueerrlayout = loadvalueerrlayout;
    this.paybyCV = paybyCV;
    this.recyclerViewPayBy = recyclerViewPayBy;
    this.reviewCard = reviewCard;
    this.reviewTitle = reviewTitle;
    this.titleOrderTotal = titleOrderTotal;
    this.tvLoadFundsErrorMessage = tvLoadFundsErrorMessage;
    this.tvPayOptionsErrorMessage = tvPayOptionsErrorMessage;
    this.tvTotal = tvTotal;
    this.tvUserConcession = tvUserConcession;
    this.tvUserName = tvUserName;
    this.tvUserTotalAmt = tvUserTotalAmt;
    this.tvtermAndConditionsText = tvtermAndConditionsText;
    this.txtDollar = txtDollar;
    this.txtLoadFundsLabel = txtLoadFundsLabel;
    this.txtPayUsingTitleVc = txtPayUsingTitleVc;
    this.txtTitleLoadamt = txtTitleLoadamt;
    this.txtfundsadded = txtfundsadded;
    this.txtnewbalance = txtnewbalance;
    this.updatedamount = updatedamount;
    this.summaryLayout = summaryLayout;
    this.payByLayout = payByLayout;
    this.termsLayout = termsLayout;
    this.amountInputLayout = amountInputLayout;
    this.feeLayout = feeLayout;
    this.contentLayout = contentLayout;
    this.extraOptionsLayout = extraOptionsLayout;
    this.stepIndicatorLayout = stepIndicatorLayout;
    this.cardDetailsLayout = cardDetailsLayout;
    this.loadValueLayout = loadValueLayout;
    this.summaryDivider = summaryDivider;
    this.dividerView = dividerView;
    this.lastStepIndicator = lastStepIndicator;
    this.stepThreeIndicator = stepThreeIndicator;
    this.tvScreenTitle = tvScreenTitle;
    this.tvPayByTitle = tvPayByTitle;
    this.tvStepTitle = tvStepTitle;
    this.tvLoadFundsDescription = tvLoadFundsDescription;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountHint = tvAmountHint;
    this.tvLoadFundsHeader = tvLoadFundsHeader;
    this.tvLoadValue = tvLoadValue;
    this.tvFeeAmount = tvFeeAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.textViewWarning = textViewWarning;
    this.stepTitleText = stepTitleText;
    this.cardNumberText = cardNumberText;
    this.fareTypeText = fareTypeText;
    this.balanceText = balanceText;
    this.loadAmountLabel = loadAmountLabel;
    this.payByTitle = payByTitle;
    this.purchaseSummaryTitle = purchaseSummaryTitle;
    this.fundsLabel = fundsLabel;
    this.cardFeeLabel = cardFeeLabel;
    this.orderTotalLabel = orderTotalLabel;
    this.minimumAmountText = minimumAmountText;
    this.termsText = termsText;
  }
}
