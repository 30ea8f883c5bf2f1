/*
 * Declares the payment-results screen as three included layout bindings, for failure, in-progress
 * and success, together with the payment-results view model that a subclass binds through
 * setPaymentResultsViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel;

public abstract class ActivityMtpPaymentResultsBinding extends ViewDataBinding {
  public MTPPaymentResultsViewModel mPaymentResultsViewModel;

  public final LayoutMtpPaymentFailureBinding failureBinding;

  public final LayoutMtpPaymentInProgressBinding inProgressBinding;

  public final LayoutMtpPaymentSuccessBinding successBinding;

  public ActivityMtpPaymentResultsBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutMtpPaymentFailureBinding failureBinding,
      LayoutMtpPaymentInProgressBinding inProgressBinding,
      LayoutMtpPaymentSuccessBinding successBinding) {
    // Ten observable local-field slots are passed to ViewDataBinding for the implementation's
    // LiveData registrations.
    super(_bindingComponent, _root, 10);
    this.failureBinding = failureBinding;
    this.inProgressBinding = inProgressBinding;
    this.successBinding = successBinding;
  }

  /**
   * The concrete binding decides how the view model reaches the three included layouts.
   */
  public abstract void setPaymentResultsViewModel(MTPPaymentResultsViewModel PaymentResultsViewModel);
}
