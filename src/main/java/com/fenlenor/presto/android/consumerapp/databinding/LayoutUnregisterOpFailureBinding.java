/*
 * Abstract binding for the unregister failure layout, holding its retry and return-home buttons.
 * It observes no local fields, so the subclass only fills the two buttons.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnregisterOpFailureBinding extends ViewDataBinding {
  @NonNull
  public final Button retry;

  @NonNull
  public final Button returnHome;

  public LayoutUnregisterOpFailureBinding(DataBindingComponent _bindingComponent, View _root,
      Button retry, Button returnHome) {
    super(_bindingComponent, _root, 0);
    this.retry = retry;
    this.returnHome = returnHome;
  }
}
