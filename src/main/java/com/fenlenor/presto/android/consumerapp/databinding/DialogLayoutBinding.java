/*
 * Abstract holder exposing two text views of a dialog layout, each set once in the constructor;
 * the Impl fills titleTextView from tvDialogTitle and yesButtonTextView from btnDialogYes.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {
  public final TextView titleTextView;

  public final TextView yesButtonTextView;

  public DialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleTextView, TextView yesButtonTextView) {
    super(_bindingComponent, _root, 0);
    this.titleTextView = titleTextView;
    this.yesButtonTextView = yesButtonTextView;
  }
}
