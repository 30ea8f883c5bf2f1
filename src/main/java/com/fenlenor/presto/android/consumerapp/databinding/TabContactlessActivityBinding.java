/*
 * Abstract base exposing the root ConstraintLayout and the binding of an included error layout;
 * its constructor fixes the local field count at 1 and stores both references.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabContactlessActivityBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final LayoutMtpHomeErrorBinding errorBinding;


  public TabContactlessActivityBinding(DataBindingComponent bindingComponent, View root
      , ConstraintLayout rootLayout
      , LayoutMtpHomeErrorBinding errorBinding
      ) {
    // That single slot is local field id 0, which the subclass's onFieldChange matches to the
    // included error binding.
    super(bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.errorBinding = errorBinding;
  }

}
