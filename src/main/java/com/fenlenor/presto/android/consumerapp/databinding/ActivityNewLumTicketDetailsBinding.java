package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds 29 view references for the ticket details screen and nothing more: no view model, setter
 * or observed data.
 */
public abstract class ActivityNewLumTicketDetailsBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final CardView firstCardView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final ImageView iconImageView;

  public final LinearLayout topLinearLayout;

  public final LinearLayout middleLinearLayout;

  public final LinearLayout bottomLinearLayout;

  public final RelativeLayout relativeLayout;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final Button secondaryButton;

  public final CardView secondCardView;

  public final TextView seventhTextView;

  public final RecyclerView recyclerView;

  public final TextView eighthTextView;

  public final TextView ninthTextView;

  public final ScrollView scrollView;

  public final TextView tenthTextView;

  public final TextView eleventhTextView;

  public final TextView twelfthTextView;

  public final TextView thirteenthTextView;

  public final TextView fourteenthTextView;

  public final TextView fifteenthTextView;

  public final TextView sixteenthTextView;

  public final TextView seventeenthTextView;

  public final TextView eighteenthTextView;

  /**
   * Views are taken by position, and most are TextViews. A caller passing them in another order
   * would compile and run with text landing in the wrong fields, so any reorder here must be
   * matched in every caller.
   */
  public ActivityNewLumTicketDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      Button primaryButton, CardView firstCardView, TextView firstTextView,
      TextView secondTextView, ImageView iconImageView, LinearLayout topLinearLayout,
      LinearLayout middleLinearLayout, LinearLayout bottomLinearLayout,
      RelativeLayout relativeLayout, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, Button secondaryButton,
      CardView secondCardView, TextView seventhTextView, RecyclerView recyclerView,
      TextView eighthTextView, TextView ninthTextView, ScrollView scrollView,
      TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView,
      TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView,
      TextView sixteenthTextView, TextView seventeenthTextView, TextView eighteenthTextView) {
    // Zero observed slots, since this binding watches no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    // Fields are final and assigned only here, so a view reference never changes for the life of
    // the binding.
    this.primaryButton = primaryButton;
    this.firstCardView = firstCardView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.iconImageView = iconImageView;
    this.topLinearLayout = topLinearLayout;
    this.middleLinearLayout = middleLinearLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.relativeLayout = relativeLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.secondaryButton = secondaryButton;
    this.secondCardView = secondCardView;
    this.seventhTextView = seventhTextView;
    this.recyclerView = recyclerView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.scrollView = scrollView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.sixteenthTextView = sixteenthTextView;
    this.seventeenthTextView = seventeenthTextView;
    this.eighteenthTextView = eighteenthTextView;
  }
}
