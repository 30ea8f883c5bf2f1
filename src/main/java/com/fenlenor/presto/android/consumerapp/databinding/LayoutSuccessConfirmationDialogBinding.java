/*
 * Holds the done button and message text of a success dialog as final fields, assigned once from
 * the Impl subclass with zero observable fields registered.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSuccessConfirmationDialogBinding extends ViewDataBinding {
  public final Button btnDone;

  public final TextView tvSuccessMsg;

  public LayoutSuccessConfirmationDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnDone, TextView tvSuccessMsg) {
    super(_bindingComponent, _root, 0);
    this.btnDone = btnDone;
    this.tvSuccessMsg = tvSuccessMsg;
  }
}
