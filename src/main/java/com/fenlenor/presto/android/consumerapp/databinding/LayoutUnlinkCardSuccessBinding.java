/*
 * Abstract binding for the unlink-success layout, exposing a button, a ComposeView that hosts
 * Compose content, an icon and six text views as final fields filled by the subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnlinkCardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnlinkCard;

  @NonNull
  public final ComposeView cvBtnWebChat;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView textUnlinkSuccess;

  @NonNull
  public final TextView tvBalanceDropsAmount;

  @NonNull
  public final TextView txtCardDetails;

  @NonNull
  public final TextView unlinkBalance;

  @NonNull
  public final TextView unlinkGender;

  @NonNull
  public final TextView unlinkName;

  /**
   * Parameters are in alphabetical order by field name, and LayoutUnlinkCardSuccessBindingImpl
   * casts its slots positionally to match. For example, cvBtnWebChat is second here and comes from
   * slot 10.
   */
  public LayoutUnlinkCardSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnUnlinkCard, ComposeView cvBtnWebChat, ImageView successIcon, TextView textUnlinkSuccess,
      TextView tvBalanceDropsAmount, TextView txtCardDetails, TextView unlinkBalance,
      TextView unlinkGender, TextView unlinkName) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnUnlinkCard = btnUnlinkCard;
    this.cvBtnWebChat = cvBtnWebChat;
    this.successIcon = successIcon;
    this.textUnlinkSuccess = textUnlinkSuccess;
    this.tvBalanceDropsAmount = tvBalanceDropsAmount;
    this.txtCardDetails = txtCardDetails;
    this.unlinkBalance = unlinkBalance;
    this.unlinkGender = unlinkGender;
    this.unlinkName = unlinkName;
  }
}
