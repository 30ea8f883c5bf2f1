/*
 * Holds final references to the views of the voucher payment layout, the binding of an included
 * voucher detail list, and a mutable RedeemVoucherVM reference, so screen code can reach views
 * without lookups. The constructor only stores what it is given; a subclass finds the views,
 * observes the view model and receives it through the abstract setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;

public abstract class FragmentVoucherPaymentBinding extends ViewDataBinding {
  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final TextView creditCardOption;

  public final EditText emailInput;

  public final TextView googleWalletOption;

  public final ImageView creditDebitIcon;

  public final ImageView gpayIcon;

  /**
   * Binding of the included detail list layout; the subclass rebinds it along with this one and
   * forwards the lifecycle owner and invalidation to it.
   */
  public final VoucherDetailListBinding voucherDetailList;

  public final LinearLayout cardPaymentLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout gpayLayout;

  public final LinearLayout creditCardLayout;

  public final FrameLayout rootFrame;

  public final TextView emailLabel;

  public final TextView emailDescription;

  public final TextView payByLabel;

  public final TextView totalAmountValue;

  public final TextView tvVoucherPaymentDesc;

  public final TextView voucherPaymentLabel;

  /**
   * Read on every rebind and by the email text callback; stays null until setViewModel is called,
   * and both readers handle null.
   */
  public RedeemVoucherVM mViewModel;

  public FragmentVoucherPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      Button buttonPrimary, Button buttonSecondary,
      TextView creditCardOption, EditText emailInput, TextView googleWalletOption,
      ImageView creditDebitIcon, ImageView gpayIcon, VoucherDetailListBinding voucherDetailList,
      LinearLayout cardPaymentLayout, LinearLayout bottomLayout, LinearLayout gpayLayout,
      LinearLayout creditCardLayout, FrameLayout rootFrame, TextView emailLabel,
      TextView emailDescription, TextView payByLabel, TextView totalAmountValue,
      TextView voucherPaymentDesc, TextView voucherPaymentLabel) {
    // 8 sizes the table of observed objects, covering the local field ids 0 to 7 that the subclass
    // registers and dispatches in onFieldChange.
    super(_bindingComponent, _root, 8);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.creditCardOption = creditCardOption;
    this.emailInput = emailInput;
    this.googleWalletOption = googleWalletOption;
    this.creditDebitIcon = creditDebitIcon;
    this.gpayIcon = gpayIcon;
    this.voucherDetailList = voucherDetailList;
    this.cardPaymentLayout = cardPaymentLayout;
    this.bottomLayout = bottomLayout;
    this.gpayLayout = gpayLayout;
    this.creditCardLayout = creditCardLayout;
    this.rootFrame = rootFrame;
    this.emailLabel = emailLabel;
    this.emailDescription = emailDescription;
    this.payByLabel = payByLabel;
    this.totalAmountValue = totalAmountValue;
    this.tvVoucherPaymentDesc = voucherPaymentDesc;
    this.voucherPaymentLabel = voucherPaymentLabel;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(RedeemVoucherVM viewModel);
}
