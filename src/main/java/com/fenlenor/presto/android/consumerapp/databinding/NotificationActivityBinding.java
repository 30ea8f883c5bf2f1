/*
 * Holds the two views of the notification layout, a LinearLayout and a TextView, as final fields;
 * the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationActivityBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final TextView messageView;

  public NotificationActivityBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layout, TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.messageView = messageView;
  }
}
