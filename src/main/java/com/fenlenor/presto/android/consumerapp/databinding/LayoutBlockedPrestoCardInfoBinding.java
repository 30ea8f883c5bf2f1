package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBlockedPrestoCardInfoBinding extends ViewDataBinding {
  public final LinearLayout cardInfoLayout;

  public final TextView titleView;

  public final TextView messageView;

  /**
   * Unlike its siblings, this constructor takes the root first and the binding component last.
   * Callers must follow this order.
   */
  public LayoutBlockedPrestoCardInfoBinding(View _root, LinearLayout cardInfoLayout, TextView titleView,
      TextView messageView, DataBindingComponent _bindingComponent) {
    // 0 observed fields.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.messageView = messageView;
    this.cardInfoLayout = cardInfoLayout;
  }
}
