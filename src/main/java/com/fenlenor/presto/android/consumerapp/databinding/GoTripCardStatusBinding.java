package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the card status title and description. The 0 passed to super means no fields are
 * observed.
 */
public abstract class GoTripCardStatusBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView statusTitleLabel;

  public final TextView statusDescLabel;

  public GoTripCardStatusBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, TextView statusTitleLabel,
      TextView statusDescLabel) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.statusTitleLabel = statusTitleLabel;
    this.statusDescLabel = statusDescLabel;
  }
}
