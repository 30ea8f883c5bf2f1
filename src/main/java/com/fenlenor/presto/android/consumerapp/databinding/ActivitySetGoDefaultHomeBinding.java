/*
 * Declares the binding for the GO default-trip home screen, with thirty view fields that are each
 * final and assigned once by the constructor. Eight of them hold bindings of included layouts,
 * through which the nested views are reached. The rest are plain views: text, images, layouts, a
 * progress bar, a page indicator and a custom pager. The subclass that locates the views calls the
 * constructor by position.
 */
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
 * The class is abstract, so only a subclass that finds the views in the inflated layout can supply
 * the thirty constructor arguments.
 */
public abstract class ActivitySetGoDefaultHomeBinding extends ViewDataBinding {
  // views
  public final FrameLayout blockedCardLayout;
  /**
   * Included-layout fields are typed by their own binding classes, not by view classes.
   */
  public final LayoutNotActivePhysicalPrestoCardInfoBinding notActiveCardInfo;
  public final FrameLayout infoLayout;
  public final GoTripDefaultTripSelectedViewBinding stationCardView;
  public final GoTripBlockedCardBinding blockedCardView;
  public final GoTripSelectStationViewBinding selectStationView;
  public final GoTripInfoCardBinding tripMessageView;
  public final GoTripCardStatusBinding statusView;
  public final BottomSetDefaultTwoButtonBinding twoButtonView;
  public final BottomSetDefaultSingleButtonBinding singleButtonView;
  /**
   * IconPageIndicator comes from the viewpagerindicator library, and SetDefaultViewPager comes
   * from the app's goTrip.ui package.
   */
  public final IconPageIndicator pageIndicator;
  public final TextView learnMore;
  public final TextView goDefaultDescription;
  public final TextView anotherTripDescription;
  public final SetDefaultViewPager viewPager;
  public final ProgressBar progressBar;
  public final FrameLayout ineligibleLayout;
  public final ConstraintLayout contactlessCardLayout;
  public final ConstraintLayout cardBackground;
  /**
   * setDefaultSelectStationParent, setDefaultStationBottomButtonParent and
   * setDefaultStationCardInfoParent are plain FrameLayout fields, separate from the included
   * bindings. The code ties no binding to any of them.
   */
  public final FrameLayout setDefaultSelectStationParent;
  public final FrameLayout setDefaultStationBottomButtonParent;
  public final ImageView cardLogo;
  public final TextView ineligibleMessage;
  public final TextView cardNumberText;
  public final FrameLayout setDefaultStationCardInfoParent;
  public final ImageView infoIcon;
  public final TextView cardBlockedTitle;
  public final TextView unavailableTitle;
  public final TextView unavailableMessage;
  public final TextView cardStatusText;

  /**
   * Parameters are ordered differently from the field declarations, and many share a type: nine
   * TextViews, six FrameLayouts, two ConstraintLayouts and two ImageViews. Swapping two parameters
   * of the same type still compiles but wires the wrong view to a field, so callers must follow
   * this parameter order exactly.
   */
  public ActivitySetGoDefaultHomeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView anotherTripDescription, TextView goDefaultDescription,
      IconPageIndicator pageIndicator, SetDefaultViewPager viewPager, TextView learnMore,
      ConstraintLayout cardBackground, ConstraintLayout contactlessCardLayout,
      LayoutNotActivePhysicalPrestoCardInfoBinding notActiveCardInfo, FrameLayout infoLayout,
      GoTripDefaultTripSelectedViewBinding stationCardView, GoTripBlockedCardBinding blockedCardView,
      FrameLayout blockedCardLayout, BottomSetDefaultSingleButtonBinding singleButtonView,
      GoTripCardStatusBinding statusView, BottomSetDefaultTwoButtonBinding twoButtonView,
      GoTripInfoCardBinding tripMessageView, FrameLayout ineligibleLayout,
      GoTripSelectStationViewBinding selectStationView, ImageView cardLogo,
      ImageView infoIcon, TextView unavailableTitle, TextView unavailableMessage,
      ProgressBar progressBar, FrameLayout setDefaultSelectStationParent, FrameLayout setDefaultStationBottomButtonParent,
      FrameLayout setDefaultStationCardInfoParent, TextView ineligibleMessage, TextView cardBlockedTitle,
      TextView cardStatusText, TextView cardNumberText) {
    // Eight local field slots are reserved, the same count as the included-layout binding fields.
    super(_bindingComponent, _root, 8);
    // Assignments follow parameter order, and each field takes the argument of the same name.
    this.anotherTripDescription = anotherTripDescription;
    this.goDefaultDescription = goDefaultDescription;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    this.learnMore = learnMore;
    this.cardBackground = cardBackground;
    this.contactlessCardLayout = contactlessCardLayout;
    this.notActiveCardInfo = notActiveCardInfo;
    this.infoLayout = infoLayout;
    this.stationCardView = stationCardView;
    this.blockedCardView = blockedCardView;
    this.blockedCardLayout = blockedCardLayout;
    this.singleButtonView = singleButtonView;
    this.statusView = statusView;
    this.twoButtonView = twoButtonView;
    this.tripMessageView = tripMessageView;
    this.ineligibleLayout = ineligibleLayout;
    this.selectStationView = selectStationView;
    this.cardLogo = cardLogo;
    this.infoIcon = infoIcon;
    this.unavailableTitle = unavailableTitle;
    this.unavailableMessage = unavailableMessage;
    this.progressBar = progressBar;
    this.setDefaultSelectStationParent = setDefaultSelectStationParent;
    this.setDefaultStationBottomButtonParent = setDefaultStationBottomButtonParent;
    this.setDefaultStationCardInfoParent = setDefaultStationCardInfoParent;
    this.ineligibleMessage = ineligibleMessage;
    this.cardBlockedTitle = cardBlockedTitle;
    this.cardStatusText = cardStatusText;
    this.cardNumberText = cardNumberText;
  }

}
