package com.fenlenor.presto.android.consumerapp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationsOptionsListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityOpenSourceLibrariesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPaymentDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPaymentPageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPersonalInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPhyCcQueryBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPhysicalCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPrestoCardsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPrivacyPolicyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityQueryCard2BindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityQuerynfcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityRedeemVoucherBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySavedPaymentMeanBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectAgencyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectGoStationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectTransitAgencyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoDefaultHomeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoDefaultSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripHoldCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripNewBoxBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripRemoveSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripSuccessNewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySettingFaqListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySettingFaqPageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySigninBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySigninWithouttxtBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySplashBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTermsConditionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTicketDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTranferErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTranferFlowWalkthroughBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTransferFlowBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityUnlockCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcAutoRenewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcIxdaVikBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcRegisterBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVerifyMyCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.BottomSetDefaultSingleButtonBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.BottomSetDefaultTwoButtonBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsFundsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsFundsVcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsPassesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsTransactionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ConfirmationRvListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogGpaytransferConfirmationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAutoRenewPauseDetailsBinding;

/**
 * Maps layout indices 51 through 100 to generated binding classes. Each index is tied to one
 * layout name, and the check inside each case holds the two together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the generated binding for a layout index after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case requires the tag to be exactly "layout/<name>_0" for that index. A null tag, or
    // one with any other suffix, throws IllegalArgumentException. An index with no case returns
    // null without reading the tag.
    switch (layoutId) {
      case 51:
        // The string literal is the receiver of equals, so a null tag fails the check and reaches
        // the throw instead of raising a NullPointerException.
        if (!"layout/activity_notifications_options_list_0".equals(tag)) {
          // The received tag is put into the message, so a view inflated from a different layout
          // than the index names can be identified from the exception alone.
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_notifications_options_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This case builds the binding from the component and root view only; no slot array is
        // mapped here.
        return new ActivityNotificationsOptionsListBindingImpl(component, view);
      case 52:
        if (!"layout/activity_open_source_libraries_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_open_source_libraries is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityOpenSourceLibrariesBindingImpl(component, view);
      case 53:
        if (!"layout/activity_payment_details_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_payment_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPaymentDetailsBindingImpl(component, view);
      case 54:
        if (!"layout/activity_payment_page_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_payment_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPaymentPageBindingImpl(component, view);
      case 55:
        if (!"layout/activity_personal_info_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_personal_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPersonalInfoBindingImpl(component, view);
      case 56:
        if (!"layout/activity_phy_cc_query_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_phy_cc_query is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPhyCcQueryBindingImpl(component, view);
      case 57:
        if (!"layout/activity_physical_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_physical_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPhysicalCardBindingImpl(component, view);
      case 58:
        if (!"layout/activity_presto_cards_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_presto_cards is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPrestoCardsBindingImpl(component, view);
      case 59:
        if (!"layout/activity_privacy_policy_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_privacy_policy is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPrivacyPolicyBindingImpl(component, view);
      case 60:
        if (!"layout/activity_query_card2_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_query_card2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityQueryCard2BindingImpl(component, view);
      case 61:
        if (!"layout/activity_querynfc_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_querynfc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityQuerynfcBindingImpl(component, view);
      case 62:
        if (!"layout/activity_redeem_voucher_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_redeem_voucher is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRedeemVoucherBindingImpl(component, view);
      case 63:
        if (!"layout/activity_saved_payment_mean_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_saved_payment_mean is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySavedPaymentMeanBindingImpl(component, view);
      case 64:
        if (!"layout/activity_select_agency_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_select_agency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectAgencyBindingImpl(component, view);
      case 65:
        if (!"layout/activity_select_go_station_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_select_go_station is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectGoStationBindingImpl(component, view);
      case 66:
        if (!"layout/activity_select_transit_agency_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_select_transit_agency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectTransitAgencyBindingImpl(component, view);
      case 67:
        if (!"layout/activity_set_go_default_home_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_set_go_default_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoDefaultHomeBindingImpl(component, view);
      case 68:
        if (!"layout/activity_set_go_default_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_set_go_default_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoDefaultSuccessBindingImpl(component, view);
      case 69:
        if (!"layout/activity_set_go_trip_hold_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_set_go_trip_hold_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripHoldCardBindingImpl(component, view);
      case 70:
        if (!"layout/activity_set_go_trip_new_box_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_set_go_trip_new_box is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripNewBoxBindingImpl(component, view);
      case 71:
        if (!"layout/activity_set_go_trip_remove_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_set_go_trip_remove_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripRemoveSuccessBindingImpl(component, view);
      case 72:
        if (!"layout/activity_set_go_trip_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_set_go_trip_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripSuccessBindingImpl(component, view);
      case 73:
        {
          if (!"layout/activity_set_go_trip_success_new_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_set_go_trip_success_new is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivitySetGoTripSuccessNewBindingImpl.viewsWithIds;
          // The slot count must be greater than the highest index read below. Here os[20] is the
          // last one, so 21 slots cover indices 0 through 20. A view given index 21 in the layout
          // without raising this count would overrun the array.
          Object[] os = ViewDataBinding.mapBindings(component, view, 21, null,
              ActivitySetGoTripSuccessNewBindingImpl.viewsWithIds);
          // Each cast fixes the view class expected at that slot. If the layout changes a view's
          // class at an index, the cast throws ClassCastException here, whether or not the local
          // is then passed to the constructor.
          TextView view1 = (TextView) os[8];
          // Slot 0 is the root in this layout, a ScrollView.
          ScrollView view2 = (ScrollView) os[0];
          Button button = (Button) os[20];
          LinearLayout layout = (LinearLayout) os[4];
          TextView view3 = (TextView) os[3];
          TextView view4 = (TextView) os[18];
          ImageView view5 = (ImageView) os[2];
          TextView view6 = (TextView) os[1];
          LinearLayout layout1 = (LinearLayout) os[13];
          TextView view7 = (TextView) os[16];
          TextView view8 = (TextView) os[17];
          TextView view9 = (TextView) os[15];
          TextView view10 = (TextView) os[6];
          TextView view11 = (TextView) os[14];
          ComposeView view12 = (ComposeView) os[19];
          TextView view13 = (TextView) os[9];
          TextView view14 = (TextView) os[11];
          TextView view15 = (TextView) os[7];
          TextView view16 = (TextView) os[10];
          TextView view17 = (TextView) os[12];
          LinearLayout layout2 = (LinearLayout) os[5];
          ActivitySetGoTripSuccessNewBindingImpl impl = new ActivitySetGoTripSuccessNewBindingImpl(component,
              view, view1, view2, button, view3, view4, view5, view6, layout1, view7, view8, view9,
              view10, view11, view12, view13, view14, view15, view16, view17, layout2);
          // -1L has all 64 bits set, so every flag starts dirty and the first binding pass writes
          // all values, not only ones that changed later.
          impl.dirtyFlags = -1L;
          // Clears the tag that was checked above, now that the layout has been matched. It goes
          // through impl.rootView, so it must come after the constructor.
          impl.rootView.setTag(null);
          // Every case that builds its binding inline ends with these two calls, after the flags
          // and tags are set. Keep that order when adding or editing a case.
          impl.t(view);
          impl.k();
          return impl;
        }
      case 74:
        {
          if (!"layout/activity_setting_faq_list_item_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_setting_faq_list_item is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivitySettingFaqListItemBindingImpl.viewsWithIds;
          // Five slots, indices 0 through 4. Slot 0 is the RelativeLayout root.
          Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivitySettingFaqListItemBindingImpl.viewsWithIds);
          ImageView view1 = (ImageView) os[1];
          LinearLayout layout = (LinearLayout) os[2];
          RelativeLayout layout1 = (RelativeLayout) os[0];
          TextView view2 = (TextView) os[3];
          // Slot 4 is cast to plain View, so any widget class at that index passes the cast.
          View view3 = (View) os[4];
          // Only the root at slot 0 and the text at slot 3 reach the constructor, but the other
          // casts above still run and still fail on a type change.
          ActivitySettingFaqListItemBindingImpl impl = new ActivitySettingFaqListItemBindingImpl(component,
              view, layout1, view2);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 75:
        if (!"layout/activity_setting_faq_page_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_setting_faq_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySettingFaqPageBindingImpl(component, view);
      case 76:
        {
          if (!"layout/activity_signin_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_signin is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivitySigninBindingImpl.viewsWithIds;
          // 75 slots for indices 0 through 74. os[74] is the highest slot read, so the count must
          // stay above it.
          Object[] os = ViewDataBinding.mapBindings(component, view, 75, null, ActivitySigninBindingImpl.viewsWithIds);
          // Slots are read out of order. The index, not the local's position in this list, ties
          // each view to the layout.
          Barrier barrier = (Barrier) os[63];
          TextView view1 = (TextView) os[60];
          ImageView view2 = (ImageView) os[71];
          ImageView view3 = (ImageView) os[55];
          ConstraintLayout layout = (ConstraintLayout) os[73];
          Button button = (Button) os[53];
          Button button1 = (Button) os[29];
          LinearLayout layout1 = (LinearLayout) os[52];
          Button button2 = (Button) os[20];
          ImageView view4 = (ImageView) os[25];
          RelativeLayout layout2 = (RelativeLayout) os[23];
          CardView view5 = (CardView) os[17];
          CheckBox box = (CheckBox) os[50];
          LinearLayout layout3 = (LinearLayout) os[49];
          ConstraintLayout layout4 = (ConstraintLayout) os[2];
          Barrier barrier1 = (Barrier) os[67];
          ConstraintLayout layout5 = (ConstraintLayout) os[10];
          ConstraintLayout layout6 = (ConstraintLayout) os[13];
          Button button3 = (Button) os[22];
          ImageView view6 = (ImageView) os[28];
          RelativeLayout layout7 = (RelativeLayout) os[26];
          TextView view7 = (TextView) os[44];
          ConstraintLayout layout8 = (ConstraintLayout) os[43];
          RelativeLayout layout9 = (RelativeLayout) os[3];
          ConstraintLayout layout10 = (ConstraintLayout) os[68];
          ImageView view8 = (ImageView) os[72];
          ConstraintLayout layout11 = (ConstraintLayout) os[9];
          RelativeLayout layout12 = (RelativeLayout) os[16];
          RelativeLayout layout13 = (RelativeLayout) os[37];
          RelativeLayout layout14 = (RelativeLayout) os[31];
          CardView view9 = (CardView) os[30];
          ImageView view10 = (ImageView) os[70];
          TextInputEditText text = (TextInputEditText) os[39];
          RelativeLayout layout15 = (RelativeLayout) os[40];
          ImageView view11 = (ImageView) os[42];
          ImageView view12 = (ImageView) os[59];
          ImageView view13 = (ImageView) os[64];
          ImageView view14 = (ImageView) os[4];
          EditText text1 = (EditText) os[19];
          EditText text2 = (EditText) os[21];
          RelativeLayout layout16 = (RelativeLayout) os[18];
          CardView view15 = (CardView) os[54];
          RelativeLayout layout17 = (RelativeLayout) os[48];
          ScrollView view16 = (ScrollView) os[1];
          ConstraintLayout layout18 = (ConstraintLayout) os[0];
          TextView view17 = (TextView) os[8];
          SwitchCompat compat = (SwitchCompat) os[6];
          TextView view18 = (TextView) os[46];
          LinearLayout layout19 = (LinearLayout) os[5];
          TextView view19 = (TextView) os[74];
          TextInputLayout layout20 = (TextInputLayout) os[38];
          TextView view20 = (TextView) os[51];
          TextView view21 = (TextView) os[24];
          TextView view22 = (TextView) os[27];
          TextView view23 = (TextView) os[41];
          TextView view24 = (TextView) os[35];
          TextView view25 = (TextView) os[66];
          ConstraintLayout layout21 = (ConstraintLayout) os[61];
          TextView view26 = (TextView) os[57];
          ConstraintLayout layout22 = (ConstraintLayout) os[65];
          TextView view27 = (TextView) os[47];
          TextView view28 = (TextView) os[62];
          TextView view29 = (TextView) os[58];
          RelativeLayout layout23 = (RelativeLayout) os[56];
          RelativeLayout layout24 = (RelativeLayout) os[7];
          TextView view30 = (TextView) os[45];
          TextView view31 = (TextView) os[11];
          TextView view32 = (TextView) os[14];
          EditText text3 = (EditText) os[32];
          Button button4 = (Button) os[33];
          ImageView view33 = (ImageView) os[36];
          RelativeLayout layout25 = (RelativeLayout) os[34];
          ImageView view34 = (ImageView) os[69];
          View view35 = (View) os[12];
          View view36 = (View) os[15];
          // Only the ConstraintLayout root at slot 0 is passed to the constructor.
          ActivitySigninBindingImpl impl = new ActivitySigninBindingImpl(component, view, layout18);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 77:
        if (!"layout/activity_signin_withouttxt_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_signin_withouttxt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySigninWithouttxtBindingImpl(component, view);
      case 78:
        {
          if (!"layout/activity_splash_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_splash is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivitySplashBindingImpl.viewsWithIds;
          // Two slots: slot 0 is the RelativeLayout root and slot 1 is the animation view.
          Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, ActivitySplashBindingImpl.viewsWithIds);
          LottieAnimationView view1 = (LottieAnimationView) os[1];
          RelativeLayout layout = (RelativeLayout) os[0];
          ActivitySplashBindingImpl impl = new ActivitySplashBindingImpl(component, view, layout);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 79:
        if (!"layout/activity_terms_conditions_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_terms_conditions is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTermsConditionsBindingImpl(component, view);
      case 80:
        {
          if (!"layout/activity_ticket_details_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_ticket_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityTicketDetailsBindingImpl.viewsWithIds;
          // 35 slots, indices 0 through 34. os[34] is the highest read.
          Object[] os = ViewDataBinding.mapBindings(component, view, 35, null,
              ActivityTicketDetailsBindingImpl.viewsWithIds);
          Button button = (Button) os[33];
          CardView view1 = (CardView) os[11];
          TextView view2 = (TextView) os[12];
          TextView view3 = (TextView) os[10];
          ImageView view4 = (ImageView) os[2];
          LinearLayout layout = (LinearLayout) os[24];
          LinearLayout layout1 = (LinearLayout) os[16];
          LinearLayout layout2 = (LinearLayout) os[20];
          RelativeLayout layout3 = (RelativeLayout) os[1];
          TextView view5 = (TextView) os[29];
          TextView view6 = (TextView) os[3];
          CardView view7 = (CardView) os[18];
          TextView view8 = (TextView) os[19];
          TextView view9 = (TextView) os[17];
          Button button1 = (Button) os[34];
          CardView view10 = (CardView) os[30];
          TextView view11 = (TextView) os[28];
          RecyclerView view12 = (RecyclerView) os[31];
          CardView view13 = (CardView) os[26];
          TextView view14 = (TextView) os[25];
          TextView view15 = (TextView) os[27];
          // Slot 0, the ScrollView root, is passed to the constructor as an ordinary argument.
          ScrollView view16 = (ScrollView) os[0];
          CardView view17 = (CardView) os[22];
          TextView view18 = (TextView) os[23];
          TextView view19 = (TextView) os[21];
          CardView view20 = (CardView) os[5];
          TextView view21 = (TextView) os[6];
          CardView view22 = (CardView) os[14];
          TextView view23 = (TextView) os[15];
          TextView view24 = (TextView) os[13];
          CardView view25 = (CardView) os[8];
          TextView view26 = (TextView) os[9];
          TextView view27 = (TextView) os[32];
          TextView view28 = (TextView) os[4];
          TextView view29 = (TextView) os[7];
          // Arguments follow the constructor's parameter order, not slot order. Swapping two
          // locals of the same type still compiles but binds the wrong views.
          ActivityTicketDetailsBindingImpl impl = new ActivityTicketDetailsBindingImpl(component, view,
              button, view1, view2, view3, layout, layout1, layout2, view5, view8, view9, button1, view10,
              view12, view15, view16, view18, view21, view23, view26, view27);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 81:
        if (!"layout/activity_tranfer_error_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_tranfer_error is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranferErrorBindingImpl(component, view);
      case 82:
        if (!"layout/activity_tranfer_flow_walkthrough_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_tranfer_flow_walkthrough is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranferFlowWalkthroughBindingImpl(component, view);
      case 83:
        if (!"layout/activity_transfer_flow_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_transfer_flow is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransferFlowBindingImpl(component, view);
      case 84:
        {
          if (!"layout/activity_unlock_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_unlock_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityUnlockCardBindingImpl.viewsWithIds;
          // Nine slots, indices 0 through 8.
          Object[] os = ViewDataBinding.mapBindings(component, view, 9, null, ActivityUnlockCardBindingImpl.viewsWithIds);
          LinearLayout layout = (LinearLayout) os[6];
          TextView view1 = (TextView) os[3];
          TextView view2 = (TextView) os[1];
          RelativeLayout layout1 = (RelativeLayout) os[8];
          TextView view3 = (TextView) os[5];
          TextView view4 = (TextView) os[4];
          CircularProgressBar bar = (CircularProgressBar) os[2];
          TextView view5 = (TextView) os[7];
          // Only the progress bar at slot 2 is passed to the constructor.
          ActivityUnlockCardBindingImpl impl = new ActivityUnlockCardBindingImpl(component, view, bar);
          // The next line reaches the root as os[0] cast to ScrollView instead of through a field,
          // so it throws if the layout root stops being a ScrollView.
          impl.dirtyFlags = -1L;
          ((ScrollView) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 85:
        {
          if (!"layout/activity_vc_auto_renew_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_vc_auto_renew is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includedLayouts = ActivityVcAutoRenewBindingImpl.includedLayouts;
          // This is the only case that passes included layouts. The array gets 32 slots, indices 0
          // through 31, and slot 2 holds a binding object for an included layout rather than a
          // view.
          Object[] os = ViewDataBinding.mapBindings(component, view, 32, ActivityVcAutoRenewBindingImpl.includedLayouts,
              ActivityVcAutoRenewBindingImpl.viewsWithIds);
          Button button = (Button) os[31];
          TextView view1 = (TextView) os[27];
          ImageView view2 = (ImageView) os[7];
          ImageView view3 = (ImageView) os[20];
          ImageView view4 = (ImageView) os[12];
          LinearLayout layout = (LinearLayout) os[1];
          // Slot 2 must be cast to the included layout's binding type; casting it to a view class
          // would throw ClassCastException, since the mapping call stores a binding there.
          LayoutAutoRenewPauseDetailsBinding binding = (LayoutAutoRenewPauseDetailsBinding) os[2];
          LinearLayout layout1 = (LinearLayout) os[10];
          LinearLayout layout2 = (LinearLayout) os[26];
          LinearLayout layout3 = (LinearLayout) os[6];
          CardView view5 = (CardView) os[16];
          LinearLayout layout4 = (LinearLayout) os[18];
          LinearLayout layout5 = (LinearLayout) os[28];
          CardView view6 = (CardView) os[9];
          TextView view7 = (TextView) os[23];
          CardView view8 = (CardView) os[24];
          LinearLayout layout6 = (LinearLayout) os[3];
          RecyclerView view9 = (RecyclerView) os[14];
          RecyclerView view10 = (RecyclerView) os[25];
          NestedScrollView view11 = (NestedScrollView) os[0];
          LinearLayout layout7 = (LinearLayout) os[21];
          TextView view12 = (TextView) os[22];
          TextView view13 = (TextView) os[17];
          TextView view14 = (TextView) os[4];
          TextView view15 = (TextView) os[5];
          TextView view16 = (TextView) os[13];
          TextView view17 = (TextView) os[15];
          TextView view18 = (TextView) os[19];
          TextView view19 = (TextView) os[30];
          TextView view20 = (TextView) os[8];
          TextView view21 = (TextView) os[29];
          TextView view22 = (TextView) os[11];
          ActivityVcAutoRenewBindingImpl impl = new ActivityVcAutoRenewBindingImpl(component, view, button,
              view1, view2, view3, view4, layout, binding, layout1, layout2, view5, layout4, layout5,
              view6, view7, view8, view9, view10, view11, layout7, view13, view14, view15, view16, view17,
              view18, view19, view20, view21, view22);
          impl.dirtyFlags = -1L;
          // Two tags are cleared in this case, the container's and the scroll view's, instead of
          // one tag on a single root.
          impl.containerLayout.setTag(null);
          // The included pause-details binding is told which binding contains it.
          ViewDataBinding binding1 = impl.pauseDetailsBinding;
          // The parent link is set only when a pause-details binding is present, so a null field
          // skips it instead of failing.
          if (binding1 != null) {
            binding1.q = impl;
          }
          // The scroll view's tag is cleared, and the two calls below run, only after the included
          // binding has been linked to its parent.
          impl.scrollView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 86:
        {
          if (!"layout/activity_vc_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_vc_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // A count of 1, with no includes and no id table, maps only the root at slot 0.
          Object[] os = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ActivityVcCardBindingImpl impl = new ActivityVcCardBindingImpl(component, view, 0);
          // The next line clears the root tag through os[0] cast to ConstraintLayout, so the root
          // of this layout must stay a ConstraintLayout.
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 87:
        {
          if (!"layout/activity_vc_load_passes_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_vc_load_passes is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityVcIxdaVikBindingImpl.viewsWithIds;
          // 42 slots, indices 0 through 41. os[41] is the highest read.
          Object[] os = ViewDataBinding.mapBindings(component, view, 42, null,
              ActivityVcIxdaVikBindingImpl.viewsWithIds);
          Button button = (Button) os[41];
          LinearLayout layout = (LinearLayout) os[9];
          // Slots 10, 13 and 34 are cast to plain View and accept any widget class.
          View view1 = (View) os[10];
          ConstraintLayout layout1 = (ConstraintLayout) os[11];
          ConstraintLayout layout2 = (ConstraintLayout) os[12];
          ConstraintLayout layout3 = (ConstraintLayout) os[14];
          View view2 = (View) os[13];
          TextView view3 = (TextView) os[15];
          ImageView view4 = (ImageView) os[8];
          ImageView view5 = (ImageView) os[20];
          LinearLayout layout4 = (LinearLayout) os[2];
          LinearLayout layout5 = (LinearLayout) os[1];
          RelativeLayout layout6 = (RelativeLayout) os[3];
          View view6 = (View) os[34];
          LinearLayout layout7 = (LinearLayout) os[35];
          LinearLayout layout8 = (LinearLayout) os[28];
          LinearLayout layout9 = (LinearLayout) os[7];
          LinearLayout layout10 = (LinearLayout) os[18];
          LinearLayout layout11 = (LinearLayout) os[31];
          LinearLayout layout12 = (LinearLayout) os[38];
          CardView view7 = (CardView) os[17];
          TextView view8 = (TextView) os[30];
          NestedScrollView view9 = (NestedScrollView) os[0];
          TextView view10 = (TextView) os[23];
          CardView view11 = (CardView) os[24];
          LinearLayout layout13 = (LinearLayout) os[4];
          RecyclerView view12 = (RecyclerView) os[22];
          RecyclerView view13 = (RecyclerView) os[25];
          CardView view14 = (CardView) os[27];
          TextView view15 = (TextView) os[26];
          TextView view16 = (TextView) os[19];
          TextView view17 = (TextView) os[36];
          TextView view18 = (TextView) os[21];
          TextView view19 = (TextView) os[40];
          TextView view20 = (TextView) os[37];
          TextView view21 = (TextView) os[16];
          TextView view22 = (TextView) os[6];
          TextView view23 = (TextView) os[5];
          TextView view24 = (TextView) os[39];
          TextView view25 = (TextView) os[29];
          TextView view26 = (TextView) os[32];
          TextView view27 = (TextView) os[33];
          ActivityVcIxdaVikBindingImpl impl = new ActivityVcIxdaVikBindingImpl(component, view, button,
              layout, view2, view3, view5, layout4, layout5, layout6, layout7, layout8, layout10,
              layout11, layout12, view8, view9, view10, view11, view12, view13, view14, view15, view16,
              view17, view19, view20, view21, view22, view23, view25, view26, view27);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 88:
        {
          if (!"layout/activity_vc_register_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for activity_vc_register is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityVcRegisterBindingImpl.viewsWithIds;
          // Two slots: the LinearLayout root at 0 and a FrameLayout at 1.
          Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, ActivityVcRegisterBindingImpl.viewsWithIds);
          FrameLayout layout = (FrameLayout) os[1];
          ActivityVcRegisterBindingImpl impl = new ActivityVcRegisterBindingImpl(component, view, 0);
          // The next line clears the root tag through os[0] cast to LinearLayout, so the root of
          // this layout must stay a LinearLayout.
          impl.dirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 89:
        if (!"layout/activity_verify_my_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_verify_my_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityVerifyMyCardBindingImpl(component, view);
      case 90:
        if (!"layout/activity_virtual_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for activity_virtual_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityVirtualCardBindingImpl(component, view);
      case 91:
        {
          if (!"layout/bottom_set_default_single_button_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for bottom_set_default_single_button is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = BottomSetDefaultSingleButtonBindingImpl.viewsWithIds;
          // Two slots: the LinearLayout root at 0 and the button at 1.
          Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
              BottomSetDefaultSingleButtonBindingImpl.viewsWithIds);
          Button button = (Button) os[1];
          BottomSetDefaultSingleButtonBindingImpl impl = new BottomSetDefaultSingleButtonBindingImpl(component,
              view, button);
          impl.dirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 92:
        {
          if (!"layout/bottom_set_default_two_button_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for bottom_set_default_two_button is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = BottomSetDefaultTwoButtonBindingImpl.viewsWithIds;
          // Three slots. The root LinearLayout at slot 0 is also handed to the constructor,
          // followed by slot 2 before slot 1.
          Object[] os = ViewDataBinding.mapBindings(component, view, 3, null,
              BottomSetDefaultTwoButtonBindingImpl.viewsWithIds);
          LinearLayout layout = (LinearLayout) os[0];
          Button button = (Button) os[2];
          Button button1 = (Button) os[1];
          BottomSetDefaultTwoButtonBindingImpl impl = new BottomSetDefaultTwoButtonBindingImpl(component,
              view, layout, button, button1);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 93:
        if (!"layout/card_details_funds_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for card_details_funds is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardDetailsFundsBindingImpl(component, view);
      case 94:
        {
          if (!"layout/card_details_funds_vc_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for card_details_funds_vc is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = CardDetailsFundsVcBindingImpl.viewsWithIds;
          // 26 slots, indices 0 through 25. os[25] is the highest read.
          Object[] os = ViewDataBinding.mapBindings(component, view, 26, null, CardDetailsFundsVcBindingImpl.viewsWithIds);
          Button button = (Button) os[25];
          Button button1 = (Button) os[11];
          Button button2 = (Button) os[18];
          Button button3 = (Button) os[22];
          CardView view1 = (CardView) os[23];
          CardView view2 = (CardView) os[13];
          CardView view3 = (CardView) os[20];
          LinearLayout layout = (LinearLayout) os[4];
          LinearLayout layout1 = (LinearLayout) os[7];
          View view4 = (View) os[10];
          TextView view5 = (TextView) os[14];
          TextView view6 = (TextView) os[15];
          TextView view7 = (TextView) os[12];
          TextView view8 = (TextView) os[17];
          TextView view9 = (TextView) os[16];
          TextView view10 = (TextView) os[2];
          TextView view11 = (TextView) os[19];
          TextView view12 = (TextView) os[21];
          TextView view13 = (TextView) os[5];
          TextView view14 = (TextView) os[1];
          TextView view15 = (TextView) os[24];
          TextView view16 = (TextView) os[6];
          TextView view17 = (TextView) os[8];
          TextView view18 = (TextView) os[9];
          TextView view19 = (TextView) os[3];
          CardDetailsFundsVcBindingImpl impl = new CardDetailsFundsVcBindingImpl(component, view, button,
              button1, button2, button3, view1, view2, view3, layout, layout1, view4, view5, view6, view7,
              view8, view9, view10, view11, view12, view13, view14, view15, view16, view19);
          // The next line clears the root tag through os[0] cast to NestedScrollView.
          impl.dirtyFlags = -1L;
          ((NestedScrollView) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 95:
        {
          if (!"layout/card_details_info_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for card_details_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = CardDetailsInfoBindingImpl.viewsWithIds;
          // 32 slots, indices 0 through 31. Slot 0 is taken as a LinearLayout when its tag is
          // cleared, while slot 1 is a ScrollView.
          Object[] os = ViewDataBinding.mapBindings(component, view, 32, null, CardDetailsInfoBindingImpl.viewsWithIds);
          Button button = (Button) os[31];
          Button button1 = (Button) os[30];
          Button button2 = (Button) os[6];
          Button button3 = (Button) os[29];
          Button button4 = (Button) os[28];
          Button button5 = (Button) os[5];
          LinearLayout layout = (LinearLayout) os[17];
          EditText text = (EditText) os[4];
          LinearLayout layout1 = (LinearLayout) os[7];
          TextView view1 = (TextView) os[23];
          ImageView view2 = (ImageView) os[19];
          LinearLayout layout2 = (LinearLayout) os[22];
          LinearLayout layout3 = (LinearLayout) os[3];
          TextView view3 = (TextView) os[8];
          RecyclerView view4 = (RecyclerView) os[27];
          ScrollView view5 = (ScrollView) os[1];
          TextView view6 = (TextView) os[18];
          TextView view7 = (TextView) os[9];
          TextView view8 = (TextView) os[15];
          TextView view9 = (TextView) os[11];
          TextView view10 = (TextView) os[13];
          TextView view11 = (TextView) os[2];
          TextView view12 = (TextView) os[16];
          TextView view13 = (TextView) os[21];
          TextView view14 = (TextView) os[12];
          TextView view15 = (TextView) os[14];
          TextView view16 = (TextView) os[25];
          TextView view17 = (TextView) os[26];
          TextView view18 = (TextView) os[10];
          TextView view19 = (TextView) os[20];
          ImageView view20 = (ImageView) os[24];
          CardDetailsInfoBindingImpl impl = new CardDetailsInfoBindingImpl(component, view, button, button1,
              button2, button3, button4, button5, layout, text, layout1, layout2, layout3, view3, view7,
              view8, view9, view10, view11, view12, view13, view14, view15, view16, view17, view18,
              view19);
          impl.dirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 96:
        {
          if (!"layout/card_details_passes_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for card_details_passes is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = CardDetailsPassesBindingImpl.viewsWithIds;
          // 19 slots, indices 0 through 18. os[18] is the highest read.
          Object[] os = ViewDataBinding.mapBindings(component, view, 19, null, CardDetailsPassesBindingImpl.viewsWithIds);
          Button button = (Button) os[14];
          Button button1 = (Button) os[18];
          Button button2 = (Button) os[5];
          Button button3 = (Button) os[16];
          CardView view1 = (CardView) os[17];
          CardView view2 = (CardView) os[12];
          LinearLayout layout = (LinearLayout) os[7];
          CardView view3 = (CardView) os[15];
          CardView view4 = (CardView) os[2];
          LinearLayout layout1 = (LinearLayout) os[3];
          CardView view5 = (CardView) os[6];
          Button button4 = (Button) os[9];
          RecyclerView view6 = (RecyclerView) os[13];
          RecyclerView view7 = (RecyclerView) os[8];
          TextView view8 = (TextView) os[11];
          TextView view9 = (TextView) os[10];
          TextView view10 = (TextView) os[1];
          TextView view11 = (TextView) os[4];
          CardDetailsPassesBindingImpl impl = new CardDetailsPassesBindingImpl(component, view, button,
              button1, button2, button3, view1, view2, view3, view4, view5, button4, view6, view7, view8,
              view9);
          // The next line clears the root tag through os[0] cast to NestedScrollView.
          impl.dirtyFlags = -1L;
          ((NestedScrollView) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 97:
        {
          if (!"layout/card_details_transactions_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for card_details_transactions is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = CardDetailsTransactionsBindingImpl.viewsWithIds;
          // Nine slots, indices 0 through 8.
          Object[] os = ViewDataBinding.mapBindings(component, view, 9, null,
              CardDetailsTransactionsBindingImpl.viewsWithIds);
          Button button = (Button) os[8];
          LinearLayout layout = (LinearLayout) os[6];
          LinearLayout layout1 = (LinearLayout) os[2];
          LinearLayout layout2 = (LinearLayout) os[1];
          LinearLayout layout3 = (LinearLayout) os[4];
          RecyclerView view1 = (RecyclerView) os[5];
          TextView view2 = (TextView) os[3];
          TextView view3 = (TextView) os[7];
          CardDetailsTransactionsBindingImpl impl = new CardDetailsTransactionsBindingImpl(component, view,
              button, layout, layout1, layout3, view1, view2);
          // The next line clears the root tag through os[0] cast to ScrollView.
          impl.dirtyFlags = -1L;
          ((ScrollView) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 98:
        {
          if (!"layout/confirmation_rv_list_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for confirmation_rv_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ConfirmationRvListBindingImpl.viewsWithIds;
          // Six slots, indices 0 through 5. The root LinearLayout at slot 0 is the only view
          // passed to the constructor.
          Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, ConfirmationRvListBindingImpl.viewsWithIds);
          ImageView view1 = (ImageView) os[2];
          TextView view2 = (TextView) os[1];
          TextView view3 = (TextView) os[5];
          TextView view4 = (TextView) os[4];
          TextView view5 = (TextView) os[3];
          LinearLayout layout = (LinearLayout) os[0];
          ConfirmationRvListBindingImpl impl = new ConfirmationRvListBindingImpl(component, view, layout);
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 99:
        {
          if (!"layout/dialog_gpaytransfer_confirmation_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for dialog_gpaytransfer_confirmation is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DialogGpaytransferConfirmationBindingImpl.viewsWithIds;
          // Eight slots, indices 0 through 7.
          Object[] os = ViewDataBinding.mapBindings(component, view, 8, null,
              DialogGpaytransferConfirmationBindingImpl.viewsWithIds);
          Button button = (Button) os[7];
          Button button1 = (Button) os[6];
          TextView view1 = (TextView) os[3];
          TextView view2 = (TextView) os[2];
          TextView view3 = (TextView) os[4];
          TextView view4 = (TextView) os[5];
          ImageView view5 = (ImageView) os[1];
          DialogGpaytransferConfirmationBindingImpl impl = new DialogGpaytransferConfirmationBindingImpl(component,
              view, 0);
          // The next line clears the root tag through os[0] cast to LinearLayout.
          impl.dirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      case 100:
        {
          if (!"layout/dialog_layout_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for dialog_layout is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DialogLayoutBindingImpl.viewsWithIds;
          // Three slots: the LinearLayout root at 0 and two text views at 1 and 2.
          Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, DialogLayoutBindingImpl.viewsWithIds);
          TextView view1 = (TextView) os[2];
          TextView view2 = (TextView) os[1];
          // The constructor receives slot 2 before slot 1. Both are TextView, so reversing them
          // would compile and bind the wrong text.
          DialogLayoutBindingImpl impl = new DialogLayoutBindingImpl(component, view, view1, view2);
          // The next line clears the root tag through os[0] cast to LinearLayout.
          impl.dirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          impl.t(view);
          impl.k();
          return impl;
        }
      default:
        // An unknown index yields null, not an exception, so callers get no error for an index
        // outside 51 through 100.
        return null;
    }
  }
}
