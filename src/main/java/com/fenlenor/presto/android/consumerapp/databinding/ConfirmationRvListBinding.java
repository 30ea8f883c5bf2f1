/*
 * Abstract holder for a row layout whose only exposed view is rootLayout; it declares one
 * observable local field, which the Impl's onFieldChange handles as field 0.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationRvListBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ConfirmationRvListBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
  }
}
