/*
 * Holds references to the views of a card options layout, plus the binding of an included
 * contracts layout, as public final fields set once from the constructor. The abstract class does
 * no lookup itself. LayoutVcCardOptionsBindingImpl finds the views by slot and passes them in, so
 * each field holds whatever object arrives at its parameter position, null included. The base
 * binding is created with one observable local field, which the Impl's onFieldChange handles.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutVcCardOptionsBinding extends ViewDataBinding {
  /**
   * Filled from slot 9 of the Impl's mapping, the slot given to R.id.btnTransferGooglePay.
   */
  public final Button btnTransferGooglePay;
  public final TextView tvGooglePayLabel;
  public final LinearLayout llGooglePayTransfer;
  public final Button btnTenDollar;
  public final TextView tvTitlePrestoFunds;
  public final Button btnTwentyDollar;
  public final Button btnFiftyDollar;
  public final TextView tvAutoLoadLabel;
  public final Button btnOtherDollar;
  public final TextView tvNoCardTransactions;
  public final TextView tvContractTitle;
  public final Button btnLoadFunds;
  /**
   * Filled from slot 1, the LinearLayout that the Impl's include table names as the parent of the
   * contracts layout.
   */
  public final LinearLayout llPrestoFunds;
  public final CardView cvTransitPass;
  public final ImageView chIvNoTransactions;
  public final ImageView chIvNoTransitPass;
  public final ImageView ivRedeemVoucher;
  /**
   * Unlike the other fields, this is a nested binding rather than a View. The Impl fills it from
   * slot 2 and registers it as a contained binding. It then forwards invalidation, pending checks
   * and execution to it.
   */
  public final LayoutHomePrestoCardContractsBinding chLayoutHomePrestoCardContractsId;
  public final LinearLayout llAdHocAutoLoad;
  public final LinearLayout llAnonymousUserTransactions;
  public final CardView cvRedeemVoucher;
  public final ConstraintLayout chNoTransactionsLayout;
  public final ConstraintLayout noTransactionsLayout;
  public final LinearLayout llCardTransactions;
  public final LinearLayout llGoogleRecyclerLayout;
  public final RecyclerView chRecyclerTransitPassesforVirtual;
  public final RecyclerView chRecyclerViewTransctionforVirtualCard;
  public final LinearLayout llLoadPass;
  public final TextView tvAdHocSetupAutoLoad;
  public final LinearLayout llLytNoRecentTransaction;
  public final TextView tvAnonymousTransactionsMsg;
  public final TextView tvCardTransactionsTitle;
  public final TextView tvGooglepayMsg;
  public final TextView tvGooglepayMsg1;
  public final TextView tvNoTransitPassMsg;
  public final TextView tvRedeemVoucher;
  public final TextView tvRedeemVoucherMsg;
  public final TextView tvRedeemVoucherTitle;
  public final LinearLayout llNoTransitPass;
  public final LinearLayout llRedeemVoucherLayout;
  public final LinearLayout llTransitPassesLayout;
  public final TextView tvTransactionTitle;
  public final TextView tvTransitPassMsg;
  /**
   * This field and the four after it are filled from slots 54 to 58, whose ids in the Impl's table
   * carry the same names.
   */
  public final Group groupRailCardOption;
  public final CardView cvRailcard1;
  public final CardView cvRailcard2;
  public final RadioButton rbFiftyYr;
  public final RadioButton rbFiftyTwoYr;

  /**
   * Parameters are positional. The Impl's private constructor casts its mapped slots in exactly
   * this order, so inserting, removing or reordering one here shifts every later field unless the
   * casts change with it.
   */
  public LayoutVcCardOptionsBinding(DataBindingComponent bindingComponent, View root, Button btnTransferGooglePay,
      TextView tvGooglePayLabel, LinearLayout llGooglePayTransfer, Button btnTenDollar, TextView tvTitlePrestoFunds,
      Button btnTwentyDollar, Button btnFiftyDollar, TextView tvAutoLoadLabel, Button btnOtherDollar,
      TextView tvNoCardTransactions, TextView tvContractTitle, Button btnLoadFunds, LinearLayout llPrestoFunds,
      CardView cvTransitPass, ImageView chIvNoTransactions, ImageView chIvNoTransitPass, ImageView ivRedeemVoucher,
      LayoutHomePrestoCardContractsBinding chLayoutHomePrestoCardContractsId, LinearLayout llAdHocAutoLoad,
      LinearLayout llAnonymousUserTransactions, CardView cvRedeemVoucher, ConstraintLayout chNoTransactionsLayout,
      ConstraintLayout noTransactionsLayout, LinearLayout llCardTransactions, LinearLayout llGoogleRecyclerLayout,
      RecyclerView chRecyclerTransitPassesforVirtual, RecyclerView chRecyclerViewTransctionforVirtualCard, LinearLayout llLoadPass,
      TextView tvAdHocSetupAutoLoad, LinearLayout llLytNoRecentTransaction, TextView tvAnonymousTransactionsMsg,
      TextView tvCardTransactionsTitle, TextView tvGooglepayMsg, TextView tvGooglepayMsg1,
      TextView tvNoTransitPassMsg, TextView tvRedeemVoucher, TextView tvRedeemVoucherMsg,
      TextView tvRedeemVoucherTitle, LinearLayout llNoTransitPass, LinearLayout llRedeemVoucherLayout,
      LinearLayout llTransitPassesLayout, TextView tvTransactionTitle, TextView tvTransitPassMsg,
      Group groupRailCardOption, CardView cvRailcard1, CardView cvRailcard2, RadioButton rbFiftyYr,
      RadioButton rbFiftyTwoYr) {
    // The 1 is the count of local fields the binding can observe. The Impl's onFieldChange reacts
    // only to local field 0.
    super(bindingComponent, root, 1);
    // No argument is checked for null, so a slot that the mapping left empty becomes a null field.
    this.btnTransferGooglePay = btnTransferGooglePay;
    this.tvGooglePayLabel = tvGooglePayLabel;
    this.llGooglePayTransfer = llGooglePayTransfer;
    this.btnTenDollar = btnTenDollar;
    this.tvTitlePrestoFunds = tvTitlePrestoFunds;
    this.btnTwentyDollar = btnTwentyDollar;
    this.btnFiftyDollar = btnFiftyDollar;
    this.tvAutoLoadLabel = tvAutoLoadLabel;
    this.btnOtherDollar = btnOtherDollar;
    this.tvNoCardTransactions = tvNoCardTransactions;
    this.tvContractTitle = tvContractTitle;
    this.btnLoadFunds = btnLoadFunds;
    this.llPrestoFunds = llPrestoFunds;
    this.cvTransitPass = cvTransitPass;
    this.chIvNoTransactions = chIvNoTransactions;
    this.chIvNoTransitPass = chIvNoTransitPass;
    this.ivRedeemVoucher = ivRedeemVoucher;
    this.chLayoutHomePrestoCardContractsId = chLayoutHomePrestoCardContractsId;
    this.llAdHocAutoLoad = llAdHocAutoLoad;
    this.llAnonymousUserTransactions = llAnonymousUserTransactions;
    this.cvRedeemVoucher = cvRedeemVoucher;
    this.chNoTransactionsLayout = chNoTransactionsLayout;
    this.noTransactionsLayout = noTransactionsLayout;
    this.llCardTransactions = llCardTransactions;
    this.llGoogleRecyclerLayout = llGoogleRecyclerLayout;
    this.chRecyclerTransitPassesforVirtual = chRecyclerTransitPassesforVirtual;
    this.chRecyclerViewTransctionforVirtualCard = chRecyclerViewTransctionforVirtualCard;
    this.llLoadPass = llLoadPass;
    this.tvAdHocSetupAutoLoad = tvAdHocSetupAutoLoad;
    this.llLytNoRecentTransaction = llLytNoRecentTransaction;
    this.tvAnonymousTransactionsMsg = tvAnonymousTransactionsMsg;
    this.tvCardTransactionsTitle = tvCardTransactionsTitle;
    this.tvGooglepayMsg = tvGooglepayMsg;
    this.tvGooglepayMsg1 = tvGooglepayMsg1;
    this.tvNoTransitPassMsg = tvNoTransitPassMsg;
    this.tvRedeemVoucher = tvRedeemVoucher;
    this.tvRedeemVoucherMsg = tvRedeemVoucherMsg;
    this.tvRedeemVoucherTitle = tvRedeemVoucherTitle;
    this.llNoTransitPass = llNoTransitPass;
    this.llRedeemVoucherLayout = llRedeemVoucherLayout;
    this.llTransitPassesLayout = llTransitPassesLayout;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransitPassMsg = tvTransitPassMsg;
    this.groupRailCardOption = groupRailCardOption;
    this.cvRailcard1 = cvRailcard1;
    this.cvRailcard2 = cvRailcard2;
    this.rbFiftyYr = rbFiftyYr;
    this.rbFiftyTwoYr = rbFiftyTwoYr;
  }
}
