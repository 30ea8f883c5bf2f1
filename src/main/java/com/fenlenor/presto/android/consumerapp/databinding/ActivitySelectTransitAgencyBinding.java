/*
 * Declares the transit-agency list screen binding, which holds a single RecyclerView field
 * assigned once by the constructor. The base is told there are no observed fields to track.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectTransitAgencyBinding extends ViewDataBinding {

  // views
  public final RecyclerView recyclerView;

  public ActivitySelectTransitAgencyBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
