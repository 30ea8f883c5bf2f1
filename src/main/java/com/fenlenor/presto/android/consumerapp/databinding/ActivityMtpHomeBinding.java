/*
 * Declares the views and included sub-layout bindings of the MTP home screen, together with the
 * home view model, and leaves setHomeViewModel to a subclass. The constructor only stores each
 * view and child binding that is passed in. Included sections appear as their own binding objects,
 * so their inner views are reached through those fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeViewModel;

public abstract class ActivityMtpHomeBinding extends ViewDataBinding {
  /**
   * View model read by the layout's binding expressions; null until one is set.
   */
  public MTPHomeViewModel mHomeViewModel;

  public final ImageView headerImageView;

  public final View dividerView;

  public final ConstraintLayout primaryLayout;

  public final ConstraintLayout secondaryLayout;

  public final ConstraintLayout tertiaryLayout;

  public final ImageView cardIconView;

  /**
   * Bindings of included layouts, each with its own views and state.
   */
  public final LayoutMtpCardBlockedBinding cardBlockedBinding;

  public final LayoutMtpCardVerificationBinding cardVerificationBinding;

  public final LayoutMtpHomeErrorBinding homeErrorBinding;

  public final LayoutMtpInteracCardVerificationBinding interacCardVerificationBinding;

  public final LayoutMtpInteracUnpaidDetailsBinding interacUnpaidDetailsBinding;

  public final LayoutMtpNoTrxHistoryBinding noTrxHistoryBinding;

  public final LayoutMtpTrxRecentActivityBinding trxRecentActivityBinding;

  public final LayoutMtpUnpaidDetailsBinding unpaidDetailsBinding;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public final TextView detailTextView;

  public ActivityMtpHomeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView headerImageView, View dividerView,
      ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout,
      ConstraintLayout tertiaryLayout, ImageView cardIconView,
      LayoutMtpCardBlockedBinding cardBlockedBinding,
      LayoutMtpCardVerificationBinding cardVerificationBinding,
      LayoutMtpHomeErrorBinding homeErrorBinding,
      LayoutMtpInteracCardVerificationBinding interacCardVerificationBinding,
      LayoutMtpInteracUnpaidDetailsBinding interacUnpaidDetailsBinding,
      LayoutMtpNoTrxHistoryBinding noTrxHistoryBinding,
      LayoutMtpTrxRecentActivityBinding trxRecentActivityBinding,
      LayoutMtpUnpaidDetailsBinding unpaidDetailsBinding,
      TextView titleTextView, TextView subtitleTextView, TextView detailTextView) {
    // 31 is the count of observable local-field slots that the implementation may register, passed
    // to ViewDataBinding.
    super(_bindingComponent, _root, 31);
    this.headerImageView = headerImageView;
    this.dividerView = dividerView;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.tertiaryLayout = tertiaryLayout;
    this.cardIconView = cardIconView;
    this.cardBlockedBinding = cardBlockedBinding;
    this.cardVerificationBinding = cardVerificationBinding;
    this.homeErrorBinding = homeErrorBinding;
    this.interacCardVerificationBinding = interacCardVerificationBinding;
    this.interacUnpaidDetailsBinding = interacUnpaidDetailsBinding;
    this.noTrxHistoryBinding = noTrxHistoryBinding;
    this.trxRecentActivityBinding = trxRecentActivityBinding;
    this.unpaidDetailsBinding = unpaidDetailsBinding;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.detailTextView = detailTextView;
  }

  /**
   * Abstract so that the concrete binding supplies storing the view model and requesting a rebind.
   */
  public abstract void setHomeViewModel(MTPHomeViewModel HomeViewModel);
}
