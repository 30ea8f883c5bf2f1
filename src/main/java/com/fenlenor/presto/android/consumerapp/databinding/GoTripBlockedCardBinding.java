/*
 * Keeps final references to the button, icon, two text views and root RelativeLayout of a blocked
 * card layout, filled once by the constructor; the subclass locates the views and decides which
 * view goes into which field.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoTripBlockedCardBinding extends ViewDataBinding {
  public final Button btnBlockedViewMore;

  public final ImageView blockedCardIcon;

  public final TextView blockedCardTitle;

  public final TextView blockedCardDescription;

  public final RelativeLayout cardBackground;

  public GoTripBlockedCardBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnBlockedViewMore, ImageView blockedCardIcon, TextView blockedCardTitle,
      TextView blockedCardDescription, RelativeLayout cardBackground) {
    // Zero observed fields, since this layout binds no data.
    super(_bindingComponent, _root, 0);
    this.btnBlockedViewMore = btnBlockedViewMore;
    this.blockedCardIcon = blockedCardIcon;
    this.blockedCardTitle = blockedCardTitle;
    this.blockedCardDescription = blockedCardDescription;
    this.cardBackground = cardBackground;
  }
}
