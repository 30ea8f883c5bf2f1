/*
 * Holds five final view references, each assigned once by the constructor from the same-named
 * argument. FragmentVcPurchaseFlowLandingBindingImpl passes them from slots 12, 7, 4, 8 and 15.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVcPurchaseFlowLandingBinding extends ViewDataBinding {
  public final Button loadFundsButton;

  public final ConstraintLayout loadCardLayout;

  public final View loadCardDivider;

  public final TextView loadCardLabelText;

  public final Button loadPassButton;

  public FragmentVcPurchaseFlowLandingBinding(DataBindingComponent _bindingComponent, View _root,
      Button loadFundsButton, ConstraintLayout loadCardLayout,
      View loadCardDivider, TextView loadCardLabelText, Button loadPassButton) {
    // Registers zero observable local fields with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.loadFundsButton = loadFundsButton;
    this.loadCardLayout = loadCardLayout;
    this.loadCardDivider = loadCardDivider;
    this.loadCardLabelText = loadCardLabelText;
    this.loadPassButton = loadPassButton;
  }
}
