/*
 * Declares the view references and the view model slot for the unpaid-fare screen binding; a
 * subclass fills them from the inflated layout and implements setViewModel to schedule rebinds.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareViewModel;

public abstract class ActivityMtpUnpaidFareBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final TextView titleTextView;

  public final TextView headerTextView;

  public final ConstraintLayout tileLayout;

  public final TextView totalTextView;

  public final RecyclerView transactionsRecyclerView;

  /**
   * Written by setViewModel and read by executeBindings in the subclass.
   */
  public MTPUnpaidFareViewModel mViewModel;

  public ActivityMtpUnpaidFareBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgBack, TextView titleTextView, TextView headerTextView,
      ConstraintLayout tileLayout, TextView totalTextView, RecyclerView transactionsRecyclerView) {
    // The 2 gives the binding two observable slots, which the subclass uses for the totalAmount
    // and totalText LiveData.
    super(_bindingComponent, _root, 2);
    this.imgBack = imgBack;
    this.titleTextView = titleTextView;
    this.headerTextView = headerTextView;
    this.tileLayout = tileLayout;
    this.totalTextView = totalTextView;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  public abstract void setViewModel(MTPUnpaidFareViewModel viewModel);

}
