/*
 * Holds final references to the title, from and to labels, the two station text views and their
 * LinearLayout container of a default-trip layout, all set once by the constructor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoTripDefaultTripSelectedViewBinding extends ViewDataBinding {
  public final TextView settingTitle;

  public final TextView fromLabel;

  public final TextView sourceStationCard;

  public final TextView toLabel;

  public final TextView destinationStationCard;

  public final LinearLayout stationCardContainer;

  public GoTripDefaultTripSelectedViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView settingTitle, TextView fromLabel, TextView sourceStationCard,
      TextView toLabel, TextView destinationStationCard, LinearLayout stationCardContainer) {
    // Zero observed fields; nothing here tracks data.
    super(_bindingComponent, _root, 0);
    this.settingTitle = settingTitle;
    this.fromLabel = fromLabel;
    this.sourceStationCard = sourceStationCard;
    this.toLabel = toLabel;
    this.destinationStationCard = destinationStationCard;
    this.stationCardContainer = stationCardContainer;
  }
}
