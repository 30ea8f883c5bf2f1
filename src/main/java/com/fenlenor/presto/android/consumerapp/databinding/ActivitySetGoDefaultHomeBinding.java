package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetDefaultViewPager;
import com.viewpagerindicator.IconPageIndicator;

/**
 * Holds the views of the default GO trip home screen. Several members are bindings of nested
 * layouts, such as the card status and the button bars.
 */
public abstract class ActivitySetGoDefaultHomeBinding extends ViewDataBinding {
  // views
  public final FrameLayout blockedCardContainer;
  /**
   * The fields typed as bindings stand for nested layouts. Their inner views are reached through
   * these bindings, not through direct fields here.
   */
  public final LayoutNotActivePhysicalPrestoCardInfoBinding notActiveCardInfo;
  public final FrameLayout cardInfoContainer;
  public final GoTripDefaultTripSelectedViewBinding defaultTripSelected;
  public final GoTripBlockedCardBinding blockedCard;
  public final GoTripSelectStationViewBinding selectStationView;
  public final GoTripInfoCardBinding infoCard;
  public final GoTripCardStatusBinding cardStatus;
  public final BottomSetDefaultTwoButtonBinding twoButtonBar;
  public final BottomSetDefaultSingleButtonBinding singleButtonBar;
  public final IconPageIndicator pageIndicator;
  public final TextView pageTitle;
  public final TextView subtitleView;
  public final TextView titleView;
  public final SetDefaultViewPager viewPager;
  public final ProgressBar progressBar;
  public final FrameLayout statusContainer;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout mainLayout;
  public final FrameLayout singleButtonContainer;
  public final FrameLayout twoButtonContainer;
  public final ImageView leftIcon;
  public final TextView firstLabel;
  public final TextView fourthLabel;
  public final FrameLayout infoCardContainer;
  public final ImageView rightIcon;
  public final TextView secondLabel;
  public final TextView primaryLabel;
  public final TextView secondaryLabel;
  public final TextView thirdLabel;

  /**
   * The arguments come in a different order from the field declarations. Callers must pass views
   * in this parameter order. Many share a type, so a swapped TextView or FrameLayout would still
   * compile and bind the wrong view.
   */
  public ActivitySetGoDefaultHomeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView, TextView subtitleView,
      IconPageIndicator pageIndicator, SetDefaultViewPager viewPager, TextView pageTitle,
      ConstraintLayout mainLayout, ConstraintLayout bottomLayout,
      LayoutNotActivePhysicalPrestoCardInfoBinding notActiveCardInfo, FrameLayout cardInfoContainer,
      GoTripDefaultTripSelectedViewBinding defaultTripSelected, GoTripBlockedCardBinding blockedCard,
      FrameLayout blockedCardContainer, BottomSetDefaultSingleButtonBinding singleButtonBar,
      GoTripCardStatusBinding cardStatus, BottomSetDefaultTwoButtonBinding twoButtonBar,
      GoTripInfoCardBinding infoCard, FrameLayout statusContainer,
      GoTripSelectStationViewBinding selectStationView, ImageView leftIcon,
      ImageView rightIcon, TextView primaryLabel, TextView secondaryLabel,
      ProgressBar progressBar, FrameLayout singleButtonContainer, FrameLayout twoButtonContainer,
      FrameLayout infoCardContainer, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel) {
    // The 8 reserves eight observable local field ids. The implementing class must number the
    // fields it watches from 0 to 7.
    super(_bindingComponent, _root, 8);
    // Every field is final and set only here, so a view cannot be swapped after construction.
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    this.pageTitle = pageTitle;
    this.mainLayout = mainLayout;
    this.bottomLayout = bottomLayout;
    this.notActiveCardInfo = notActiveCardInfo;
    this.cardInfoContainer = cardInfoContainer;
    this.defaultTripSelected = defaultTripSelected;
    this.blockedCard = blockedCard;
    this.blockedCardContainer = blockedCardContainer;
    this.singleButtonBar = singleButtonBar;
    this.cardStatus = cardStatus;
    this.twoButtonBar = twoButtonBar;
    this.infoCard = infoCard;
    this.statusContainer = statusContainer;
    this.selectStationView = selectStationView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.progressBar = progressBar;
    this.singleButtonContainer = singleButtonContainer;
    this.twoButtonContainer = twoButtonContainer;
    this.infoCardContainer = infoCardContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

}
