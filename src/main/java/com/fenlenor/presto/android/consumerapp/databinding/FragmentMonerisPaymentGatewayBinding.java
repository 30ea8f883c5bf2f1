/*
 * Declares the typed handle for the payment gateway fragment layout, holding its single
 * NestedScrollableWebView for the generated subclass to supply.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.common.NestedScrollableWebView;

public abstract class FragmentMonerisPaymentGatewayBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final NestedScrollableWebView webView;

  static {
    // Zero, matching the 0 passed to the superclass below, so no observable fields are tracked.
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentMonerisPaymentGatewayBinding(DataBindingComponent _bindingComponent, View _root,
      NestedScrollableWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
