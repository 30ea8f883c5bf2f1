/*
 * Declares the view fields of the card transactions layout; each one is final and assigned exactly
 * once by the constructor from views a subclass finds in the inflated tree.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VirtualCardDetailTransactionsBinding extends ViewDataBinding {

  /**
   * The fields are public final, so any holder of the binding can read a view but never replace
   * it.
   */
  public final Button btnCreateAccount;

  public final ImageView ivNoTransaction;

  public final ImageView ivTxnRegister;

  public final LinearLayout lastRowLayout;

  public final TextView lastRowTxnTitle;

  public final LinearLayout llNoTransactionLayout;

  public final LinearLayout recycleLayout;

  public final RecyclerView recyclerViewTransction;

  public final TextView tvNoTransaction;

  public final TextView tvTxnRegister;

  /**
   * Passes zero local observable fields to ViewDataBinding, so this binding observes nothing and
   * only stores the ten views, null ones included. The argument order differs from the field
   * order: lastRowTxnTitle comes before lastRowLayout.
   */
  public VirtualCardDetailTransactionsBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnCreateAccount, ImageView ivNoTransaction, ImageView ivTxnRegister,
      TextView lastRowTxnTitle, LinearLayout lastRowLayout, LinearLayout llNoTransactionLayout,
      LinearLayout recycleLayout, RecyclerView recyclerViewTransction, TextView tvNoTransaction,
      TextView tvTxnRegister) {
    super(_bindingComponent, _root, 0);
    this.btnCreateAccount = btnCreateAccount;
    this.ivNoTransaction = ivNoTransaction;
    this.ivTxnRegister = ivTxnRegister;
    this.lastRowTxnTitle = lastRowTxnTitle;
    this.lastRowLayout = lastRowLayout;
    this.llNoTransactionLayout = llNoTransactionLayout;
    this.recycleLayout = recycleLayout;
    this.recyclerViewTransction = recyclerViewTransction;
    this.tvNoTransaction = tvNoTransaction;
    this.tvTxnRegister = tvTxnRegister;
  }
}
