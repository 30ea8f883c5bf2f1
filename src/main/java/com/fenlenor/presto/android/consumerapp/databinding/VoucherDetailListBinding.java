/*
 * Holds typed references to the views of the voucher detail layout that code can reach, plus the
 * model they display. It leaves setModel abstract for the subclass, which writes model values into
 * these views. The constructor receives each view already located and only stores it. The view
 * fields are final, so the set of views stays fixed for the life of the binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;

public abstract class VoucherDetailListBinding extends ViewDataBinding {
  /**
   * The subclass reads this during each binding pass. Assigning it directly, instead of through
   * setModel, skips observing the model and skips scheduling a rebind.
   */
  public VoucherDetailListModel mModel;

  public final ComposeView composeView;

  /**
   * The label* views are never written by the binding pass; only the value views further down
   * receive model text.
   */
  public final TextView labelAddFunds;

  public final TextView labelCardBalance;

  public final TextView labelCardNumber;

  public final TextView labelFareTypeExpiry;

  public final TextView labelNewFareType;

  public final TextView labelVoucherCode;

  public final TextView labelVoucherCredit;

  public final TextView labelVoucherProgram;

  /**
   * The ll* rows are switched between VISIBLE and GONE as a whole from model flags, which hides
   * everything inside a row at once.
   */
  public final LinearLayout llVoucherProgram;

  public final LinearLayout llVoucherCode;

  public final LinearLayout llCardNumber;

  public final LinearLayout llNewFareType;

  public final LinearLayout llFareTypeExpiry;

  /**
   * Receives the model's pass adapter, and its visibility follows the model's selected flag.
   */
  public final RecyclerView passList;

  /**
   * The subclass decides which model field fills each value view; for example, cardBalance gets
   * title and cardNumber gets price.
   */
  public final TextView cardBalance;

  public final TextView voucherCode;

  public final TextView cardNumber;

  public final TextView newFareType;

  public final TextView addFunds;

  public final TextView voucherCredit;

  public final TextView fareTypeExpiry;

  public final TextView voucherProgramName;

  public VoucherDetailListBinding(DataBindingComponent _bindingComponent, View _root,
      ComposeView composeView, TextView labelAddFunds, TextView labelCardBalance,
      TextView labelCardNumber, TextView labelFareTypeExpiry, TextView labelNewFareType,
      TextView labelVoucherCode, TextView labelVoucherCredit, TextView labelVoucherProgram,
      LinearLayout llVoucherProgram, LinearLayout llVoucherCode, LinearLayout llCardNumber,
      LinearLayout llNewFareType, LinearLayout llFareTypeExpiry, RecyclerView passList,
      TextView cardBalance, TextView voucherCode, TextView cardNumber, TextView newFareType,
      TextView addFunds, TextView voucherCredit, TextView fareTypeExpiry, TextView voucherProgramName) {
    // The 1 is the number of observable slots this binding reserves; the subclass uses slot 0 for
    // the model.
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.labelAddFunds = labelAddFunds;
    this.labelCardBalance = labelCardBalance;
    this.labelCardNumber = labelCardNumber;
    this.labelFareTypeExpiry = labelFareTypeExpiry;
    this.labelNewFareType = labelNewFareType;
    this.labelVoucherCode = labelVoucherCode;
    this.labelVoucherCredit = labelVoucherCredit;
    this.labelVoucherProgram = labelVoucherProgram;
    this.llVoucherProgram = llVoucherProgram;
    this.llVoucherCode = llVoucherCode;
    this.llCardNumber = llCardNumber;
    this.llNewFareType = llNewFareType;
    this.llFareTypeExpiry = llFareTypeExpiry;
    this.passList = passList;
    this.cardBalance = cardBalance;
    this.voucherCode = voucherCode;
    this.cardNumber = cardNumber;
    this.newFareType = newFareType;
    this.addFunds = addFunds;
    this.voucherCredit = voucherCredit;
    this.fareTypeExpiry = fareTypeExpiry;
    this.voucherProgramName = voucherProgramName;
  }

  /**
   * The subclass implementation registers the model for change callbacks, stores it in mModel,
   * sets the model dirty bit and schedules a rebind.
   */
  public abstract void setModel(VoucherDetailListModel model);
}
