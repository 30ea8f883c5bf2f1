/*
 * Abstract base for the Google Pay card options layout that holds one final reference per exposed
 * view, from the root container down to the card-blocked and revoke-progress texts. Its
 * constructor assigns each reference once from arguments in a fixed order and passes 0 local
 * fields to ViewDataBinding; a subclass resolves the views and calls it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrestoGooglePayCardOptionsBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatImageView rather than Button, so click handling and casts must use that
   * type.
   */
  public final AppCompatImageView btnCardVerificationLytVerify;

  public final Button btnRevokeGooglePayCard;

  public final Button btnTransferGooglePay;

  public final TextView cardRemovalProgressMsg;

  public final TextView cardRemovalProgressTitle;

  public final ConstraintLayout clGooglePayCardRevokeCard;

  public final ConstraintLayout clGooglePayWalletTransferLimit;

  public final ConstraintLayout clSaveToPhoneGooglePayCard;

  public final TextView googlePayLabel;

  public final LinearLayout llGooglePayTransfer;

  public final LinearLayout llGooglePayViewWallet;

  /**
   * The layout's root; the subclass fills it from slot 0 of the mapped array.
   */
  public final LinearLayout googlePayContainer;

  public final LinearLayout llVcRevokeProgressLayout;

  public final TextView tvGooglepayMsg;

  public final TextView tvGooglepayMsg1;

  public final TextView txtCardBlockedLytCardAnotherDeviceDes;

  public final TextView txtCardBlockedLytCardBlockedAnotherDeviceTitle;

  public final TextView txtCardBlockedLytCardBlockedDes;

  public final TextView txtCardBlockedLytCardBlockedTitle;

  /**
   * Same-typed parameters sit side by side (three ConstraintLayouts, four LinearLayouts, several
   * TextViews and Buttons), so a swapped argument compiles and binds the wrong view; the subclass
   * call must keep this exact order.
   */
  public LayoutPrestoGooglePayCardOptionsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView btnCardVerificationLytVerify, Button btnRevokeGooglePayCard,
      Button btnTransferGooglePay, TextView cardRemovalProgressMsg, TextView cardRemovalProgressTitle,
      ConstraintLayout clGooglePayCardRevokeCard, ConstraintLayout clGooglePayWalletTransferLimit, ConstraintLayout clSaveToPhoneGooglePayCard,
      TextView googlePayLabel, LinearLayout llGooglePayTransfer, LinearLayout llGooglePayViewWallet,
      LinearLayout googlePayContainer, LinearLayout llVcRevokeProgressLayout, TextView tvGooglepayMsg, TextView tvGooglepayMsg1,
      TextView txtCardBlockedLytCardAnotherDeviceDes, TextView txtCardBlockedLytCardBlockedAnotherDeviceTitle, TextView txtCardBlockedLytCardBlockedDes, TextView txtCardBlockedLytCardBlockedTitle) {
    // A local field count of 0 means no observable fields are registered, which matches the
    // subclass whose onFieldChange returns false for every field.
    super(_bindingComponent, _root, 0);
    // Each field is final and assigned exactly once here; a null argument is stored as is, with no
    // check.
    this.btnCardVerificationLytVerify = btnCardVerificationLytVerify;
    this.btnRevokeGooglePayCard = btnRevokeGooglePayCard;
    this.btnTransferGooglePay = btnTransferGooglePay;
    this.cardRemovalProgressMsg = cardRemovalProgressMsg;
    this.cardRemovalProgressTitle = cardRemovalProgressTitle;
    this.clGooglePayCardRevokeCard = clGooglePayCardRevokeCard;
    this.clGooglePayWalletTransferLimit = clGooglePayWalletTransferLimit;
    this.clSaveToPhoneGooglePayCard = clSaveToPhoneGooglePayCard;
    this.googlePayLabel = googlePayLabel;
    this.llGooglePayTransfer = llGooglePayTransfer;
    this.llGooglePayViewWallet = llGooglePayViewWallet;
    this.googlePayContainer = googlePayContainer;
    this.llVcRevokeProgressLayout = llVcRevokeProgressLayout;
    this.tvGooglepayMsg = tvGooglepayMsg;
    this.tvGooglepayMsg1 = tvGooglepayMsg1;
    this.txtCardBlockedLytCardAnotherDeviceDes = txtCardBlockedLytCardAnotherDeviceDes;
    this.txtCardBlockedLytCardBlockedAnotherDeviceTitle = txtCardBlockedLytCardBlockedAnotherDeviceTitle;
    this.txtCardBlockedLytCardBlockedDes = txtCardBlockedLytCardBlockedDes;
    this.txtCardBlockedLytCardBlockedTitle = txtCardBlockedLytCardBlockedTitle;
  }
}
