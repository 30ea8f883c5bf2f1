/*
 * Abstract binding for the card blocked layout; it holds the error icon, title and description
 * views plus the CardBlockedLytDetails they are drawn from. setDetails() is left to the subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardBlockedLytDetails;

public abstract class LayoutMtpCardBlockedBinding extends ViewDataBinding {
  public CardBlockedLytDetails mDetails;

  public final ImageView errorIcon;

  public final TextView descriptionText;

  public final TextView titleText;

  public LayoutMtpCardBlockedBinding(DataBindingComponent component, View view,
      ImageView errorIcon, TextView descriptionText, TextView titleText) {
    // One local observer slot; the subclass uses it to watch the details object itself.
    super(component, view, 1);
    this.errorIcon = errorIcon;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setDetails(CardBlockedLytDetails details);
}
