/*
 * Abstract holder exposing six views of a transactions layout as public final fields: one button,
 * three linear layouts, a list and a text view. The Impl fills them from slots; for example,
 * emptyTextView comes from tvNoTransaction (slot 3) and layout1 from lastrow (slot 6).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardDetailsTransactionsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final RecyclerView transactionsRecyclerView;

  public final TextView emptyTextView;

  public CardDetailsTransactionsBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, LinearLayout layout1, LinearLayout layout2,
      LinearLayout layout3, RecyclerView transactionsRecyclerView, TextView emptyTextView) {
    // No observable local fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.emptyTextView = emptyTextView;
  }
}
