package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the profile screen's views. It declares no variables and observes no
 * fields, so this binding never sets any of these views itself.
 */
public abstract class ProfileInfoDoneBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  /**
   * The EditTexts are handed over as they are. Their text, input type and listeners are never
   * touched by this class.
   */
  public final EditText codePart1Edt;

  public final ImageView spinnerSelect;

  public final RelativeLayout changeGroupCommDisableRl;

  public final TextView cancelButton;

  public final ImageView groupCommImgV;

  public final Button changeNickNameButton;

  public final Button prestoPaySignOutButton;

  public final EditText codePart2Edt;

  public final ImageView redDot2;

  public final RelativeLayout changeNicknameRl;

  public final TextView changeGroupCommTitle;

  public final ImageView redDot;

  public final LinearLayout linearLayout2;

  public final ConstraintLayout constraintLayout;

  public final EditText codePart3Edt;

  public final LinearLayout relativeLayout11;

  public final ImageView image;

  public final EditText codePart4Edt;

  public final RelativeLayout editPasswordEdtLtTvDescHyphen;

  public final ImageView redPen;

  public final TextView full;

  public final ImageView epCancelIconImg;

  public final EditText editPasswordEdt;

  public final RelativeLayout editPasswordEdtLtTvDesc;

  public final ImageView epEditIcon;

  public final LinearLayout ppDoneBtn;

  public final TextView appVersionText;

  public final LinearLayout linearLayout3;

  public final EditText enterNewPasswordEd;

  public final ImageView userNameTvImg;

  public final RelativeLayout enterNewPasswordEdtLtTvDescHyphen;

  public final TextView currentPasswordTv;

  public final ImageView userNameTvImgEdit;

  public final LinearLayout ppDoneButton;

  public final ImageView headerIcon;

  public final EditText currentPasswordEdtLt;

  public final ImageView rowIcon;

  public final TextView openDeletePageEd;

  public final RelativeLayout prestoPayTvDesc;

  public final ScrollView scrollView;

  public final TextView omyPasswordTv;

  public final TextView editPasswordEdtEtDesc;

  public final TextView confirmPasswordDesc;

  public final TextView currentPasswordTvStatic;

  public final TextView prestoPayTv1;

  public final TextView userNameTv;

  public final TextView vehicleNicknameTitle;

  public final TextView creditCardNumberInfo;

  public final TextView creditCardExpiryInfo;

  public final RelativeLayout groupCommStringDesc;

  public final LinearLayout linearLayout4;

  /**
   * No adapter or selection is set here, so the spinner starts in whatever state the layout gives
   * it.
   */
  public final Spinner spinner;

  public final ImageView spinnerIcon;

  public final EditText groupCommString;

  public final RelativeLayout userNameStringDesc;

  public final TextView creditCardHolderInfo;

  public final ImageView startIcon;

  public final ImageView endIcon;

  /**
   * Views are matched by position only. Long runs of parameters share a type (TextView, ImageView,
   * LinearLayout, EditText), so swapping two neighbours still compiles but wires the wrong view.
   * Keep this order in step with every subclass's super call.
   */
  public ProfileInfoDoneBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout linearLayout, EditText codePart1Edt, ImageView spinnerSelect,
      RelativeLayout changeGroupCommDisableRl, LinearLayout doneBtnLt, TextView cancelButton,
      ImageView groupCommImgV, Button changeNickNameButton, Button prestoPaySignOutButton,
      EditText codePart2Edt, ImageView redDot2, RelativeLayout changeNicknameRl,
      TextView changeGroupCommTitle, ImageView redDot, LinearLayout linearLayout2,
      ConstraintLayout constraintLayout, EditText codePart3Edt, LinearLayout relativeLayout11,
      ImageView image, EditText codePart4Edt, RelativeLayout editPasswordEdtLtTvDescHyphen,
      ImageView redPen, TextView full, ImageView epCancelIconImg, EditText editPasswordEdt,
      RelativeLayout editPasswordEdtLtTvDesc, ImageView epEditIcon, LinearLayout ppDoneBtn,
      TextView appVersionText, LinearLayout linearLayout3, EditText enterNewPasswordEd,
      ImageView userNameTvImg, RelativeLayout enterNewPasswordEdtLtTvDescHyphen,
      TextView currentPasswordTv, ImageView userNameTvImgEdit, LinearLayout ppDoneButton,
      ImageView headerIcon, EditText currentPasswordEdtLt, ImageView rowIcon,
      TextView openDeletePageEd, RelativeLayout prestoPayTvDesc, ScrollView scrollView,
      TextView omyPasswordTv, TextView editPasswordEdtEtDesc, TextView confirmPasswordDesc,
      TextView currentPasswordTvStatic, TextView prestoPayTv1, TextView userNameTv,
      TextView vehicleNicknameTitle, TextView creditCardNumberInfo, TextView creditCardExpiryInfo,
      RelativeLayout groupCommStringDesc, LinearLayout linearLayout4, Spinner spinner,
      ImageView spinnerIcon, EditText groupCommString, RelativeLayout userNameStringDesc,
      TextView creditCardHolderInfo, ImageView startIcon, ImageView endIcon,
      TextView deleteAccountTitle) {
    // 0 observed fields, so no listener is ever registered for any view's state.
    super(_bindingComponent, _root, 0);
    // Every field is final and assigned exactly once here. A field added above will not compile
    // until it is assigned in this block.
    this.linearLayout = linearLayout;
    this.codePart1Edt = codePart1Edt;
    this.spinnerSelect = spinnerSelect;
    this.changeGroupCommDisableRl = changeGroupCommDisableRl;
    this.cancelButton = cancelButton;
    this.groupCommImgV = groupCommImgV;
    this.changeNickNameButton = changeNickNameButton;
    this.prestoPaySignOutButton = prestoPaySignOutButton;
    this.codePart2Edt = codePart2Edt;
    this.redDot2 = redDot2;
    this.changeNicknameRl = changeNicknameRl;
    this.changeGroupCommTitle = changeGroupCommTitle;
    this.redDot = redDot;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout = constraintLayout;
    this.codePart3Edt = codePart3Edt;
    this.relativeLayout11 = relativeLayout11;
    this.image = image;
    this.codePart4Edt = codePart4Edt;
    this.editPasswordEdtLtTvDescHyphen = editPasswordEdtLtTvDescHyphen;
    this.redPen = redPen;
    this.full = full;
    this.epCancelIconImg = epCancelIconImg;
    this.editPasswordEdt = editPasswordEdt;
    this.editPasswordEdtLtTvDesc = editPasswordEdtLtTvDesc;
    this.epEditIcon = epEditIcon;
    this.ppDoneBtn = ppDoneBtn;
    this.appVersionText = appVersionText;
    this.linearLayout3 = linearLayout3;
    this.enterNewPasswordEd = enterNewPasswordEd;
    this.userNameTvImg = userNameTvImg;
    this.enterNewPasswordEdtLtTvDescHyphen = enterNewPasswordEdtLtTvDescHyphen;
    this.currentPasswordTv = currentPasswordTv;
    this.userNameTvImgEdit = userNameTvImgEdit;
    this.ppDoneButton = ppDoneButton;
    this.headerIcon = headerIcon;
    this.currentPasswordEdtLt = currentPasswordEdtLt;
    this.rowIcon = rowIcon;
    this.openDeletePageEd = openDeletePageEd;
    this.prestoPayTvDesc = prestoPayTvDesc;
    this.scrollView = scrollView;
    this.omyPasswordTv = omyPasswordTv;
    this.editPasswordEdtEtDesc = editPasswordEdtEtDesc;
    this.confirmPasswordDesc = confirmPasswordDesc;
    this.currentPasswordTvStatic = currentPasswordTvStatic;
    this.prestoPayTv1 = prestoPayTv1;
    this.userNameTv = userNameTv;
    this.vehicleNicknameTitle = vehicleNicknameTitle;
    this.creditCardNumberInfo = creditCardNumberInfo;
    this.creditCardExpiryInfo = creditCardExpiryInfo;
    this.groupCommStringDesc = groupCommStringDesc;
    this.linearLayout4 = linearLayout4;
    this.spinner = spinner;
    this.spinnerIcon = spinnerIcon;
    this.groupCommString = groupCommString;
    this.userNameStringDesc = userNameStringDesc;
    this.creditCardHolderInfo = creditCardHolderInfo;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }
}
