/*
 * Abstract binding for a renewal product list item that holds final references to two images, a
 * container and three texts, plus two public variable fields for a selection flag and a
 * TransitPassDetails. The constructor stores the views and passes 0 local fields to
 * ViewDataBinding. Both setters are abstract, so a subclass must supply how values reach mSelected
 * and mTransitPassDetails.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails;

public abstract class LayoutRenewProductListItemBinding extends ViewDataBinding {
  /**
   * Set to 0 once in the static block below and, being final, never changed.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView iconImage;

  public final ImageView statusImage;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView dateText;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; nothing in this class assigns
   * it.
   */
  public Boolean mSelected;

  public TransitPassDetails mTransitPassDetails;

  public LayoutRenewProductListItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, ImageView statusImage, LinearLayout container,
      TextView titleText, TextView descriptionText, TextView dateText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.container = container;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setTransitPassDetails(TransitPassDetails transitPassDetails);
}
