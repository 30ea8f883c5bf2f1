/*
 * Declares the voucher confirmation screen's views, two included-layout bindings and the view
 * model slot. setViewModel is left to the generated subclass. The superclass is told of four
 * observed fields, which the subclass must register under local ids 0 to 3.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;

public abstract class FragmentVoucherConfirmationBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final FrameLayout frameLayout;

  public final TextView titleText;

  public final ImageView iconImage;

  /**
   * Binding of an included layout, not a plain view. It has its own pending state and rebinds.
   */
  public final VoucherDetailListBinding voucherDetailList;

  public final TextView topText;

  public final TextView bottomText;

  /**
   * A second included binding, for the feedback layout.
   */
  public final LayoutFeedbackBinding feedbackInclude;

  /**
   * Null until setViewModel is called. The subclass reads it when binding.
   */
  public RedeemVoucherVM mViewModel;

  public FragmentVoucherConfirmationBinding(DataBindingComponent _bindingComponent, View _root,
      Button confirmButton, FrameLayout frameLayout, TextView titleText,
      ImageView iconImage, VoucherDetailListBinding voucherDetailList, TextView topText,
      TextView bottomText, LayoutFeedbackBinding feedbackInclude) {
    // Four local observed fields, so the subclass may register observers in slots 0 to 3.
    super(_bindingComponent, _root, 4);
    this.confirmButton = confirmButton;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.voucherDetailList = voucherDetailList;
    this.topText = topText;
    this.bottomText = bottomText;
    this.feedbackInclude = feedbackInclude;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(RedeemVoucherVM viewModel);
}
