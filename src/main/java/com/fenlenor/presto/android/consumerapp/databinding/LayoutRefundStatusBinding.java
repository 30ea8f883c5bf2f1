package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the refund status layout, stored once in the constructor. The 0 passed to super means
 * nothing observable is tracked.
 */
public abstract class LayoutRefundStatusBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  /**
   * Arguments map by position. With seven TextViews in a row, a swap still compiles but stores the
   * wrong view.
   */
  public LayoutRefundStatusBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, LinearLayout firstLayout, LinearLayout secondLayout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }
}
