/*
 * Abstract binding for the card verification layout. It holds the button, icon, title, subtitle
 * and description views together with the CardVerificationLytDetails meant to fill them.
 * setDetails() must be supplied by a subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardVerificationLytDetails;

public abstract class LayoutMtpCardVerificationBinding extends ViewDataBinding {
  public CardVerificationLytDetails mDetails;

  public final Button button;

  public final ImageView icon;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final TextView titleText;

  public LayoutMtpCardVerificationBinding(DataBindingComponent component, View view,
      Button button, ImageView icon, TextView descriptionText,
      TextView subtitleText, TextView titleText) {
    // One local observer slot, for watching the details object once a subclass registers it.
    super(component, view, 1);
    this.button = button;
    this.icon = icon;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setDetails(CardVerificationLytDetails details);
}
