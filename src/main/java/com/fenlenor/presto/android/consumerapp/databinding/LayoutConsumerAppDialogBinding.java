/*
 * Base binding holding four TextViews of one layout as final fields, with no observed fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsumerAppDialogBinding extends ViewDataBinding {
  public final TextView tvDialogAuth;

  public final TextView tvDialogAuthMsg;

  public final TextView tvDialogNegBttn;

  public final TextView tvDialogPosBttn;

  /**
   * Stores each TextView in the field of the same name and passes a local field count of 0, so
   * ViewDataBinding watches no fields. The caller of this constructor decides which inflated view
   * fills each field.
   */
  public LayoutConsumerAppDialogBinding(DataBindingComponent _bindingComponent, View _root, TextView tvDialogAuth,
      TextView tvDialogAuthMsg, TextView tvDialogNegBttn, TextView tvDialogPosBttn) {
    super(_bindingComponent, _root, 0);
    this.tvDialogAuth = tvDialogAuth;
    this.tvDialogAuthMsg = tvDialogAuthMsg;
    this.tvDialogNegBttn = tvDialogNegBttn;
    this.tvDialogPosBttn = tvDialogPosBttn;
  }
}
