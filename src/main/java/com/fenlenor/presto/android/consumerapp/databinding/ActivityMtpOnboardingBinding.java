/*
 * Declares the onboarding screen's back and next buttons, tab strip and pager, plus the onboarding
 * view model that a subclass binds through setOnboardingViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public abstract class ActivityMtpOnboardingBinding extends ViewDataBinding {
  public MTPOnBoardingViewModel mOnboardingViewModel;

  public final ImageView backButton;

  public final ImageView nextButton;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public ActivityMtpOnboardingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, ImageView nextButton, TabLayout tabLayout, ViewPager viewPager) {
    // Zero observable local-field slots, which matches the implementation's onFieldChange
    // returning false for every change.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the view model here and schedules the listener binding.
   */
  public abstract void setOnboardingViewModel(MTPOnBoardingViewModel OnboardingViewModel);
}
