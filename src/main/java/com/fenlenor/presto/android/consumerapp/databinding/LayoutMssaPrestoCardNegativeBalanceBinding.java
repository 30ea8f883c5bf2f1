/*
 * Abstract binding for the negative balance card layout; it holds the button and the constraint
 * layout that the subclass fills in.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMssaPrestoCardNegativeBalanceBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout layout;

  public LayoutMssaPrestoCardNegativeBalanceBinding(DataBindingComponent component, View view,
      Button button, ConstraintLayout layout) {
    // Zero local observer slots: this layout watches no observable fields.
    super(component, view, 0);
    this.button = button;
    this.layout = layout;
  }
}
