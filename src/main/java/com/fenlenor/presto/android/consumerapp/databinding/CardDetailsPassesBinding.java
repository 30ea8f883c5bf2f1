/*
 * Abstract holder of typed view references for a passes layout: five buttons, five card views, two
 * lists and two text views, all public final and set once in the constructor. The Impl maps the
 * generic names to views; for example, cardView4 receives slot 2 (llNoTransitPass) and
 * recyclerView2 receives slot 8 (recyclerViewLoadPass).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardDetailsPassesBinding extends ViewDataBinding {
  public final Button btnPassCreateAccount;

  public final Button btnPassesLoadNewPass;

  public final Button firstButton;

  public final Button secondButton;

  public final CardView cardView1;

  public final CardView cardView2;

  public final CardView cardView3;

  public final CardView cardView4;

  public final CardView cardView5;

  public final Button thirdButton;

  /**
   * Receives the view with id recyclerViewLoadFund, slot 13.
   */
  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final TextView textView1;

  public final TextView textView2;

  public CardDetailsPassesBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnPassCreateAccount, Button btnPassesLoadNewPass, Button firstButton,
      Button secondButton, CardView cardView1, CardView cardView2, CardView cardView3,
      CardView cardView4, CardView cardView5, Button thirdButton, RecyclerView recyclerView1,
      RecyclerView recyclerView2, TextView textView1, TextView textView2) {
    // Zero observable local fields, so no data change can dirty a subclass through onFieldChange.
    super(_bindingComponent, _root, 0);
    this.btnPassCreateAccount = btnPassCreateAccount;
    this.btnPassesLoadNewPass = btnPassesLoadNewPass;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.thirdButton = thirdButton;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
