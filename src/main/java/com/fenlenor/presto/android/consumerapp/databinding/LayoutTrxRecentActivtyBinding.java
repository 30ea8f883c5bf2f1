/*
 * Abstract binding for the recent-activity layout that exposes only its ConstraintLayout root; it
 * passes 0 as the local field count, so no observable fields are tracked.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTrxRecentActivtyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutTrxRecentActivtyBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
