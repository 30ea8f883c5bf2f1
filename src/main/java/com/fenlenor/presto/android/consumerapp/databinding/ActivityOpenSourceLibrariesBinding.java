/*
 * Holds the single web view of the open source libraries screen. The constructor stores it once
 * and passes zero observed fields to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOpenSourceLibrariesBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityOpenSourceLibrariesBinding(DataBindingComponent _bindingComponent,
      View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
