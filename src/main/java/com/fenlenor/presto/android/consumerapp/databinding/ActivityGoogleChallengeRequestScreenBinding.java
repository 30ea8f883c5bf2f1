/*
 * Declares a binding that exposes the root ConstraintLayout and a WebView as final fields, with no
 * view model.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoogleChallengeRequestScreenBinding extends ViewDataBinding {
  public final ConstraintLayout consRoot;

  public final WebView webView;

  public ActivityGoogleChallengeRequestScreenBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout consRoot, WebView webView) {
    // Zero observed fields; the two views are the binding's only state.
    super(_bindingComponent, _root, 0);
    this.consRoot = consRoot;
    this.webView = webView;
  }
}
