/*
 * Declares the voucher-code screen's view fields and the view model slot, leaving setViewModel to
 * the generated subclass. The subclass observes two LiveData fields of the view model and writes
 * their values into these views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;

public abstract class FragmentVoucherCodeBinding extends ViewDataBinding {
  public final EditText codeInput;

  public final TextView titleText;

  public final ImageView cardBlockedIcon;

  public final TextView validationText;

  public final Button submitButton;

  public final TextView gPayIcon;

  /**
   * Read by the subclass during executeBindings and by its inverse text listener. It stays null
   * until setViewModel is called.
   */
  public RedeemVoucherVM mViewModel;

  public FragmentVoucherCodeBinding(DataBindingComponent _bindingComponent, View _root,
      EditText codeInput, TextView titleText, ImageView cardBlockedIcon, TextView validationText,
      Button submitButton, TextView gPayIcon) {
    // Two local observed fields: the view model's code LiveData (id 0) and its error LiveData (id
    // 1).
    super(_bindingComponent, _root, 2);
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.cardBlockedIcon = cardBlockedIcon;
    this.validationText = validationText;
    this.submitButton = submitButton;
    this.gPayIcon = gPayIcon;
  }

  public abstract void setViewModel(RedeemVoucherVM viewModel);
}
