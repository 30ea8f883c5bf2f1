/*
 * Holds the container and the two buttons of a two-button bottom layout as final fields. Because
 * it passes zero observed fields to the base class, it tracks no data changes.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSetDefaultTwoButtonBinding extends ViewDataBinding {
  public final LinearLayout twoButtonContainer;

  public final Button setGoDefaultTripTwoBtnPositive;

  public final Button setGoDefaultTripTwoBtnNegative;

  public BottomSetDefaultTwoButtonBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout linearLayout, Button setGoDefaultTripTwoBtnPositive, Button setGoDefaultTripTwoBtnNegative) {
    super(_bindingComponent, _root, 0);
    // The layout parameter is stored as twoButtonContainer.
    this.twoButtonContainer = linearLayout;
    // The buttons are kept in constructor order, so callers must pass the positive button before
    // the negative one.
    this.setGoDefaultTripTwoBtnPositive = setGoDefaultTripTwoBtnPositive;
    this.setGoDefaultTripTwoBtnNegative = setGoDefaultTripTwoBtnNegative;
  }

}
