/*
 * Keeps final references to a status card's root RelativeLayout and its two text views, set once
 * by the constructor, which registers no observed fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoTripCardStatusBinding extends ViewDataBinding {
  public final RelativeLayout statusContainer;

  public final TextView statusTitle;

  public final TextView statusDescription;

  public GoTripCardStatusBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout statusContainer, TextView statusTitle,
      TextView statusDescription) {
    // Zero, since this layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.statusContainer = statusContainer;
    this.statusTitle = statusTitle;
    this.statusDescription = statusDescription;
  }
}
