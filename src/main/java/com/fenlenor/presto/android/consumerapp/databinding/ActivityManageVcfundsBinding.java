/*
 * Abstract binding for the manage-funds layout with no view fields of its own; its constructor
 * passes the component, root and observed-field count straight to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityManageVcfundsBinding extends ViewDataBinding {
  public ActivityManageVcfundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
