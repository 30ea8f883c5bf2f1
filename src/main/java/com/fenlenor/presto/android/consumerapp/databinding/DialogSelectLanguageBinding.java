/*
 * Abstract base with no view fields that forwards the binding component, root and observable field
 * count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  public DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
