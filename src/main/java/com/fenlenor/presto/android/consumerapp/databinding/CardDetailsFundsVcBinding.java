package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the same seventeen views as CardDetailsFundsBinding, in the same parameter order, plus six
 * label TextViews, tv_amounttoload to tv_prestofunds. The two classes share no type beyond
 * ViewDataBinding, so code written for one cannot take the other.
 */
public abstract class CardDetailsFundsVcBinding extends ViewDataBinding {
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

  public final TextView tv_amounttoload;

  public final TextView tv_balancedrops;

  public final TextView tv_currentbalance;

  public final TextView tv_enableautoload;

  public final TextView tv_pendingload;

  public final TextView tv_prestofunds;

  /**
   * Arguments are matched by position and most are TextViews, so a reordered call still compiles
   * but binds the wrong labels. The six label parameters come last, in alphabetical order.
   */
  public CardDetailsFundsVcBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnFundsCreateAccount, Button btnLoadFunds, Button btnManageAutoLoad,
      Button btnSetupAutoLoad, CardView llAnonymousAutoLoad, CardView llAutoLoadContract,
      CardView llEnableAutoLoad, LinearLayout llpendingload, LinearLayout llpickupload,
      View pickuploadview, TextView tvAutoLoadAmount, TextView tvAutoLoadContractTitle,
      TextView tvBalanceDropsAmount, TextView tvEnableAutoLoadContractTitle,
      TextView tvpendingAmount, TextView tvpendinglearnmorelink, TextView tvprestoFund,
      TextView tv_amounttoload, TextView tv_balancedrops, TextView tv_currentbalance,
      TextView tv_enableautoload, TextView tv_pendingload, TextView tv_prestofunds) {
    // 0 observed fields: nothing here is watched for changes.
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
    this.tv_amounttoload = tv_amounttoload;
    this.tv_balancedrops = tv_balancedrops;
    this.tv_currentbalance = tv_currentbalance;
    this.tv_enableautoload = tv_enableautoload;
    this.tv_pendingload = tv_pendingload;
    this.tv_prestofunds = tv_prestofunds;
  }

}
