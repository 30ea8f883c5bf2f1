/*
 * Holds the login menu screen's views as final fields, each set once in the constructor by a
 * subclass. It passes a local field count of 0 to ViewDataBinding, so no observable is registered,
 * and it has no variables or binding logic of its own.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginMenuBinding extends ViewDataBinding {
  /**
   * Filled by ActivityLoginMenuBindingImpl from slot 2 of its mapped array.
   */
  public final ConstraintLayout bottomConstraintLayout;

  /**
   * Filled from slot 0, whose tag the subclass resets after mapping.
   */
  public final ConstraintLayout biometricConstraintLayout;

  /**
   * Filled from slot 7.
   */
  public final CardView gpayCardView;

  public final ConstraintLayout mainConstraintLayout;

  public final TextView prestoCardTextView;

  /**
   * The six divider fields are plain View objects, filled from slots 11, 15, 38, 46, 51 and 61,
   * following the order of their numbers.
   */
  public final View view1Divider;

  public final TextView dontAccountTextView;

  public final RelativeLayout prestoCardRelativeLayout;

  public final ConstraintLayout contactLessConstraintLayout;

  public final ConstraintLayout prestoCardConstraintLayout;

  /**
   * The only EditText, filled from slot 8.
   */
  public final EditText userNameEditText;

  public final ConstraintLayout prestoAccountConstraintLayout;

  public final View view5Divider;

  public final View view4Divider;

  public final ConstraintLayout signInWithoutAccountConstraintLayout;

  public final RelativeLayout signInWithoutAccountRelativeLayout;

  public final View view6Divider;

  public final View view2Divider;

  public final View view3Divider;

  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * The parameter order differs from the field order, so callers must follow the parameters. A
   * swap between two ConstraintLayout or two View arguments still compiles and puts the view in
   * the wrong field.
   */
  public ActivityLoginMenuBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout bottomConstraintLayout, ConstraintLayout toolbarConstraintLayout,
      ConstraintLayout biometricConstraintLayout, EditText userNameEditText,
      ConstraintLayout prestoAccountConstraintLayout, CardView gpayCardView,
      ConstraintLayout contactLessConstraintLayout,
      ConstraintLayout signInWithoutAccountConstraintLayout,
      ConstraintLayout prestoCardConstraintLayout, RelativeLayout prestoCardRelativeLayout,
      ConstraintLayout mainConstraintLayout, TextView prestoCardTextView,
      TextView dontAccountTextView, RelativeLayout signInWithoutAccountRelativeLayout,
      View view1Divider, View view2Divider, View view3Divider, View view4Divider,
      View view5Divider, View view6Divider) {
    super(_bindingComponent, _root, 0);
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.biometricConstraintLayout = biometricConstraintLayout;
    this.userNameEditText = userNameEditText;
    this.prestoAccountConstraintLayout = prestoAccountConstraintLayout;
    this.gpayCardView = gpayCardView;
    this.contactLessConstraintLayout = contactLessConstraintLayout;
    this.signInWithoutAccountConstraintLayout = signInWithoutAccountConstraintLayout;
    this.prestoCardConstraintLayout = prestoCardConstraintLayout;
    this.prestoCardRelativeLayout = prestoCardRelativeLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.prestoCardTextView = prestoCardTextView;
    this.dontAccountTextView = dontAccountTextView;
    this.signInWithoutAccountRelativeLayout = signInWithoutAccountRelativeLayout;
    this.view1Divider = view1Divider;
    this.view2Divider = view2Divider;
    this.view3Divider = view3Divider;
    this.view4Divider = view4Divider;
    this.view5Divider = view5Divider;
    this.view6Divider = view6Divider;
  }
}
