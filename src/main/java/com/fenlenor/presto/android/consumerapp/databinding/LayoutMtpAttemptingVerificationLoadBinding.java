/*
 * Abstract binding for the verification-in-progress layout; it holds the title and description
 * text views and the view model they read from. setViewModel() is left to the subclass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;

public abstract class LayoutMtpAttemptingVerificationLoadBinding extends ViewDataBinding {
  public MTPCardVerificationViewModel mViewModel;

  public final TextView descriptionText;

  public final TextView titleText;

  public LayoutMtpAttemptingVerificationLoadBinding(DataBindingComponent component, View view,
      TextView descriptionText, TextView titleText) {
    // Two local observer slots; the subclass uses them for the headline and card ending message
    // LiveData.
    super(component, view, 2);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MTPCardVerificationViewModel viewModel);
}
