/*
 * Defines the list-item binding for one transit agency. It holds three final view fields and a
 * mutable agency model that setTransitAgencyDetails stores for the Impl subclass to bind into the
 * logo and name views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails;

public abstract class LayoutTransitAgencyListItemBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  public final LinearLayout itemLayout;

  public final TextView transitNameText;

  public final ImageView transitLogoImage;

  /**
   * Read by executeBindings in the Impl. If it is null, the views are bound with logo id 0 and a
   * null name.
   */
  public TransitAgencyDetails mTransitAgencyDetails;

  public LayoutTransitAgencyListItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView transitLogoImage, LinearLayout itemLayout,
      TextView transitNameText) {
    super(_bindingComponent, _root, 0);
    this.transitLogoImage = transitLogoImage;
    this.itemLayout = itemLayout;
    this.transitNameText = transitNameText;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views
   * immediately.
   */
  public abstract void setTransitAgencyDetails(TransitAgencyDetails transitAgencyDetails);
}
