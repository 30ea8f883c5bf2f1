/*
 * Abstract base for the refund status layout that keeps final references to the root
 * RelativeLayout, two containers and the label and value texts for card number, last balance and
 * refund amount. The constructor stores each argument once and passes 0 local fields to
 * ViewDataBinding, so no observable field is tracked.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRefundStatusBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final LinearLayout llRefundReviewInProgress;

  public final LinearLayout refundCardDetails;

  public final TextView tvLabelCardNumber;

  public final TextView tvLabelLastBalance;

  public final TextView tvLabelRefundAmount;

  public final TextView tvLastBalance;

  public final TextView tvRefundAmount;

  public final TextView tvRefundCardNumber;

  public final TextView tvRefundRequestHeader;

  /**
   * Seven TextView parameters follow one another, so a swapped pair compiles and binds each field
   * to the other view; callers must keep this order.
   */
  public LayoutRefundStatusBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, LinearLayout llRefundReviewInProgress, LinearLayout refundCardDetails,
      TextView tvLabelCardNumber, TextView tvLabelLastBalance, TextView tvLabelRefundAmount, TextView tvLastBalance,
      TextView tvRefundAmount, TextView tvRefundCardNumber, TextView tvRefundRequestHeader) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.llRefundReviewInProgress = llRefundReviewInProgress;
    this.refundCardDetails = refundCardDetails;
    this.tvLabelCardNumber = tvLabelCardNumber;
    this.tvLabelLastBalance = tvLabelLastBalance;
    this.tvLabelRefundAmount = tvLabelRefundAmount;
    this.tvLastBalance = tvLastBalance;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCardNumber = tvRefundCardNumber;
    this.tvRefundRequestHeader = tvRefundRequestHeader;
  }
}
