/*
 * Declares five final view references, each set once by the constructor from the same-named
 * argument, with no other state.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVcRegisterFragmnetTwoBinding extends ViewDataBinding {
  public final Button nextButton;

  public final EditText nickNameEditText;

  public final TextView titleText;

  public final TextView infoText;

  public final TextView nickNameLabel;

  public FragmentVcRegisterFragmnetTwoBinding(DataBindingComponent _bindingComponent, View _root,
      Button nextButton, EditText nickNameEditText, TextView titleText,
      TextView infoText, TextView nickNameLabel) {
    // Zero observable local fields are registered, so ViewDataBinding tracks no fields for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.nextButton = nextButton;
    this.nickNameEditText = nickNameEditText;
    this.titleText = titleText;
    this.infoText = infoText;
    this.nickNameLabel = nickNameLabel;
  }
}
