/*
 * Abstract binding for one row of the card info list. It keeps the row's root layout, its text
 * view and a view whose visibility the subclass toggles, along with the MTPCardInfoItemViewModel
 * they are bound to. The subclass supplies setViewModel().
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoItemViewModel;

public abstract class LayoutMtpCardInfoListItemBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public MTPCardInfoItemViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  public final TextView contentText;

  public final View visibilityView;

  static {
    INITIAL_VALUE = 0;
  }

  public LayoutMtpCardInfoListItemBinding(DataBindingComponent component, View view,
      ConstraintLayout rootLayout, TextView contentText, View visibilityView) {
    // Three local observer slots, one each for the subtitle, last-item flag and title fields the
    // subclass watches.
    super(component, view, 3);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.visibilityView = visibilityView;
  }

  public abstract void setViewModel(MTPCardInfoItemViewModel viewModel);
}
