/*
 * Holds final references to the views of a screen with status banner, nickname, fare type, refund,
 * lock-card and revoke sections, plus seven bindings of included layouts. The single constructor
 * sets them all once; being final, they never change afterwards. It passes the component, root and
 * a local field count of 7 to ViewDataBinding, then copies each argument into the field declared
 * in the same position, renaming several along the way. Nothing here reads or updates the views;
 * callers use these public fields directly.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class VirtualCardDetailInfoBinding extends ViewDataBinding {
  public final ConstraintLayout statusBannerLayout;
  public final Button editButton;
  public final TextView revokeInProgressMessage;
  public final TextView revokeInProgressTitle;
  public final Button clearButton;
  /**
   * A Compose host inside this view-based layout; callers can give it Compose content through the
   * ComposeView API.
   */
  public final ComposeView composeView;
  public final ConstraintLayout reportLostLayout;
  public final ConstraintLayout requestRefundLayout;
  public final ConstraintLayout unregisterCardLayout;
  public final LinearLayout defaultTripLayout;
  public final EditText nicknameEditText;
  public final LinearLayout nicknameClearLayout;
  public final ImageView defaultTripIcon;
  public final ImageView statusBannerIcon;
  /**
   * The seven fields from here through refundProcessing are bindings of included layouts rather
   * than views.
   */
  public final LayoutActiveOnAnotherDeviceBinding activeOnOtherDevice;
  /**
   * Receives googlePayWalletLayout; the field name differs from the parameter, so trace it by type
   * when searching for where it is set.
   */
  public final LayoutCardGooglePayViewWalletBinding activeOnThisPhone;
  public final LayoutCardGpaySaveToPhoneBinding saveToPhone;
  /**
   * Receives fareTypeDetailsLayout, while the next field takes the update-details binding; the two
   * types differ only by the word Update, so keep them apart when editing the call.
   */
  public final LayoutFairTypeDetailsBinding concessionInfo;
  public final LayoutFairTypeUpdateDetailsBinding fareTypeInfo;
  public final LayoutPrestoGooglePayCardOptionsBinding googlePayCardOptions;
  public final LayoutRefundStatusBinding refundProcessing;
  public final LinearLayout fareTypeSection;
  public final LinearLayout nicknameLayout;
  public final LinearLayout languageSection;
  public final LinearLayout llRoot;
  public final LinearLayout revokeInProgressLayout;
  /**
   * Typed as the app's AccessibleSwitchCompat rather than a platform switch, so only that class or
   * a subclass can be passed for this argument.
   */
  public final AccessibleSwitchCompat lockCardSwitch;
  public final ConstraintLayout lockCardLayout;
  public final TextView nickNameErrorTextView;
  public final LinearLayout refundInfoLayout;
  /**
   * A RecyclerView shows no rows until it has an adapter and a layout manager, and this binding
   * sets neither, so the caller must set them.
   */
  public final RecyclerView fareTypeRecyclerView;
  public final NestedScrollView scrollviewcarddetails;
  public final TextView defaultTripTitle;
  public final TextView manageMyCardTitle;
  public final TextView nicknameTitle;
  public final TextView statusBannerMessage;
  public final TextView statusBannerTitle;
  public final TextView languageTitle;
  public final TextView cardNumberValue;
  public final TextView cardNumberTitle;
  public final TextView toStopText;
  public final TextView fareTypeTitle;
  public final TextView refundCardNumberTitle;
  public final TextView lastBalanceTitle;
  public final TextView refundAmountTitle;
  public final TextView languageValue;
  public final TextView lastBalanceValue;
  public final TextView reportLostText;
  public final TextView refundAmountValue;
  public final TextView refundCardNumberValue;
  public final TextView refundDetailsTitle;
  public final TextView revokeCardText;
  public final TextView requestRefundText;
  /**
   * In the parameter list this ConstraintLayout breaks a run of TextView parameters. A call that
   * drops or moves this argument therefore fails to compile instead of silently misbinding the
   * neighbouring text views.
   */
  public final ConstraintLayout revokeCardLayout;
  public final TextView fromStopText;
  public final TextView unregisterCardText;
  public final TextView viewMoreText;

  public final TextView balanceValue;

  public final LinearLayout cardDetailsLayout;

  /**
   * Callers must pass arguments in exactly this order. Long runs share a type (defaultTripTitle to
   * refundAmountValue are all TextView), so a misordered argument compiles but binds the wrong view.
   * Fields are assigned in parameter order.
   */
  public VirtualCardDetailInfoBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout statusBannerLayout, Button editButton, TextView revokeInProgressMessage, TextView revokeInProgressTitle,
      Button clearButton, ComposeView composeView, ConstraintLayout reportLostLayout,
      ConstraintLayout requestRefundLayout, ConstraintLayout unregisterCardLayout, LinearLayout defaultTripLayout,
      EditText nicknameEditText, LinearLayout nicknameClearLayout, ImageView defaultTripIcon, ImageView statusBannerIcon,
      LayoutActiveOnAnotherDeviceBinding activeOnAnotherDeviceLayout,
      LayoutCardGooglePayViewWalletBinding googlePayWalletLayout,
      LayoutCardGpaySaveToPhoneBinding saveToPhoneLayout,
      LayoutFairTypeDetailsBinding fareTypeDetailsLayout,
      LayoutFairTypeUpdateDetailsBinding fareTypeUpdateLayout,
      LayoutPrestoGooglePayCardOptionsBinding googlePayOptionsLayout,
      LayoutRefundStatusBinding refundStatusLayout, LinearLayout sixthLayout,
      LinearLayout nicknameLayout, LinearLayout languageSection, LinearLayout ninthLayout,
      LinearLayout revokeInProgressLayout, AccessibleSwitchCompat lockCardSwitch, ConstraintLayout lockCardLayout,
      TextView nickNameErrorTextView, LinearLayout refundInfoLayout, RecyclerView fareTypeRecyclerView,
      NestedScrollView scrollviewcarddetails, TextView defaultTripTitle, TextView manageMyCardTitle, TextView nicknameTitle,
      TextView statusBannerMessage, TextView statusBannerTitle, TextView languageTitle, TextView cardNumberValue,
      TextView cardNumberTitle, TextView toStopText, TextView fareTypeTitle, TextView refundCardNumberTitle,
      TextView lastBalanceTitle, TextView refundAmountTitle, TextView languageValue, TextView lastBalanceValue,
      TextView reportLostText, TextView refundAmountValue, TextView refundCardNumberValue, TextView refundDetailsTitle,
      TextView revokeCardText, TextView requestRefundText, ConstraintLayout revokeCardLayout,
      TextView fromStopText, TextView unregisterCardText, TextView viewMoreText,
      TextView balanceValue, LinearLayout cardDetailsLayout) {
    // The local field count of 7 equals the number of included-layout binding fields declared
    // above.
    super(bindingComponent, root, 7);
    this.statusBannerLayout = statusBannerLayout;
    this.editButton = editButton;
    this.revokeInProgressMessage = revokeInProgressMessage;
    this.revokeInProgressTitle = revokeInProgressTitle;
    this.clearButton = clearButton;
    this.composeView = composeView;
    this.reportLostLayout = reportLostLayout;
    this.requestRefundLayout = requestRefundLayout;
    this.unregisterCardLayout = unregisterCardLayout;
    this.defaultTripLayout = defaultTripLayout;
    this.nicknameEditText = nicknameEditText;
    this.nicknameClearLayout = nicknameClearLayout;
    this.defaultTripIcon = defaultTripIcon;
    this.statusBannerIcon = statusBannerIcon;
    // Assignments follow parameter order. Any parameter added to the signature also needs a final
    // field and an assignment here, because Java rejects a final field that the constructor leaves
    // unassigned.
    this.activeOnOtherDevice = activeOnAnotherDeviceLayout;
    this.activeOnThisPhone = googlePayWalletLayout;
    this.saveToPhone = saveToPhoneLayout;
    this.concessionInfo = fareTypeDetailsLayout;
    this.fareTypeInfo = fareTypeUpdateLayout;
    this.googlePayCardOptions = googlePayOptionsLayout;
    this.refundProcessing = refundStatusLayout;
    // sixthLayout is stored as fareTypeSection and, a few lines below, ninthLayout as llRoot, so
    // these fields carry different names from their parameters.
    this.fareTypeSection = sixthLayout;
    this.nicknameLayout = nicknameLayout;
    this.languageSection = languageSection;
    this.llRoot = ninthLayout;
    this.revokeInProgressLayout = revokeInProgressLayout;
    this.lockCardSwitch = lockCardSwitch;
    this.lockCardLayout = lockCardLayout;
    this.nickNameErrorTextView = nickNameErrorTextView;
    this.refundInfoLayout = refundInfoLayout;
    this.fareTypeRecyclerView = fareTypeRecyclerView;
    this.scrollviewcarddetails = scrollviewcarddetails;
    this.defaultTripTitle = defaultTripTitle;
    this.manageMyCardTitle = manageMyCardTitle;
    this.nicknameTitle = nicknameTitle;
    this.statusBannerMessage = statusBannerMessage;
    this.statusBannerTitle = statusBannerTitle;
    this.languageTitle = languageTitle;
    this.cardNumberValue = cardNumberValue;
    this.cardNumberTitle = cardNumberTitle;
    this.toStopText = toStopText;
    this.fareTypeTitle = fareTypeTitle;
    this.refundCardNumberTitle = refundCardNumberTitle;
    this.lastBalanceTitle = lastBalanceTitle;
    this.refundAmountTitle = refundAmountTitle;
    this.languageValue = languageValue;
    this.lastBalanceValue = lastBalanceValue;
    this.reportLostText = reportLostText;
    this.refundAmountValue = refundAmountValue;
    this.refundCardNumberValue = refundCardNumberValue;
    this.refundDetailsTitle = refundDetailsTitle;
    this.revokeCardText = revokeCardText;
    this.requestRefundText = requestRefundText;
    this.revokeCardLayout = revokeCardLayout;
    this.fromStopText = fromStopText;
    this.unregisterCardText = unregisterCardText;
    this.viewMoreText = viewMoreText;
    this.balanceValue = balanceValue;
    this.cardDetailsLayout = cardDetailsLayout;
  }
}
