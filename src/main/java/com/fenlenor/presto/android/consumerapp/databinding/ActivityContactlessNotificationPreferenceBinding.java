/*
 * Abstract binding that keeps no view references; it only passes the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactlessNotificationPreferenceBinding extends ViewDataBinding {
  public ActivityContactlessNotificationPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
