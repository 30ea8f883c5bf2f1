/*
 * Holds typed references to fifteen views of the payment details screen: three constraint layouts,
 * three image views, a pay button and eight text views, including the title and the unpaid fare
 * text. All fields are final and set once by the constructor, which a subclass calls with the
 * views it has located.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvUnpaidFare;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleText;

  public ActivityPaymentDetailsBinding(DataBindingComponent _bindingComponent,
      View _root, Button payButton, TextView titleText,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, ConstraintLayout containerLayout) {
    // Passes 0 local fields because nothing in the layout is observed. The parameter order
    // (button, title, top and bottom layouts, images, texts, container) differs from the field
    // order, so callers must follow the parameter list.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.payButton = payButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    // The sixth text view is stored under tvUnpaidFare, so there is no textView6 field. For
    // example, the argument in the textView6 position is read back through tvUnpaidFare.
    this.tvUnpaidFare = textView6;
    this.textView7 = textView7;
    this.titleText = titleText;
  }
}
