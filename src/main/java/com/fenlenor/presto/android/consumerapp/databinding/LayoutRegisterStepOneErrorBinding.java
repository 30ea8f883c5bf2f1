/*
 * Abstract base for the register step one error layout, holding final references to two buttons,
 * the root ScrollView and a loading indicator. The constructor stores each argument once and
 * passes 0 local fields to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRegisterStepOneErrorBinding extends ViewDataBinding {
  public final Button googlePayButton;

  public final Button tryAgainButton;

  public final ScrollView scrollView;

  public final LinearLayout loadingIndicator;

  /**
   * The two Button parameters come first and share a type, so swapping them compiles but binds
   * each field to the other view.
   */
  public LayoutRegisterStepOneErrorBinding(DataBindingComponent _bindingComponent, View _root,
      Button googlePayButton, Button tryAgainButton, ScrollView scrollView,
      LinearLayout loadingIndicator) {
    super(_bindingComponent, _root, 0);
    this.googlePayButton = googlePayButton;
    this.tryAgainButton = tryAgainButton;
    this.scrollView = scrollView;
    this.loadingIndicator = loadingIndicator;
  }
}
