/*
 * Declares the views of the privacy and terms screen as final fields: three rows, each a
 * LinearLayout with an ImageView and a TextView, plus a TextView for the app version. The
 * constructor's parameter order differs from the field order, and subclasses must pass the views
 * in the parameter order.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  public final TextView appVersionTextView;

  public final ImageView openLibImageView;

  public final ImageView termsImageView;

  public final ImageView privacyPolicyImageView;

  public final LinearLayout openLibLayout;

  public final LinearLayout privacyPolicyLayout;

  public final LinearLayout termsLayout;

  public final TextView openLibTextView;

  public final TextView termsTitleView;

  public final TextView privacyPolicyTextView;

  public PrivacyPolicyBinding(DataBindingComponent _bindingComponent, View _root,
      TextView appVersionTextView, ImageView openLibImageView, ImageView termsImageView,
      ImageView privacyPolicyImageView, LinearLayout openLibLayout, LinearLayout privacyPolicyLayout,
      LinearLayout termsLayout, TextView openLibTextView, TextView termsTitleView,
      TextView privacyPolicyTextView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.appVersionTextView = appVersionTextView;
    this.openLibImageView = openLibImageView;
    this.termsImageView = termsImageView;
    this.privacyPolicyImageView = privacyPolicyImageView;
    this.openLibLayout = openLibLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.termsLayout = termsLayout;
    this.openLibTextView = openLibTextView;
    this.termsTitleView = termsTitleView;
    this.privacyPolicyTextView = privacyPolicyTextView;
  }
}
