/*
 * Abstract base for a dialog binding that exposes no views and passes the caller's observable
 * field count straight to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogGpaytransferConfirmationBinding extends ViewDataBinding {
  public DialogGpaytransferConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
