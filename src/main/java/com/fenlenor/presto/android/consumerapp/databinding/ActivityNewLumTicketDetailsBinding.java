/*
 * Holds typed references to the views of a ticket-details screen, filled through the constructor
 * by a subclass; it declares no view model and no observed fields, only views.
 */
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
 * Instances come only from subclasses, which pass the inflated views to the constructor.
 */
public abstract class ActivityNewLumTicketDetailsBinding extends ViewDataBinding {
  public final Button doneButton;

  public final CardView fareTypeCardView;

  public final TextView fareTypeTextView;

  public final TextView fareTypeLabel;

  public final ImageView ticketIcon;

  public final LinearLayout lytNoOfRidesRemaining;

  public final LinearLayout lytPassValidityEndDate;

  public final LinearLayout lytTicketExpiryDate;

  public final RelativeLayout errorNoteLayout;

  public final TextView noTransactionsText;

  public final TextView errorNoteText;

  public final TextView passValidityTextView;

  public final TextView passValidityDateLabel;

  public final Button queryAnotherTicketButton;

  public final CardView transactionsLayout;

  public final TextView transactionsTitle;

  public final RecyclerView transactionsRecyclerView;

  public final TextView ridesRemainingLabel;

  public final TextView ridesRemainingView;

  public final ScrollView ticketDetailsLayout;

  public final TextView ticketExpiryTextView;

  public final TextView ticketExpiryDateLabel;

  public final TextView ticketNumberTextView;

  public final TextView ticketStatusTextView;

  public final TextView ticketStatusLabel;

  public final TextView ticketTypeView;

  public final TextView transactionInfoText;

  public final TextView ticketNumberLabel;

  public final TextView ticketTypeLabel;

  /**
   * Parameters are matched to fields by position, not by name, so a caller must pass the views in
   * exactly this order; swapping two TextViews still compiles but puts each reference on the wrong
   * view.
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
    // The 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0);
    // Example of the positional mapping: primaryButton becomes doneButton, and secondaryButton
    // later becomes queryAnotherTicketButton.
    this.doneButton = primaryButton;
    this.fareTypeCardView = firstCardView;
    this.fareTypeTextView = firstTextView;
    this.fareTypeLabel = secondTextView;
    this.ticketIcon = iconImageView;
    this.lytNoOfRidesRemaining = topLinearLayout;
    this.lytPassValidityEndDate = middleLinearLayout;
    this.lytTicketExpiryDate = bottomLinearLayout;
    this.errorNoteLayout = relativeLayout;
    // The numbered parameter names say nothing of each view's role: thirdTextView becomes
    // noTransactionsText and fourthTextView becomes errorNoteText.
    this.noTransactionsText = thirdTextView;
    this.errorNoteText = fourthTextView;
    this.passValidityTextView = fifthTextView;
    this.passValidityDateLabel = sixthTextView;
    this.queryAnotherTicketButton = secondaryButton;
    this.transactionsLayout = secondCardView;
    this.transactionsTitle = seventhTextView;
    // The transactions list is only stored here; no adapter or layout manager is set in this
    // class.
    this.transactionsRecyclerView = recyclerView;
    this.ridesRemainingLabel = eighthTextView;
    this.ridesRemainingView = ninthTextView;
    this.ticketDetailsLayout = scrollView;
    this.ticketExpiryTextView = tenthTextView;
    this.ticketExpiryDateLabel = eleventhTextView;
    this.ticketNumberTextView = twelfthTextView;
    this.ticketStatusTextView = thirteenthTextView;
    this.ticketStatusLabel = fourteenthTextView;
    this.ticketTypeView = fifteenthTextView;
    this.transactionInfoText = sixteenthTextView;
    this.ticketNumberLabel = seventeenthTextView;
    this.ticketTypeLabel = eighteenthTextView;
  }
}
