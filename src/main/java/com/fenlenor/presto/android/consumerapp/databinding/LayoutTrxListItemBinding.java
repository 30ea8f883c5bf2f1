/*
 * Gives direct access to a list item's root LinearLayout through one final field, with no
 * observable fields registered with the base class.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTrxListItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public LayoutTrxListItemBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
