/*
 * Abstract base holding no views; it hands the binding component, root and observable field count
 * unchanged to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShowErrorLayoutBinding extends ViewDataBinding {
  public DialogShowErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
