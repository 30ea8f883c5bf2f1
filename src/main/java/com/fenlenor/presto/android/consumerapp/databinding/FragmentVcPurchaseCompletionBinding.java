/*
 * Holds seven final view references, each assigned once by the constructor from the same-named
 * argument. FragmentVcPurchaseCompletionBindingImpl supplies them by slot, for example slot 19 for
 * addCardButton.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVcPurchaseCompletionBinding extends ViewDataBinding {
  public final AppCompatImageView addCardButton;

  public final TextView progressTitleText;

  public final TextView saveAlertText;

  public final TextView cardNumberText;

  public final TextView nickNameText;

  public final TextView introText;

  public final TextView cardLabelText;

  public FragmentVcPurchaseCompletionBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView addCardButton, TextView progressTitleText,
      TextView saveAlertText, TextView cardNumberText, TextView nickNameText, TextView introText,
      TextView cardLabelText) {
    // Zero observable local fields are registered, consistent with the Impl's onFieldChange
    // returning false.
    super(_bindingComponent, _root, 0);
    this.addCardButton = addCardButton;
    this.progressTitleText = progressTitleText;
    this.saveAlertText = saveAlertText;
    this.cardNumberText = cardNumberText;
    this.nickNameText = nickNameText;
    this.introText = introText;
    this.cardLabelText = cardLabelText;
  }
}
