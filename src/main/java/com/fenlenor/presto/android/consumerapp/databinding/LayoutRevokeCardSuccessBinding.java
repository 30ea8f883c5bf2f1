/*
 * Carries typed references to the success screen's views: one button, two image views and eight
 * text views, including the name, balance and progress texts. All are final and are set once from
 * the Impl subclass's constructor call. Zero observable fields are registered with the base.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRevokeCardSuccessBinding extends ViewDataBinding {
  public final Button btnRevokeDone;

  public final TextView revokeBalance;

  public final TextView revokeGender;

  public final ImageView revokeImg;

  public final TextView revokeName;

  public final ImageView successIcon;

  public final TextView textRevokeProgressMsg;

  public final TextView textRevokeSuccess;

  public final TextView tvBalanceDropsAmount;

  public final TextView txtCardDetails;

  public final TextView txtRevokeProgress;

  /**
   * The parameter order is fixed and differs from the layout's slot order. For example,
   * btnRevokeDone comes first here but sits in slot 14, so callers must match this list rather
   * than the layout.
   */
  public LayoutRevokeCardSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnRevokeDone, TextView revokeBalance, TextView revokeGender,
      ImageView revokeImg, TextView revokeName, ImageView successIcon,
      TextView textRevokeProgressMsg, TextView textRevokeSuccess, TextView tvBalanceDropsAmount,
      TextView txtCardDetails, TextView txtRevokeProgress) {
    super(_bindingComponent, _root, 0);
    this.btnRevokeDone = btnRevokeDone;
    this.revokeBalance = revokeBalance;
    this.revokeGender = revokeGender;
    this.revokeImg = revokeImg;
    this.revokeName = revokeName;
    this.successIcon = successIcon;
    this.textRevokeProgressMsg = textRevokeProgressMsg;
    this.textRevokeSuccess = textRevokeSuccess;
    this.tvBalanceDropsAmount = tvBalanceDropsAmount;
    this.txtCardDetails = txtCardDetails;
    this.txtRevokeProgress = txtRevokeProgress;
  }
}
