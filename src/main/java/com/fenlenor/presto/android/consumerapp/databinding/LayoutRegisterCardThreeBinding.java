/*
 * Minimal abstract binding with no view fields, whose constructor passes the caller's local field
 * count straight to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutRegisterCardThreeBinding extends ViewDataBinding {
  public LayoutRegisterCardThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
