/*
 * Declares the email verification screen binding as six final view references. They are set once
 * from the constructor and never reassigned, and there is no view model or observed field.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {
  /**
   * Filled from slot 17 of the subclass's array, which holds R.id.btnAddEmailAddress.
   */
  public final Button btnAddEmailAddress;

  public final ConstraintLayout consEmailAccount;

  public final TextView tvEmailAddressT;

  public final RelativeLayout emailContainer;

  public final ConstraintLayout consErrorCase;

  public final TextView tvVerifyEmailDescription;

  public ActivityEmailVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnAddEmailAddress, ConstraintLayout consEmailAccount,
      TextView tvEmailAddressT, RelativeLayout emailContainer, ConstraintLayout consErrorCase,
      TextView tvVerifyEmailDescription) {
    // Zero observed fields, so these references are the binding's only state apart from the
    // subclass's dirty flags.
    super(_bindingComponent, _root, 0);
    this.btnAddEmailAddress = btnAddEmailAddress;
    this.consEmailAccount = consEmailAccount;
    this.tvEmailAddressT = tvEmailAddressT;
    this.emailContainer = emailContainer;
    this.consErrorCase = consErrorCase;
    this.tvVerifyEmailDescription = tvVerifyEmailDescription;
  }
}
