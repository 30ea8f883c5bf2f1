/*
 * Holds eighteen views of a funds card section as final fields: buttons, card containers,
 * pending-load rows and text views. The implementation fills them once from mapped slots. Many
 * field names differ from their constructor parameters, so the parameter position, not its name,
 * decides which view a field receives. Zero observed fields are passed to the base class, so
 * nothing here reacts to data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailsFundsBinding extends ViewDataBinding {
  public final Button btnFundsCreateAccount;

  public final Button btnLoadFunds;

  public final Button btnManageAutoLoad;

  public final Button btnSetupAutoLoad;

  public final CardView createAccountLayout;

  public final CardView autoLoadDetailsLayout;

  public final CardView setupAutoLoadLayout;

  public final LinearLayout pendingLoadLayout;

  public final LinearLayout llpickupload;

  public final View pendingLoadDivider;

  public final TextView autoLoadAmountText;

  /**
   * Declared as a TextView despite its name; it receives the tvAutoLoadContractTitle argument.
   */
  public final TextView manageAutoLoadLayout;

  public final TextView autoLoadThresholdText;

  public final TextView autoLoadInfoText;

  public final TextView pendingLoadAmountText;

  public final TextView pendingLoadInfoButton;

  public final TextView currentBalanceText;

  public final TextView pendingLoadTitle;

  /**
   * For example, the fifth parameter, llAnonymousAutoLoad, is stored as createAccountLayout, and
   * the eleventh, tvAutoLoadAmount, as autoLoadAmountText.
   */
  public CardDetailsFundsBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnFundsCreateAccount, Button btnLoadFunds, Button btnManageAutoLoad,
      Button btnSetupAutoLoad, CardView llAnonymousAutoLoad, CardView llAutoLoadContract,
      CardView llEnableAutoLoad, LinearLayout llpendingload, LinearLayout llpickupload,
      View pickuploadview, TextView tvAutoLoadAmount, TextView tvAutoLoadContractTitle,
      TextView tvBalanceDropsAmount, TextView tvEnableAutoLoadContractTitle,
      TextView tvpendingAmount, TextView tvpendinglearnmorelink, TextView tvprestoFund, TextView pendingLoadTitle) {
    super(_bindingComponent, _root, 0);
    // Assignment order has no effect; pendingLoadTitle is the last parameter even though it is set
    // first.
    this.pendingLoadTitle = pendingLoadTitle;
    this.btnFundsCreateAccount = btnFundsCreateAccount;
    this.btnLoadFunds = btnLoadFunds;
    this.btnManageAutoLoad = btnManageAutoLoad;
    this.btnSetupAutoLoad = btnSetupAutoLoad;
    this.createAccountLayout = llAnonymousAutoLoad;
    this.autoLoadDetailsLayout = llAutoLoadContract;
    this.setupAutoLoadLayout = llEnableAutoLoad;
    this.pendingLoadLayout = llpendingload;
    this.llpickupload = llpickupload;
    this.pendingLoadDivider = pickuploadview;
    this.autoLoadAmountText = tvAutoLoadAmount;
    this.manageAutoLoadLayout = tvAutoLoadContractTitle;
    this.autoLoadThresholdText = tvBalanceDropsAmount;
    this.autoLoadInfoText = tvEnableAutoLoadContractTitle;
    this.pendingLoadAmountText = tvpendingAmount;
    this.pendingLoadInfoButton = tvpendinglearnmorelink;
    this.currentBalanceText = tvprestoFund;
  }

}
