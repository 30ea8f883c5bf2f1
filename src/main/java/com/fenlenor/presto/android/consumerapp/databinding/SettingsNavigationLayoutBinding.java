/*
 * Abstract binding base holding no view references; it only forwards component, root and local
 * field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsNavigationLayoutBinding extends ViewDataBinding {
  public SettingsNavigationLayoutBinding(Object bindingComponent, View root,
      int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
