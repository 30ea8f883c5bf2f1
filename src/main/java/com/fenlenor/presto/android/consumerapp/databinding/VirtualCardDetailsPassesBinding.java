/*
 * Declares the view fields of the transit pass and auto-renew layout: five cards, four buttons
 * plus a load-pass button, three images, five texts and two lists. The constructor only stores the
 * views it is given, and its parameters are grouped by type in an order that differs from the
 * field order.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VirtualCardDetailsPassesBinding extends ViewDataBinding {

  public final Button btnManageAutoRenew;

  public final Button btnPassCreateAccount;

  public final Button btnPassesLoadNewPass;

  public final Button btnSetUpAutoRenew;

  public final CardView autoRenewCard;

  public final CardView noAutoRenewCard;

  public final Button loadPassButton;

  /**
   * loadPassRecyclerView and loadFundRecyclerView are two separate lists; the subclass fills them
   * from the ids recyclerViewLoadPass and recyclerViewLoadFund.
   */
  public final RecyclerView loadPassRecyclerView;

  public final CardView noTransitPassCard;

  public final ImageView ivAutoRenewInstant;

  public final ImageView ivCreateAccount;

  public final ImageView ivTransitPass;

  public final RecyclerView loadFundRecyclerView;

  public final CardView anonymousAutoRenewCard;

  public final CardView transitPassCard;

  public final TextView tvAutoRenewContractTitle;

  public final TextView tvAutoRenewInstant;

  public final TextView tvCreateAccount;

  public final TextView tvEnableAutoRenew;

  public final TextView tvTransist;

  public final TextView tvTransitPassesMessage;

  /**
   * Zero local observable fields go to ViewDataBinding, so nothing is observed. Each argument is
   * stored as given, null included, and a caller that swaps two views of the same type gets no
   * error.
   */
  public VirtualCardDetailsPassesBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnManageAutoRenew, Button btnPassCreateAccount, Button btnPassesLoadNewPass,
      Button btnSetUpAutoRenew, ImageView ivAutoRenewInstant, ImageView ivCreateAccount,
      ImageView ivTransitPass, CardView anonymousAutoRenewCard, CardView autoRenewCard,
      CardView noAutoRenewCard, CardView noTransitPassCard, CardView transitPassCard,
      Button loadPassButton, RecyclerView loadFundRecyclerView, RecyclerView loadPassRecyclerView,
      TextView tvAutoRenewContractTitle, TextView tvAutoRenewInstant, TextView tvCreateAccount,
      TextView tvEnableAutoRenew, TextView tvTransist, TextView tvTransitPassesMessage) {
    super(_bindingComponent, _root, 0);
    this.btnManageAutoRenew = btnManageAutoRenew;
    this.btnPassCreateAccount = btnPassCreateAccount;
    this.btnPassesLoadNewPass = btnPassesLoadNewPass;
    this.btnSetUpAutoRenew = btnSetUpAutoRenew;
    this.ivAutoRenewInstant = ivAutoRenewInstant;
    this.ivCreateAccount = ivCreateAccount;
    this.ivTransitPass = ivTransitPass;
    this.anonymousAutoRenewCard = anonymousAutoRenewCard;
    this.autoRenewCard = autoRenewCard;
    this.noAutoRenewCard = noAutoRenewCard;
    this.noTransitPassCard = noTransitPassCard;
    this.transitPassCard = transitPassCard;
    this.loadPassButton = loadPassButton;
    this.loadFundRecyclerView = loadFundRecyclerView;
    this.loadPassRecyclerView = loadPassRecyclerView;
    this.tvAutoRenewContractTitle = tvAutoRenewContractTitle;
    this.tvAutoRenewInstant = tvAutoRenewInstant;
    this.tvCreateAccount = tvCreateAccount;
    this.tvEnableAutoRenew = tvEnableAutoRenew;
    this.tvTransist = tvTransist;
    this.tvTransitPassesMessage = tvTransitPassesMessage;
  }
}
