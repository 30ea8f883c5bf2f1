/*
 * Abstract binding for the unregister success layout, holding a go-home button and three text
 * views that the subclass passes in once.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnregisterOpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToHome;

  @NonNull
  public final TextView txtRemovedSuccessMessage;

  @NonNull
  public final TextView txtShortInformation;

  @NonNull
  public final TextView txtUnregisterSuccessHeading;

  /**
   * The button is the last parameter even though its field is declared first, so any subclass
   * passing views positionally must put the Button after the three TextViews.
   */
  public LayoutUnregisterOpSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      TextView txtRemovedSuccessMessage, TextView txtShortInformation,
      TextView txtUnregisterSuccessHeading, Button btnGoToHome) {
    super(_bindingComponent, _root, 0);
    this.txtRemovedSuccessMessage = txtRemovedSuccessMessage;
    this.txtShortInformation = txtShortInformation;
    this.txtUnregisterSuccessHeading = txtUnregisterSuccessHeading;
    this.btnGoToHome = btnGoToHome;
  }
}
