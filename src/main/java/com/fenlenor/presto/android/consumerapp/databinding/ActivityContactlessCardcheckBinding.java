/*
 * Declares the card-check screen binding. It holds final references to ten views, set once in the
 * constructor and never reassigned, plus a view model field. setViewModel is left to a subclass,
 * which stores the model and schedules a rebind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckVM;

public abstract class ActivityContactlessCardcheckBinding extends ViewDataBinding {
  public final ImageView ivAuthErrorIconTop;

  public final Button btnTravelledCardConfirmation;

  public final ConstraintLayout consContainer;

  public final CheckBox cbTermsAndCondition;

  public final RelativeLayout cardLayout;

  public final ConstraintLayout consAuthError;

  public final ImageView ivFailIcon;

  public final ImageView ivFttImage;

  public final TextView tvTermsAndCondition;

  public final ImageView ivAuthErrorIcon;

  /**
   * Written by the subclass's setViewModel. During a rebind a null model means no LiveData is
   * read, so the credit-card content is shown.
   */
  public CantactlessCardCheckVM mViewModel;

  public ActivityContactlessCardcheckBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAuthErrorIconTop, Button btnTravelledCardConfirmation,
      ConstraintLayout consContainer, CheckBox cbTermsAndCondition, RelativeLayout cardLayout,
      ConstraintLayout consAuthError, ImageView ivFailIcon, ImageView ivFttImage,
      TextView tvTermsAndCondition, ImageView ivAuthErrorIcon) {
    // Reserves one observed-field slot; the subclass registers the view model's debit card
    // LiveData in slot 0.
    super(_bindingComponent, _root, 1);
    this.ivAuthErrorIconTop = ivAuthErrorIconTop;
    this.btnTravelledCardConfirmation = btnTravelledCardConfirmation;
    this.consContainer = consContainer;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.cardLayout = cardLayout;
    this.consAuthError = consAuthError;
    this.ivFailIcon = ivFailIcon;
    this.ivFttImage = ivFttImage;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.ivAuthErrorIcon = ivAuthErrorIcon;
  }

  public abstract void setViewModel(CantactlessCardCheckVM viewModel);
}
