/*
 * Holds five final view references, each assigned once by the constructor from the same-named
 * argument. FragmentVcPurchaseFlowNickNameBindingImpl supplies them from slots 13, 10, 11, 12 and
 * 7.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVcPurchaseFlowNickNameBinding extends ViewDataBinding {
  public final Button nickNameNextButton;

  public final EditText nickNameEditText;

  public final LinearLayout nickNameErrorLayout;

  public final TextView nickNameErrorText;

  public final TextView gpayMessageText;

  public FragmentVcPurchaseFlowNickNameBinding(DataBindingComponent _bindingComponent, View _root,
      Button nickNameNextButton, EditText nickNameEditText,
      LinearLayout nickNameErrorLayout, TextView nickNameErrorText, TextView gpayMessageText) {
    // Zero observable local fields, matching the Impl's onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.nickNameNextButton = nickNameNextButton;
    this.nickNameEditText = nickNameEditText;
    this.nickNameErrorLayout = nickNameErrorLayout;
    this.nickNameErrorText = nickNameErrorText;
    this.gpayMessageText = gpayMessageText;
  }
}
