/*
 * Abstract view binding that keeps the binding of an included layout and a public AddCardOptionsVM
 * reference. Its subclass maps the views, implements setViewModel and passes the view model into
 * the included binding during executeBindings.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVM;

public abstract class ActivityAddCardOptionsBinding extends ViewDataBinding {
  public final LayoutEmptyPrestoCardOptionsBinding emptyCardOptionsBinding;

  public AddCardOptionsVM mViewModel;

  public ActivityAddCardOptionsBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutEmptyPrestoCardOptionsBinding emptyCardOptionsBinding, ProgressBar progressBar,
      ConstraintLayout progressBarLayout, ScrollView scrollView) {
    // The 1 reserves one local observable slot, and the subclass uses slot 0 for change events
    // from the included binding.
    super(_bindingComponent, _root, 1);
    this.emptyCardOptionsBinding = emptyCardOptionsBinding;
  }

  public abstract void setViewModel(AddCardOptionsVM viewModel);
}
