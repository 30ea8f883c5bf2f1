/*
 * Abstract base with no view fields; its sole constructor passes component, root and local field
 * count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VerifyEmailBinding extends ViewDataBinding {
  public VerifyEmailBinding(Object bindingComponent, View root,
      int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
