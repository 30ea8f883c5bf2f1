package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the Google Pay card options layout as final fields, set once in the
 * constructor. It declares no bindable variables.
 */
public abstract class LayoutPrestoGooglePayCardOptionsBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  public final TextView messageText;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final TextView fourthText;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final LinearLayout seventhLayout;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  /**
   * Arguments map to fields by position. Several neighbours share a type, so a swapped pair
   * compiles but lands on the wrong field.
   */
  public LayoutPrestoGooglePayCardOptionsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconImage, Button primaryButton,
      Button secondaryButton, TextView titleText, TextView messageText,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      TextView fourthText, LinearLayout fourthLayout, LinearLayout fifthLayout,
      LinearLayout sixthLayout, LinearLayout seventhLayout, TextView eighthText, TextView ninthText,
      TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText) {
    // The 0 means no local fields are observed, which matches an implementation whose n always
    // returns false.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthText = fourthText;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
  }
}
