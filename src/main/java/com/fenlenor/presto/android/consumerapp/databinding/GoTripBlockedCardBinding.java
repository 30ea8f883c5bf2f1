package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the blocked-trip card views. The 0 passed to the base constructor registers no
 * observed fields, so nothing here updates these views by itself.
 */
public abstract class GoTripBlockedCardBinding extends ViewDataBinding {
  public final Button viewMoreButton;

  public final ImageView errorIcon;

  public final TextView tripInfoLabel;

  public final TextView tripDescLabel;

  public final RelativeLayout cardBackground;

  public GoTripBlockedCardBinding(DataBindingComponent _bindingComponent, View _root,
      Button viewMoreButton, ImageView errorIcon, TextView tripInfoLabel,
      TextView tripDescLabel, RelativeLayout cardBackground) {
    super(_bindingComponent, _root, 0);
    this.viewMoreButton = viewMoreButton;
    this.errorIcon = errorIcon;
    this.tripInfoLabel = tripInfoLabel;
    this.tripDescLabel = tripDescLabel;
    this.cardBackground = cardBackground;
  }
}
