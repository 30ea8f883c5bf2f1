/*
 * Exposes the failure screen's two buttons, error icon and two text views as final fields. They
 * are assigned once from views that the Impl subclass casts out of its bindings array. The base is
 * given zero observable fields, so this binding never watches data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRevokeCardFailBinding extends ViewDataBinding {
  public final Button btnRetryRemoval;

  public final Button btnReturnHome;

  public final ImageView errorIcon;

  public final TextView txtMsgErrorVerifyingCard;

  public final TextView txtRevokeFailedHead;

  /**
   * The argument order must match the order in which the Impl passes the cast slots. Both buttons
   * and both text views share a type, so a swap would still compile.
   */
  public LayoutRevokeCardFailBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnRetryRemoval, Button btnReturnHome, ImageView errorIcon,
      TextView txtMsgErrorVerifyingCard, TextView txtRevokeFailedHead) {
    super(_bindingComponent, _root, 0);
    this.btnRetryRemoval = btnRetryRemoval;
    this.btnReturnHome = btnReturnHome;
    this.errorIcon = errorIcon;
    this.txtMsgErrorVerifyingCard = txtMsgErrorVerifyingCard;
    this.txtRevokeFailedHead = txtRevokeFailedHead;
  }
}
