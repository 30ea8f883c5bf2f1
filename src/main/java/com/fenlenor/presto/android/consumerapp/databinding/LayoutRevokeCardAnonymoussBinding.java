/*
 * Holds typed references to the two buttons of an inflated layout so callers can reach them
 * without lookups. The Impl subclass supplies the views and passes zero to the base class, which
 * means no observable fields are tracked.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRevokeCardAnonymoussBinding extends ViewDataBinding {
  public final Button btnDeclineCancel;

  public final Button btnRevokeCreateAccount;

  public LayoutRevokeCardAnonymoussBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnDeclineCancel, Button btnRevokeCreateAccount) {
    super(_bindingComponent, _root, 0);
    this.btnDeclineCancel = btnDeclineCancel;
    this.btnRevokeCreateAccount = btnRevokeCreateAccount;
  }
}
