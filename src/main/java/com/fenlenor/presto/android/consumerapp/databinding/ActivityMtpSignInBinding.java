/*
 * Declares the sign-in screen's binding: final references to its views, supplied once through the
 * constructor, plus an mViewModel field and an abstract setViewModel. It contains no binding logic
 * of its own, so reading the view model and updating these views is left to a subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInViewModel;

public abstract class ActivityMtpSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView captionText;

  /**
   * A ComposeView, so this part of the view-based layout can host Compose content.
   */
  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View primaryView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Public and non-final, and it starts null because nothing in this class assigns it.
   */
  public MTPSignInViewModel mViewModel;

  /**
   * The parameters arrive in a different order from the field declarations, so a subclass must
   * pass the views in exactly this order. Each view is stored in the field of the same name.
   */
  public ActivityMtpSignInBinding(DataBindingComponent _bindingComponent, View _root,
      View primaryView, View secondaryView, Button actionButton,
      TextView titleText, ConstraintLayout contentLayout, ComposeView composeContainer,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, ImageView logoImage,
      ImageView iconImage, ConstraintLayout bottomLayout, TextView subtitleText, TextView infoText,
      TextView captionText, TextView linkText, TextView hintText, FrameLayout overlayFrame) {
    // The 1 is the local field count passed to ViewDataBinding. It gives one slot for an
    // observable object that a subclass may register.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.captionText = captionText;
    this.composeContainer = composeContainer;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.infoText = infoText;
    this.linkText = linkText;
    this.logoImage = logoImage;
    this.overlayFrame = overlayFrame;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Accepts a nullable view model, so an implementation must handle null when binding.
   */
  public abstract void setViewModel(@Nullable MTPSignInViewModel viewModel);
}
