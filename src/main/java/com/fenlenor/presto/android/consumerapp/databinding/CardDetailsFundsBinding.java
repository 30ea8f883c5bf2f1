package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the funds and auto load views of the card details layout. Nothing is observed, so the
 * base class gets 0.
 */
public abstract class CardDetailsFundsBinding extends ViewDataBinding {
  public final Button btnFundsCreateAccount;

  public final Button btnLoadFunds;

  public final Button btnManageAutoLoad;

  public final Button btnSetupAutoLoad;

  public final CardView llAnonymousAutoLoad;

  public final CardView llAutoLoadContract;

  public final CardView llEnableAutoLoad;

  public final LinearLayout llpendingload;

  public final LinearLayout llpickupload;

  public final View pickuploadview;

  public final TextView tvAutoLoadAmount;

  public final TextView tvAutoLoadContractTitle;

  public final TextView tvBalanceDropsAmount;

  public final TextView tvEnableAutoLoadContractTitle;

  public final TextView tvpendingAmount;

  public final TextView tvpendinglearnmorelink;

  public final TextView tvprestoFund;

  /**
   * The subclass passes slots 25, 11, 18, 22, 23, 13, 20, 4, 7, 10, 15, 12, 17, 19, 6, 9, 3 in
   * this order. Reordering parameters without that call still compiles for same-typed views but
   * mislabels them.
   */
  public CardDetailsFundsBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnFundsCreateAccount, Button btnLoadFunds, Button btnManageAutoLoad,
      Button btnSetupAutoLoad, CardView llAnonymousAutoLoad, CardView llAutoLoadContract,
      CardView llEnableAutoLoad, LinearLayout llpendingload, LinearLayout llpickupload,
      View pickuploadview, TextView tvAutoLoadAmount, TextView tvAutoLoadContractTitle,
      TextView tvBalanceDropsAmount, TextView tvEnableAutoLoadContractTitle,
      TextView tvpendingAmount, TextView tvpendinglearnmorelink, TextView tvprestoFund) {
    super(_bindingComponent, _root, 0);
    this.btnFundsCreateAccount = btnFundsCreateAccount;
    this.btnLoadFunds = btnLoadFunds;
    this.btnManageAutoLoad = btnManageAutoLoad;
    this.btnSetupAutoLoad = btnSetupAutoLoad;
    this.llAnonymousAutoLoad = llAnonymousAutoLoad;
    this.llAutoLoadContract = llAutoLoadContract;
    this.llEnableAutoLoad = llEnableAutoLoad;
    this.llpendingload = llpendingload;
    this.llpickupload = llpickupload;
    this.pickuploadview = pickuploadview;
    this.tvAutoLoadAmount = tvAutoLoadAmount;
    this.tvAutoLoadContractTitle = tvAutoLoadContractTitle;
    this.tvBalanceDropsAmount = tvBalanceDropsAmount;
    this.tvEnableAutoLoadContractTitle = tvEnableAutoLoadContractTitle;
    this.tvpendingAmount = tvpendingAmount;
    this.tvpendinglearnmorelink = tvpendinglearnmorelink;
    this.tvprestoFund = tvprestoFund;
  }

}
