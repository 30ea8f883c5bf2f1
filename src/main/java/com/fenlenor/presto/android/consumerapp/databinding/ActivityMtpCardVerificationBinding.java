/*
 * Declares the verification screen's binding: four included layout bindings, one per screen state,
 * and a view model slot that subclasses fill through setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;

public abstract class ActivityMtpCardVerificationBinding extends ViewDataBinding {

  /**
   * Written by setViewModel in the implementation and read during executeBindings, which passes it
   * to all four included bindings.
   */
  public MTPCardVerificationViewModel mViewModel;
  public final LayoutMtpVerificationCardFailureBinding cardFailureBinding;
  public final LayoutMtpVerificationLandingScreenBinding landingScreenBinding;
  public final LayoutMtpAttemptingVerificationLoadBinding attemptingLoadBinding;
  public final LayoutMtpVerificationCardSuccessBinding cardSuccessBinding;

  public abstract void setViewModel(MTPCardVerificationViewModel viewModel);

  public ActivityMtpCardVerificationBinding(DataBindingComponent _bindingComponent, View _root, LayoutMtpVerificationCardFailureBinding cardFailureBinding,
      LayoutMtpVerificationLandingScreenBinding landingScreenBinding,
      LayoutMtpAttemptingVerificationLoadBinding attemptingLoadBinding,
      LayoutMtpVerificationCardSuccessBinding cardSuccessBinding) {
    // Reserves eight local field ids; the implementation's onFieldChange handles ids 0 to 7,
    // covering four LiveData values and the four included bindings.
    super(_bindingComponent, _root, 8);
    this.cardFailureBinding = cardFailureBinding;
    this.landingScreenBinding = landingScreenBinding;
    this.attemptingLoadBinding = attemptingLoadBinding;
    this.cardSuccessBinding = cardSuccessBinding;
  }

}
