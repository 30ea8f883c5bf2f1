package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the selected-trip labels and root layout. The 0 passed to super registers no observed
 * fields, so nothing here pushes data into these views.
 */
public abstract class GoTripDefaultTripSelectedViewBinding extends ViewDataBinding {
  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView fareLabel;

  public final TextView priceLabel;

  public final TextView statusLabel;

  public final LinearLayout rootLayout;

  public GoTripDefaultTripSelectedViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleLabel, TextView subtitleLabel, TextView fareLabel,
      TextView priceLabel, TextView statusLabel, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.fareLabel = fareLabel;
    this.priceLabel = priceLabel;
    this.statusLabel = statusLabel;
    this.rootLayout = rootLayout;
  }
}
