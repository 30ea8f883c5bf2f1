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

/**
 * Holds 57 final fields set once in the constructor. Seven of them are included layout bindings,
 * not views.
 */
public abstract class VirtualCardDetailInfoBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final Button firstButton;
  public final TextView firstText;
  public final TextView secondText;
  public final Button secondButton;
  public final ComposeView composeView;
  public final ConstraintLayout firstLayout;
  public final ConstraintLayout secondLayout;
  public final ConstraintLayout thirdLayout;
  public final LinearLayout fourthLayout;
  public final EditText inputField;
  public final LinearLayout fifthLayout;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  /**
   * The seven fields from here through prestoGooglePrimaryCard are bindings of included layouts rather
   * than views.
   */
  public final LayoutActiveOnAnotherDeviceBinding layoutActiveOnAnotherDevice;
  public final LayoutCardGooglePayViewWalletBinding layoutGoogleWallet;
  public final LayoutCardGpaySaveToPhoneBinding layoutGpaySaveToPhone;
  public final LayoutFairTypeDetailsBinding layoutPrestoFareType;
  public final LayoutFairTypeUpdateDetailsBinding layoutPrestoUpdateFareType;
  public final LayoutPrestoGooglePayCardOptionsBinding layoutPrestoGoogleCardOptions;
  public final LayoutRefundStatusBinding prestoGooglePrimaryCard;
  public final LinearLayout llFareTypeContainer;
  public final LinearLayout seventhLayout;
  public final LinearLayout eighthLayout;
  public final LinearLayout llRoot;
  public final LinearLayout tenthLayout;
  public final AccessibleSwitchCompat switchView;
  public final ConstraintLayout containerLayout;
  public final TextView headerText;
  public final LinearLayout listLayout;
  public final RecyclerView recyclerView;
  public final NestedScrollView scrollView;
  public final TextView infoText1;
  public final TextView infoText2;
  public final TextView infoText3;
  public final TextView infoText4;
  public final TextView infoText5;
  public final TextView infoText6;
  public final TextView infoText7;
  public final TextView infoText8;
  public final TextView infoText9;
  public final TextView infoText10;
  public final TextView infoText11;
  public final TextView infoText12;
  public final TextView infoText13;
  public final TextView infoText14;
  public final TextView infoText15;
  public final TextView infoText16;
  public final TextView infoText17;
  public final TextView detailText1;
  public final TextView detailText2;
  public final TextView detailText3;
  public final TextView detailText4;
  public final ConstraintLayout footerLayout;
  public final TextView footerText1;
  public final TextView footerText2;
  public final TextView footerText3;

  /**
   * Callers must pass arguments in exactly this order. Long runs share a type (infoText1 to
   * infoText17 are all TextView), so a misordered argument compiles but binds the wrong view.
   * Fields are assigned in parameter order.
   */
  public VirtualCardDetailInfoBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, Button firstButton, TextView firstText, TextView secondText,
      Button secondButton, ComposeView composeView, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout, LinearLayout fourthLayout,
      EditText inputField, LinearLayout fifthLayout, ImageView firstIcon, ImageView secondIcon,
      LayoutActiveOnAnotherDeviceBinding activeOnAnotherDeviceLayout,
      LayoutCardGooglePayViewWalletBinding googlePayWalletLayout,
      LayoutCardGpaySaveToPhoneBinding saveToPhoneLayout,
      LayoutFairTypeDetailsBinding fareTypeDetailsLayout,
      LayoutFairTypeUpdateDetailsBinding fareTypeUpdateLayout,
      LayoutPrestoGooglePayCardOptionsBinding googlePayOptionsLayout,
      LayoutRefundStatusBinding refundStatusLayout, LinearLayout sixthLayout,
      LinearLayout seventhLayout, LinearLayout eighthLayout, LinearLayout ninthLayout,
      LinearLayout tenthLayout, AccessibleSwitchCompat switchView, ConstraintLayout containerLayout,
      TextView headerText, LinearLayout listLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView infoText1, TextView infoText2, TextView infoText3,
      TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7,
      TextView infoText8, TextView infoText9, TextView infoText10, TextView infoText11,
      TextView infoText12, TextView infoText13, TextView infoText14, TextView infoText15,
      TextView infoText16, TextView infoText17, TextView detailText1, TextView detailText2,
      TextView detailText3, TextView detailText4, ConstraintLayout footerLayout,
      TextView footerText1, TextView footerText2, TextView footerText3) {
    // The local field count of 7 equals the number of included layout bindings below, just as
    // TabContactlessActivityBinding passes 1 for its single include.
    super(bindingComponent, root, 7);
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.secondButton = secondButton;
    this.composeView = composeView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.inputField = inputField;
    this.fifthLayout = fifthLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.layoutActiveOnAnotherDevice = activeOnAnotherDeviceLayout;
    this.layoutGoogleWallet = googlePayWalletLayout;
    this.layoutGpaySaveToPhone = saveToPhoneLayout;
    this.layoutPrestoFareType = fareTypeDetailsLayout;
    this.layoutPrestoUpdateFareType = fareTypeUpdateLayout;
    this.layoutPrestoGoogleCardOptions = googlePayOptionsLayout;
    this.prestoGooglePrimaryCard = refundStatusLayout;
    this.llFareTypeContainer = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.llRoot = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.switchView = switchView;
    this.containerLayout = containerLayout;
    this.headerText = headerText;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
    this.infoText10 = infoText10;
    this.infoText11 = infoText11;
    this.infoText12 = infoText12;
    this.infoText13 = infoText13;
    this.infoText14 = infoText14;
    this.infoText15 = infoText15;
    this.infoText16 = infoText16;
    this.infoText17 = infoText17;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.footerLayout = footerLayout;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
  }
}
