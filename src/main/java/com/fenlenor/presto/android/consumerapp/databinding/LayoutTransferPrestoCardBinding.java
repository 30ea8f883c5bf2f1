/*
 * Exposes the transfer screen's scroll container and circular progress bar as final fields, with
 * no observable fields registered.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public abstract class LayoutTransferPrestoCardBinding extends ViewDataBinding {
  public final CircularProgressBar progressView;

  public final ScrollView transferCardLayout;

  /**
   * The parameters arrive as scroll view then progress bar, the reverse of the field declarations.
   * The body assigns each one by type, so callers must keep this order.
   */
  public LayoutTransferPrestoCardBinding(DataBindingComponent _bindingComponent, View _root,
      ScrollView scrollView, CircularProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.transferCardLayout = scrollView;
    this.progressView = progressBar;
  }
}
