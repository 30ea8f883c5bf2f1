/*
 * Holds the single button of a one-button bottom layout so callers can reach it without a lookup;
 * the zero passed to the base constructor means nothing is observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSetDefaultSingleButtonBinding extends ViewDataBinding {
  public final Button btnSetDefaultSingleTripButton;

  public BottomSetDefaultSingleButtonBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnSetDefaultSingleTripButton) {
    super(_bindingComponent, _root, 0);
    this.btnSetDefaultSingleTripButton = btnSetDefaultSingleTripButton;
  }

}
