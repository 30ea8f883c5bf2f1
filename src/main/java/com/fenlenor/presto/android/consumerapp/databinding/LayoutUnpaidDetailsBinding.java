/*
 * Abstract binding for the unpaid-details layout with no view fields; the subclass chooses the
 * local field count.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnpaidDetailsBinding extends ViewDataBinding {

  public LayoutUnpaidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
