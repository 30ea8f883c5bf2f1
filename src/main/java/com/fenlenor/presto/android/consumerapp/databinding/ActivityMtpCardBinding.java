/*
 * Declares the card screen's binding: ten final view fields set once in the constructor, plus a
 * public viewModel that a subclass can assign through setViewModel. The constructor passes a local
 * field count of 0, so this class itself observes nothing. Its parameter order differs from the
 * field declaration order, so callers must follow the parameters, not the fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel;

public abstract class ActivityMtpCardBinding extends ViewDataBinding {
  public final View cardBlockedUIContactless;

  public final ImageView leftIconImageView;

  public final TextView titleTextView;

  public final ViewPager viewPager;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleTextView;

  public final TextView footerTextView;

  public final TabLayout tabLayout;

  public final ImageView footerImageView;

  public final ImageView rightIconImageView;

  /**
   * Not set by the constructor, so it stays null until something assigns it, such as an
   * implementation of setViewModel.
   */
  public MTPCardViewModel viewModel;

  public ActivityMtpCardBinding(DataBindingComponent _bindingComponent, View _root,
      View cardBlockedUIContactless, ConstraintLayout rootLayout, TextView titleTextView,
      ImageView leftIconImageView, ImageView rightIconImageView, ViewPager viewPager,
      TabLayout tabLayout, TextView subtitleTextView, TextView footerTextView,
      ImageView footerImageView) {
    super(_bindingComponent, _root, 0);
    this.cardBlockedUIContactless = cardBlockedUIContactless;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.leftIconImageView = leftIconImageView;
    this.rightIconImageView = rightIconImageView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.subtitleTextView = subtitleTextView;
    this.footerTextView = footerTextView;
    this.footerImageView = footerImageView;
  }

  public abstract void setViewModel(MTPCardViewModel viewModel);
}
