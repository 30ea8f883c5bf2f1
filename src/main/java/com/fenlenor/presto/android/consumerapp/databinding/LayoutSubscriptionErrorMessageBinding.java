/*
 * Exposes the dialog's title, subtitle and two choice views as final fields. All four are
 * TextViews, including the yes and no controls. The Impl subclass supplies them, with zero
 * observable fields registered.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSubscriptionErrorMessageBinding extends ViewDataBinding {
  public final TextView btnDialogNo;

  public final TextView btnDialogYes;

  public final TextView tvDialogSubTitle;

  public final TextView tvDialogTitle;

  /**
   * All four parameters are TextViews, so only the argument order maps each view to its field.
   */
  public LayoutSubscriptionErrorMessageBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnDialogNo, TextView btnDialogYes, TextView tvDialogSubTitle,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, 0);
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogTitle = tvDialogTitle;
  }
}
