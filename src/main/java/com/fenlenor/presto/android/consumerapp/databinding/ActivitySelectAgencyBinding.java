/*
 * Declares the select-agency screen binding, which exposes one RecyclerView field set once by the
 * constructor. The 0 passed to the base means no observed fields are tracked.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectAgencyBinding extends ViewDataBinding {
  // views
  public final RecyclerView recyclerView;

  public ActivitySelectAgencyBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
