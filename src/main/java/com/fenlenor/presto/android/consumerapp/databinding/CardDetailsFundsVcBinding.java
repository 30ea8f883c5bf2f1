/*
 * Holds the twenty-five views of the virtual-card variant of the funds section as final fields and
 * passes zero observed fields to the base class. Its first seventeen parameters have the same
 * names and types as in the funds binding, but several land in differently named fields. Eight
 * extra labels and a divider follow them.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailsFundsVcBinding extends ViewDataBinding {
  public final Button btnFundsCreateAccount;

  public final Button btnLoadFunds;

  public final Button btnManageAutoLoad;

  public final Button btnSetupAutoLoad;

  public final CardView createAccountLayout;

  /**
   * Receives llAutoLoadContract, which the non-virtual funds binding stores as
   * autoLoadDetailsLayout.
   */
  public final CardView manageAutoloadLayout;

  public final CardView setupAutoloadLayout;

  public final LinearLayout pendingLoadsLayout;

  public final LinearLayout llpickupload;

  public final View pendingLoadsDivider;

  public final TextView amountToLoadValue;

  public final TextView autoloadContractLabel;

  public final TextView thresholdValue;

  public final TextView enableAutoloadTitle;

  public final TextView pendingLoadsAmount;

  public final TextView tvpendinglearnmorelink;

  /**
   * Receives tvprestoFund. The labels tv_currentbalance and tv_prestofunds go to prestoFundsLabel
   * and prestoFundsTitle instead.
   */
  public final TextView fundsBalance;

  public final TextView amountToLoadLabel;

  public final TextView thresholdLabel;

  public final TextView prestoFundsLabel;

  public final TextView enableAutoloadInstantly;

  public final TextView pendingLoadsLabel;

  public final TextView prestoFundsTitle;

  public final TextView enableAutoloadMessage;

  public final View fundsDivider;

  /**
   * The last parameter is a plain View, unlike the TextView labels before it, and is kept as
   * fundsDivider.
   */
  public CardDetailsFundsVcBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnFundsCreateAccount, Button btnLoadFunds, Button btnManageAutoLoad,
      Button btnSetupAutoLoad, CardView llAnonymousAutoLoad, CardView llAutoLoadContract,
      CardView llEnableAutoLoad, LinearLayout llpendingload, LinearLayout llpickupload,
      View pickuploadview, TextView tvAutoLoadAmount, TextView tvAutoLoadContractTitle,
      TextView tvBalanceDropsAmount, TextView tvEnableAutoLoadContractTitle,
      TextView tvpendingAmount, TextView tvpendinglearnmorelink, TextView tvprestoFund,
      TextView tv_amounttoload, TextView tv_balancedrops, TextView tv_currentbalance,
      TextView tv_enableautoload, TextView tv_pendingload, TextView tv_prestofunds,
      TextView tv_regisetrandcreateaccount, View fundsDivider) {
    super(_bindingComponent, _root, 0);
    this.btnFundsCreateAccount = btnFundsCreateAccount;
    this.btnLoadFunds = btnLoadFunds;
    this.btnManageAutoLoad = btnManageAutoLoad;
    this.btnSetupAutoLoad = btnSetupAutoLoad;
    this.createAccountLayout = llAnonymousAutoLoad;
    this.manageAutoloadLayout = llAutoLoadContract;
    this.setupAutoloadLayout = llEnableAutoLoad;
    this.pendingLoadsLayout = llpendingload;
    this.llpickupload = llpickupload;
    this.pendingLoadsDivider = pickuploadview;
    this.amountToLoadValue = tvAutoLoadAmount;
    this.autoloadContractLabel = tvAutoLoadContractTitle;
    this.thresholdValue = tvBalanceDropsAmount;
    this.enableAutoloadTitle = tvEnableAutoLoadContractTitle;
    this.pendingLoadsAmount = tvpendingAmount;
    this.tvpendinglearnmorelink = tvpendinglearnmorelink;
    this.fundsBalance = tvprestoFund;
    // The eight extra labels follow the shared parameters in order; for example,
    // tv_regisetrandcreateaccount becomes enableAutoloadMessage.
    this.amountToLoadLabel = tv_amounttoload;
    this.thresholdLabel = tv_balancedrops;
    this.prestoFundsLabel = tv_currentbalance;
    this.enableAutoloadInstantly = tv_enableautoload;
    this.pendingLoadsLabel = tv_pendingload;
    this.prestoFundsTitle = tv_prestofunds;
    this.enableAutoloadMessage = tv_regisetrandcreateaccount;
    this.fundsDivider = fundsDivider;
  }

}
