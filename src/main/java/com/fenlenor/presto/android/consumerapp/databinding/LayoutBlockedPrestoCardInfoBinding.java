/*
 * Base binding holding a LinearLayout and two TextViews as final fields for its subclass, with no
 * observed fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBlockedPrestoCardInfoBinding extends ViewDataBinding {
  public final LinearLayout llBlockedPrestoCardLayout;

  public final TextView blockedCardTitle;

  public final TextView blockedCardErrorMsgLyt;

  /**
   * This constructor takes the root first and the binding component last, so callers must pass
   * arguments in this order. The component still goes first to ViewDataBinding, along with a local
   * field count of 0.
   */
  public LayoutBlockedPrestoCardInfoBinding(View _root, LinearLayout llBlockedPrestoCardLayout, TextView blockedCardTitle,
      TextView blockedCardErrorMsgLyt, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.blockedCardTitle = blockedCardTitle;
    this.blockedCardErrorMsgLyt = blockedCardErrorMsgLyt;
    this.llBlockedPrestoCardLayout = llBlockedPrestoCardLayout;
  }
}
