/*
 * Keeps a reference to the pass list item's root LinearLayout and reserves one observable slot; it
 * exposes no model setter.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherPassListItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public VoucherPassListItemBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 1);
    this.container = container;
  }
}
