package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The feedback include: one ComposeView that screens fill with the feedback prompt.
 */
public abstract class LayoutFeedbackBinding extends ViewDataBinding {
  public final ComposeView feedbackView;

  public LayoutFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      ComposeView feedbackView) {
    super(_bindingComponent, _root, 0);
    this.feedbackView = feedbackView;
  }
}
