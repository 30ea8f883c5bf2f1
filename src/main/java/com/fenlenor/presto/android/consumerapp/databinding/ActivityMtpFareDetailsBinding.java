/*
 * Declares the fare-details screen's binding, which keeps the collapsing toolbar, title,
 * container, back image, action button, summary and fare text views and the fare list as public
 * final fields set once by the constructor. Subclasses supply setViewModel and the binding logic.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlenor.presto.android.consumerapp.accessibility.CustomTextView;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareDetailsViewModel;

public abstract class ActivityMtpFareDetailsBinding extends ViewDataBinding {

  /**
   * Holds the view model passed to setViewModel; it stays null until a subclass assigns it.
   */
  public MTPFareDetailsViewModel mViewModel;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final TextView titleText;
  public final ConstraintLayout container;
  public final ImageView backImage;
  public final Button actionButton;
  public final CustomTextView summaryText;
  public final TextView fareLabelText;
  public final TextView fareValueText;
  public final TextView totalFareText;
  public final RecyclerView fareList;

  /**
   * A subclass must implement this to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(MTPFareDetailsViewModel viewModel);

  public ActivityMtpFareDetailsBinding(DataBindingComponent _bindingComponent, View _root, CollapsingToolbarLayout collapsingToolbar,
      TextView titleText,
      ConstraintLayout container,
      ImageView backImage, Button actionButton,
      CustomTextView summaryText,
      TextView fareLabelText, TextView fareValueText,
      TextView totalFareText,
      RecyclerView fareList) {
    // Reserves nine local field ids, 0 to 8, for objects the implementation observes.
    super(_bindingComponent, _root, 9);
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.container = container;
    this.backImage = backImage;
    this.actionButton = actionButton;
    this.summaryText = summaryText;
    this.fareLabelText = fareLabelText;
    this.fareValueText = fareValueText;
    this.totalFareText = totalFareText;
    this.fareList = fareList;
  }

}
