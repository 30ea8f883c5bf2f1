package com.fenlenor.presto.android.consumerapp;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddContactlessMonerisScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardCreatepinBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardEnterpinBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardManualBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardSuccessScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAnonumousSignInGpayBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityRaldaTecBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAnonymoussBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoLoadBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoLoadForVirtualBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewKtBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewPayOptionsListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityBlockedCardDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityCardConversionPhysCcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityCardDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityConfirmationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityConfirmationVcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityContactlessCardcheckBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityContactlessNotificationPreferenceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityEmailVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityGoogleChallengeRequestScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadCardNow2BindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadFundsPassesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityIxdaVikBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoginAndSecurityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoginMenuBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityManageVcfundsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardRemoveBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpFareDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpHomeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpOnboardingBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpPaymentResultsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpSettingsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpSignInBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpUnpaidFareBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtplandingPageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNewLumTicketDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNewNotificationsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNickNameBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationCreditCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationEmailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationPrestoCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationPrestoOnGpayBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPausedMdpDetailsBinding;
import com.fenlenor.presto.android.consumerapp.databinding.MtpLandingpageLayoutBinding;

/**
 * Maps a local layout number to its binding class. Each number pairs with exactly one layout name,
 * and the root view's tag must name that same layout before any binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for one of the layouts 1..50 after checking the root view's tag;
   * returns null for any other id.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Numbers outside 1..50, including 0 and negatives, reach the default branch and yield null
    // instead of an exception, so callers must handle a null binding.
    switch (localizedLayoutId) {
      case 1: {
        // The comparison is called on the string literal, so a null tag compares false instead of
        // throwing NullPointerException. It then reaches the IllegalArgumentException below,
        // reporting "Received: null". Only the _0 variant of each layout is accepted.
        if ("layout/activity_add_card_options_0".equals(tag)) {
          // Layouts built by a two-argument constructor do their view lookup and tag handling
          // inside the binding class itself. The cases that map views here do those steps in this
          // method.
          return new ActivityAddCardOptionsBindingImpl(component, view);
        }
        // A mismatch means the view came from a different layout than the number names. Failing
        // here stops a binding from being wired to views of another layout.
        throw new IllegalArgumentException("The tag for activity_add_card_options is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_contactless_moneris_screen_0".equals(tag)) {
          return new ActivityAddContactlessMonerisScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_contactless_moneris_screen is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_addcard_createpin_0".equals(tag)) {
          return new ActivityAddcardCreatepinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_createpin is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_addcard_enterpin_0".equals(tag)) {
          return new ActivityAddcardEnterpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_enterpin is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_addcard_manual_0".equals(tag)) {
          return new ActivityAddcardManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_manual is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_addcard_success_0".equals(tag)) {
          return new ActivityAddcardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_success is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_addcard_success_screen_0".equals(tag)) {
          return new ActivityAddcardSuccessScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_success_screen is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_anonumous_sign_in_gpay_0".equals(tag)) {
          return new ActivityAnonumousSignInGpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anonumous_sign_in_gpay is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_anonymous_register_0".equals(tag)) {
          Object viewsWithIds = ActivityRaldaTecBindingImpl.sViewsWithIds;
          // mapBindings fills an array with one slot per binding index. Here there are 2 slots:
          // slot 0 is the root LinearLayout and slot 1 the FrameLayout. The count must be larger
          // than the highest index any view carries, or the array access fails.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActivityRaldaTecBindingImpl.sViewsWithIds);
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ActivityRaldaTecBindingImpl binding = new ActivityRaldaTecBindingImpl(component, view, 0);
          // All bits set marks every bound expression dirty, so the first rebind evaluates all of
          // them instead of skipping ones that look unchanged.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Attaches this binding to the root view so it can later be looked up from that view. It
          // follows the plain-tag clear above, which removed the layout marker the tag check
          // relied on.
          binding.setRootTag(view);
          // Schedules the first full rebind. It comes last, once the dirty flags and the root link
          // are in place.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_anonymous_register is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_anonymouss_0".equals(tag)) {
          return new ActivityAnonymoussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anonymouss is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_auto_load_0".equals(tag)) {
          return new ActivityAutoLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_load is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_auto_load_for_virtual_0".equals(tag)) {
          return new ActivityAutoLoadForVirtualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_load_for_virtual is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_auto_renew_0".equals(tag)) {
          return new ActivityAutoRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_auto_renew_kt_0".equals(tag)) {
          Object includes = ActivityAutoRenewKtBindingImpl.sIncludes;
          // 35 slots, indices 0..34; textView34 at index 34 is the highest. sIncludes makes slot
          // 15 hold the included layout's binding object rather than a View, which is why that
          // slot is cast to LayoutPausedMdpDetailsBinding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 35, ActivityAutoRenewKtBindingImpl.sIncludes,
              ActivityAutoRenewKtBindingImpl.sViewsWithIds);
          // Each cast must match the element type at that index in the layout. A changed element
          // type fails here with ClassCastException when the screen is created, not later when the
          // view is used.
          Button button14 = (Button) bindings[14];
          TextView textView33 = (TextView) bindings[33];
          ImageView imageView30 = (ImageView) bindings[30];
          ImageView imageView1 = (ImageView) bindings[1];
          ImageView imageView25 = (ImageView) bindings[25];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView22 = (ImageView) bindings[22];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LayoutPausedMdpDetailsBinding pausedMdpDetails15 = (LayoutPausedMdpDetailsBinding) bindings[15];
          LinearLayout linearLayout20 = (LinearLayout) bindings[20];
          LinearLayout linearLayout32 = (LinearLayout) bindings[32];
          LinearLayout linearLayout19 = (LinearLayout) bindings[19];
          CardView cardView6 = (CardView) bindings[6];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          CardView cardView4 = (CardView) bindings[4];
          ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
          TextView textView11 = (TextView) bindings[11];
          CardView cardView12 = (CardView) bindings[12];
          LinearLayout linearLayout16 = (LinearLayout) bindings[16];
          RecyclerView recyclerView27 = (RecyclerView) bindings[27];
          RecyclerView recyclerView31 = (RecyclerView) bindings[31];
          NestedScrollView nestedScrollView0 = (NestedScrollView) bindings[0];
          LinearLayout linearLayout28 = (LinearLayout) bindings[28];
          ImageView imageView23 = (ImageView) bindings[23];
          TextView textView29 = (TextView) bindings[29];
          TextView textView7 = (TextView) bindings[7];
          TextView textView17 = (TextView) bindings[17];
          TextView textView18 = (TextView) bindings[18];
          TextView textView26 = (TextView) bindings[26];
          TextView textView5 = (TextView) bindings[5];
          TextView textView9 = (TextView) bindings[9];
          TextView textView34 = (TextView) bindings[34];
          TextView textView3 = (TextView) bindings[3];
          TextView textView21 = (TextView) bindings[21];
          ActivityAutoRenewKtBindingImpl binding = new ActivityAutoRenewKtBindingImpl(component, view, button14,
              textView33, imageView30, imageView1, imageView25, imageView10, imageView22, linearLayout2,
              pausedMdpDetails15, linearLayout20, linearLayout32, cardView6, linearLayout8, linearLayout13, cardView4,
              constraintLayout24, textView11, cardView12, recyclerView27, recyclerView31, nestedScrollView0,
              linearLayout28, imageView23, textView29, textView7, textView17, textView18, textView26, textView5,
              textView9, textView34, textView3, textView21);
          // Set before any tag or link work, so every expression of this larger screen counts as
          // changed on the first pass.
          binding.mDirtyFlags = -1L;
          // The marker tags on bound views are only needed while mapping. Clearing them on
          // boundView1 through boundView15 leaves each view's plain tag free afterwards.
          binding.boundView1.setTag(null);
          binding.boundView2.setTag(null);
          binding.boundView3.setTag(null);
          binding.boundView4.setTag(null);
          // the included layout's binding points back to this one
          ViewDataBinding includedBinding = binding.layoutPausedMdpDetails;
          // The include slot can be null, and the back-link is then skipped rather than
          // dereferenced.
          if (includedBinding != null) {
            // With this link set, rebind requests from the included binding are forwarded to this
            // outer binding.
            includedBinding.mContainingBinding = binding;
          }
          binding.boundView5.setTag(null);
          binding.boundView6.setTag(null);
          binding.boundView7.setTag(null);
          binding.boundView8.setTag(null);
          binding.boundView9.setTag(null);
          binding.boundView10.setTag(null);
          binding.boundView11.setTag(null);
          binding.boundView12.setTag(null);
          binding.boundView13.setTag(null);
          binding.boundView14.setTag(null);
          binding.boundView15.setTag(null);
          // The binding is attached to the root only after the include link and all fifteen tag
          // clears are done.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew_kt is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_auto_renew_pay_options_list_item_0".equals(tag)) {
          Object viewsWithIds = ActivityAutoRenewPayOptionsListItemBindingImpl.sViewsWithIds;
          // 5 slots, indices 0..4. Slot 0 is the root LinearLayout and slot 4 a RadioButton; a
          // different button type there fails the cast.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivityAutoRenewPayOptionsListItemBindingImpl.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          ImageView imageView3 = (ImageView) bindings[3];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          RadioButton radioButton4 = (RadioButton) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          ActivityAutoRenewPayOptionsListItemBindingImpl binding = new ActivityAutoRenewPayOptionsListItemBindingImpl(component,
              view, imageView1, linearLayout0, radioButton4, textView2);
          binding.mDirtyFlags = -1L;
          // Clears the plain tag on the binding's root view, which held the layout marker string
          // checked above.
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew_pay_options_list_item is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_blocked_card_details_0".equals(tag)) {
          return new ActivityBlockedCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_card_details is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_card_conversion_phys_cc_0".equals(tag)) {
          Object viewsWithIds = ActivityCardConversionPhysCcBindingImpl.sViewsWithIds;
          // 24 slots, indices 0..23. Slot 21 is cast only to View, which accepts any element type.
          // Slot 23 must be an AppCompatImageView, not a plain ImageView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, null,
              ActivityCardConversionPhysCcBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          CardView cardView3 = (CardView) bindings[3];
          Button button22 = (Button) bindings[22];
          AppCompatImageView appCompatImageView23 = (AppCompatImageView) bindings[23];
          TextView textView20 = (TextView) bindings[20];
          TextView textView10 = (TextView) bindings[10];
          TextView textView11 = (TextView) bindings[11];
          TextView textView12 = (TextView) bindings[12];
          TextView textView13 = (TextView) bindings[13];
          ScrollView scrollView0 = (ScrollView) bindings[0];
          ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
          ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView9 = (ImageView) bindings[9];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
          TextView textView5 = (TextView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView19 = (TextView) bindings[19];
          TextView textView17 = (TextView) bindings[17];
          View view21 = (View) bindings[21];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          ActivityCardConversionPhysCcBindingImpl binding = new ActivityCardConversionPhysCcBindingImpl(component,
              view, appCompatImageView23, textView10, textView12, textView13, scrollView0, imageView9, linearLayout1,
              constraintLayout7);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_card_conversion_phys_cc is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_card_details_0".equals(tag)) {
          return new ActivityCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_confirmation_0".equals(tag)) {
          return new ActivityConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_confirmation_vc_0".equals(tag)) {
          return new ActivityConfirmationVcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_vc is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_contactless_cardcheck_0".equals(tag)) {
          return new ActivityContactlessCardcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contactless_cardcheck is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_contactless_notification_preference_0".equals(tag)) {
          return new ActivityContactlessNotificationPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contactless_notification_preference is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_email_verification_0".equals(tag)) {
          return new ActivityEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_google_challenge_request_screen_0".equals(tag)) {
          Object viewsWithIds = ActivityGoogleChallengeRequestScreenBindingImpl.sViewsWithIds;
          // 2 slots: the root ConstraintLayout at 0 and the WebView at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ActivityGoogleChallengeRequestScreenBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView1 = (WebView) bindings[1];
          ActivityGoogleChallengeRequestScreenBindingImpl binding = new ActivityGoogleChallengeRequestScreenBindingImpl(component,
              view, constraintLayout0, webView1);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_google_challenge_request_screen is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_load_card_now2_0".equals(tag)) {
          return new ActivityLoadCardNow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_card_now2 is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_load_funds_passes_0".equals(tag)) {
          Object viewsWithIds = ActivityLoadFundsPassesBindingImpl.sViewsWithIds;
          // 24 slots, indices 0..23, with the root ScrollView at 0 and the EditText at 11.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, null, ActivityLoadFundsPassesBindingImpl.sViewsWithIds);
          Button button23 = (Button) bindings[23];
          Button button12 = (Button) bindings[12];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          EditText editText11 = (EditText) bindings[11];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
          ScrollView scrollView0 = (ScrollView) bindings[0];
          ImageView imageView16 = (ImageView) bindings[16];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
          CardView cardView19 = (CardView) bindings[19];
          RecyclerView recyclerView20 = (RecyclerView) bindings[20];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TextView textView15 = (TextView) bindings[15];
          TextView textView22 = (TextView) bindings[22];
          TextView textView21 = (TextView) bindings[21];
          TextView textView4 = (TextView) bindings[4];
          TextView textView10 = (TextView) bindings[10];
          TextView textView14 = (TextView) bindings[14];
          TextView textView3 = (TextView) bindings[3];
          TextView textView18 = (TextView) bindings[18];
          TextView textView8 = (TextView) bindings[8];
          TextView textView5 = (TextView) bindings[5];
          ActivityLoadFundsPassesBindingImpl binding = new ActivityLoadFundsPassesBindingImpl(component, view,
              button23, button12, editText11, relativeLayout7, scrollView0, imageView16, relativeLayout13, cardView19,
              recyclerView20, textView15, textView22, textView4, textView3, textView18, textView8, textView5);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_load_funds_passes is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_load_options_0".equals(tag)) {
          return new ActivityLoadOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_options is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_load_passes_0".equals(tag)) {
          Object viewsWithIds = ActivityIxdaVikBindingImpl.sViewsWithIds;
          // 16 slots, indices 0..15. The root NestedScrollView is at 0 and the two RecyclerViews
          // are at 9 and 12.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ActivityIxdaVikBindingImpl.sViewsWithIds);
          Button button15 = (Button) bindings[15];
          ImageView imageView7 = (ImageView) bindings[7];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          CardView cardView4 = (CardView) bindings[4];
          NestedScrollView nestedScrollView0 = (NestedScrollView) bindings[0];
          TextView textView10 = (TextView) bindings[10];
          CardView cardView11 = (CardView) bindings[11];
          RecyclerView recyclerView9 = (RecyclerView) bindings[9];
          RecyclerView recyclerView12 = (RecyclerView) bindings[12];
          TextView textView6 = (TextView) bindings[6];
          TextView textView8 = (TextView) bindings[8];
          TextView textView14 = (TextView) bindings[14];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView13 = (TextView) bindings[13];
          ActivityIxdaVikBindingImpl binding = new ActivityIxdaVikBindingImpl(component, view, button15,
              imageView7, linearLayout5, nestedScrollView0, textView10, recyclerView9, recyclerView12, textView6,
              textView8, textView14, textView3, textView2, textView1, textView13);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_load_passes is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_login_and_security_0".equals(tag)) {
          return new ActivityLoginAndSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_and_security is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_login_menu_0".equals(tag)) {
          Object viewsWithIds = ActivityLoginMenuBindingImpl.sViewsWithIds;
          // 64 slots, indices 0..63, the largest array in this mapper. The Barrier elements at 13,
          // 25, 30 and 54 are mapped and cast like any other view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 64, null, ActivityLoginMenuBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ImageView imageView22 = (ImageView) bindings[22];
          ImageView imageView35 = (ImageView) bindings[35];
          ImageView imageView58 = (ImageView) bindings[58];
          ImageView imageView14 = (ImageView) bindings[14];
          ConstraintLayout constraintLayout62 = (ConstraintLayout) bindings[62];
          ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
          ImageView imageView49 = (ImageView) bindings[49];
          ImageView imageView19 = (ImageView) bindings[19];
          ImageView imageView32 = (ImageView) bindings[32];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          EditText editText8 = (EditText) bindings[8];
          ImageView imageView24 = (ImageView) bindings[24];
          ConstraintLayout constraintLayout31 = (ConstraintLayout) bindings[31];
          ConstraintLayout constraintLayout55 = (ConstraintLayout) bindings[55];
          ImageView imageView27 = (ImageView) bindings[27];
          ImageView imageView60 = (ImageView) bindings[60];
          ImageView imageView50 = (ImageView) bindings[50];
          ImageView imageView37 = (ImageView) bindings[37];
          Barrier barrier30 = (Barrier) bindings[30];
          Barrier barrier54 = (Barrier) bindings[54];
          Barrier barrier25 = (Barrier) bindings[25];
          Barrier barrier13 = (Barrier) bindings[13];
          ImageView imageView23 = (ImageView) bindings[23];
          ImageView imageView36 = (ImageView) bindings[36];
          ImageView imageView59 = (ImageView) bindings[59];
          ConstraintLayout constraintLayout26 = (ConstraintLayout) bindings[26];
          ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
          CardView cardView7 = (CardView) bindings[7];
          ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
          ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
          ConstraintLayout constraintLayout52 = (ConstraintLayout) bindings[52];
          LinearLayout linearLayout39 = (LinearLayout) bindings[39];
          RelativeLayout relativeLayout44 = (RelativeLayout) bindings[44];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraintLayout47 = (ConstraintLayout) bindings[47];
          ScrollView scrollView5 = (ScrollView) bindings[5];
          View view40 = (View) bindings[40];
          View view41 = (View) bindings[41];
          ImageView imageView21 = (ImageView) bindings[21];
          ImageView imageView34 = (ImageView) bindings[34];
          ImageView imageView57 = (ImageView) bindings[57];
          TextView textView3 = (TextView) bindings[3];
          TextView textView45 = (TextView) bindings[45];
          TextView textView63 = (TextView) bindings[63];
          TextView textView53 = (TextView) bindings[53];
          TextView textView18 = (TextView) bindings[18];
          TextView textView29 = (TextView) bindings[29];
          TextView textView48 = (TextView) bindings[48];
          TextView textView43 = (TextView) bindings[43];
          RelativeLayout relativeLayout42 = (RelativeLayout) bindings[42];
          TextView textView10 = (TextView) bindings[10];
          View view11 = (View) bindings[11];
          View view15 = (View) bindings[15];
          View view38 = (View) bindings[38];
          View view46 = (View) bindings[46];
          View view51 = (View) bindings[51];
          View view61 = (View) bindings[61];
          View view4 = (View) bindings[4];
          ImageView imageView20 = (ImageView) bindings[20];
          ImageView imageView33 = (ImageView) bindings[33];
          ImageView imageView56 = (ImageView) bindings[56];
          LinearLayout linearLayout17 = (LinearLayout) bindings[17];
          ActivityLoginMenuBindingImpl binding = new ActivityLoginMenuBindingImpl(component, view, constraintLayout2,
              constraintLayout9, constraintLayout0, editText8, constraintLayout12, cardView7, constraintLayout16,
              constraintLayout28, constraintLayout52, relativeLayout44, constraintLayout47, textView3, textView63,
              relativeLayout42, view11, view15, view38, view46, view51, view61);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_login_menu is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_manage_vcfunds_0".equals(tag)) {
          Object viewsWithIds = ActivityManageVcfundsBindingImpl.sViewsWithIds;
          // 3 slots: the root ConstraintLayout at 0, the Toolbar at 1 and the FrameLayout at 2.
          // Slot 1 must be the androidx.appcompat Toolbar imported here; the platform Toolbar
          // would fail the cast.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityManageVcfundsBindingImpl.sViewsWithIds);
          FrameLayout frameLayout2 = (FrameLayout) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          // As in cases 9, 45 and 47 to 50, this constructor receives no mapped views. The root is
          // then reached through bindings[0] to clear its tag.
          ActivityManageVcfundsBindingImpl binding = new ActivityManageVcfundsBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The root's tag was cleared through bindings[0], which must be a ConstraintLayout here,
          // before the binding is attached to the root.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_manage_vcfunds is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_mtp_card_0".equals(tag)) {
          return new ActivityMtpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_card is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_mtp_card_remove_0".equals(tag)) {
          return new ActivityMtpCardRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_card_remove is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_mtp_card_verification_0".equals(tag)) {
          return new ActivityMtpCardVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_card_verification is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_mtp_fare_details_0".equals(tag)) {
          return new ActivityMtpFareDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_fare_details is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_mtp_home_0".equals(tag)) {
          return new ActivityMtpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_home is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_mtp_onboarding_0".equals(tag)) {
          return new ActivityMtpOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_onboarding is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_mtp_payment_results_0".equals(tag)) {
          return new ActivityMtpPaymentResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_payment_results is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_mtp_settings_0".equals(tag)) {
          return new ActivityMtpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_settings is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_mtp_sign_in_0".equals(tag)) {
          return new ActivityMtpSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_sign_in is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_mtp_unpaid_fare_0".equals(tag)) {
          return new ActivityMtpUnpaidFareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_unpaid_fare is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_mtplanding_page_0".equals(tag)) {
          Object includes = ActivityMtplandingPageBindingImpl.sIncludes;
          // 3 slots. Slot 0 is the root DrawerLayout, slot 1 the included landing page layout's
          // binding (present because of sIncludes) and slot 2 the NavigationView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ActivityMtplandingPageBindingImpl.sIncludes,
              ActivityMtplandingPageBindingImpl.sViewsWithIds);
          MtpLandingpageLayoutBinding landingPageLayout1 = (MtpLandingpageLayoutBinding) bindings[1];
          NavigationView navigationView2 = (NavigationView) bindings[2];
          DrawerLayout drawerLayout0 = (DrawerLayout) bindings[0];
          ActivityMtplandingPageBindingImpl binding = new ActivityMtplandingPageBindingImpl(component, view,
              landingPageLayout1, navigationView2, drawerLayout0);
          // Dirty flags are set before the include link, matching the order used for the other
          // included layout in case 14.
          binding.mDirtyFlags = -1L;
          // the included layout's binding points back to this one
          ViewDataBinding includedBinding = binding.mtpLandingpageLayout;
          // The include slot can be null, and the back-link is then skipped.
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          // The root tag is cleared after the include link and before the binding is attached to
          // the root.
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_mtplanding_page is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_new_lum_ticket_details_0".equals(tag)) {
          Object viewsWithIds = ActivityNewLumTicketDetailsBindingImpl.sViewsWithIds;
          // 35 slots, indices 0..34. The buttons are at 33 and 34, and the root ScrollView is at
          // 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 35, null,
              ActivityNewLumTicketDetailsBindingImpl.sViewsWithIds);
          Button button33 = (Button) bindings[33];
          CardView cardView11 = (CardView) bindings[11];
          TextView textView12 = (TextView) bindings[12];
          TextView textView10 = (TextView) bindings[10];
          ImageView imageView2 = (ImageView) bindings[2];
          LinearLayout linearLayout24 = (LinearLayout) bindings[24];
          LinearLayout linearLayout16 = (LinearLayout) bindings[16];
          LinearLayout linearLayout20 = (LinearLayout) bindings[20];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          TextView textView29 = (TextView) bindings[29];
          TextView textView3 = (TextView) bindings[3];
          CardView cardView18 = (CardView) bindings[18];
          TextView textView19 = (TextView) bindings[19];
          TextView textView17 = (TextView) bindings[17];
          Button button34 = (Button) bindings[34];
          CardView cardView30 = (CardView) bindings[30];
          TextView textView28 = (TextView) bindings[28];
          RecyclerView recyclerView31 = (RecyclerView) bindings[31];
          CardView cardView26 = (CardView) bindings[26];
          TextView textView25 = (TextView) bindings[25];
          TextView textView27 = (TextView) bindings[27];
          ScrollView scrollView0 = (ScrollView) bindings[0];
          CardView cardView22 = (CardView) bindings[22];
          TextView textView23 = (TextView) bindings[23];
          TextView textView21 = (TextView) bindings[21];
          CardView cardView5 = (CardView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          CardView cardView14 = (CardView) bindings[14];
          TextView textView15 = (TextView) bindings[15];
          TextView textView13 = (TextView) bindings[13];
          CardView cardView8 = (CardView) bindings[8];
          TextView textView9 = (TextView) bindings[9];
          TextView textView32 = (TextView) bindings[32];
          TextView textView4 = (TextView) bindings[4];
          TextView textView7 = (TextView) bindings[7];
          ActivityNewLumTicketDetailsBindingImpl binding = new ActivityNewLumTicketDetailsBindingImpl(component,
              view, button33, cardView11, textView12, textView10, imageView2, linearLayout24, linearLayout16,
              linearLayout20, relativeLayout1, textView29, textView3, textView19, textView17, button34, cardView30,
              textView28, recyclerView31, textView25, textView27, scrollView0, textView23, textView21, textView6,
              textView15, textView13, textView9, textView32, textView4, textView7);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_new_lum_ticket_details is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_new_notifications_0".equals(tag)) {
          return new ActivityNewNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_notifications is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_nick_name_0".equals(tag)) {
          Object viewsWithIds = ActivityNickNameBindingImpl.sViewsWithIds;
          // 9 slots, indices 0..8. Slot 0 is the root ConstraintLayout, whose tag is cleared
          // through the array rather than through a field.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivityNickNameBindingImpl.sViewsWithIds);
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          Button button7 = (Button) bindings[7];
          Button button8 = (Button) bindings[8];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          EditText editText5 = (EditText) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          ActivityNickNameBindingImpl binding = new ActivityNickNameBindingImpl(component, view, button7, editText5,
              textView6);
          // Dirty flags are set before the root tag clear and root link, as in every mapped case.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_notification_credit_card_0".equals(tag)) {
          return new ActivityNotificationCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_credit_card is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_notification_email_0".equals(tag)) {
          Object viewsWithIds = ActivityNotificationEmailBindingImpl.sViewsWithIds;
          // 7 slots, indices 0..6. Slot 5 must be an AccessibleSwitchCompat, so a plain switch
          // element there fails the cast. Slot 0 is the root ScrollView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivityNotificationEmailBindingImpl.sViewsWithIds);
          CardView cardView2 = (CardView) bindings[2];
          Button button6 = (Button) bindings[6];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          AccessibleSwitchCompat switchCompat5 = (AccessibleSwitchCompat) bindings[5];
          TextView textView1 = (TextView) bindings[1];
          TextView textView4 = (TextView) bindings[4];
          ActivityNotificationEmailBindingImpl binding = new ActivityNotificationEmailBindingImpl(component,
              view, button6, switchCompat5);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notification_email is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_notification_presto_card_0".equals(tag)) {
          Object viewsWithIds = ActivityNotificationPrestoCardBindingImpl.sViewsWithIds;
          // 32 slots, indices 0..31. Three AccessibleSwitchCompat elements sit at 5, 17 and 30,
          // and two SeekBars at 11 and 22.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 32, null,
              ActivityNotificationPrestoCardBindingImpl.sViewsWithIds);
          TextView textView8 = (TextView) bindings[8];
          Button button31 = (Button) bindings[31];
          RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
          TextView textView21 = (TextView) bindings[21];
          TextView textView10 = (TextView) bindings[10];
          TextView textView12 = (TextView) bindings[12];
          TextView textView23 = (TextView) bindings[23];
          LinearLayout linearLayout28 = (LinearLayout) bindings[28];
          TextView textView9 = (TextView) bindings[9];
          TextView textView4 = (TextView) bindings[4];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          TextView textView19 = (TextView) bindings[19];
          TextView textView16 = (TextView) bindings[16];
          TextView textView20 = (TextView) bindings[20];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          RelativeLayout relativeLayout27 = (RelativeLayout) bindings[27];
          RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
          RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
          RelativeLayout relativeLayout24 = (RelativeLayout) bindings[24];
          SeekBar seekBar11 = (SeekBar) bindings[11];
          SeekBar seekBar22 = (SeekBar) bindings[22];
          AccessibleSwitchCompat switchCompat5 = (AccessibleSwitchCompat) bindings[5];
          AccessibleSwitchCompat switchCompat30 = (AccessibleSwitchCompat) bindings[30];
          AccessibleSwitchCompat switchCompat17 = (AccessibleSwitchCompat) bindings[17];
          TextView textView2 = (TextView) bindings[2];
          TextView textView26 = (TextView) bindings[26];
          TextView textView14 = (TextView) bindings[14];
          TextView textView25 = (TextView) bindings[25];
          TextView textView29 = (TextView) bindings[29];
          View view15 = (View) bindings[15];
          ActivityNotificationPrestoCardBindingImpl binding = new ActivityNotificationPrestoCardBindingImpl(component,
              view, button31, textView9, textView20, relativeLayout27, seekBar11, seekBar22, switchCompat5,
              switchCompat30, switchCompat17, textView26);
          // The root at slot 0 is a ScrollView; its tag is cleared below before the binding is
          // attached.
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notification_presto_card is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_notification_presto_on_gpay_0".equals(tag)) {
          Object viewsWithIds = ActivityNotificationPrestoOnGpayBindingImpl.sViewsWithIds;
          // 41 slots, indices 0..40. The Button at 40 is the highest index, and five
          // AccessibleSwitchCompat elements must sit at 7, 20, 33 and 38 as well as at the other
          // switch slots cast below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 41, null,
              ActivityNotificationPrestoOnGpayBindingImpl.sViewsWithIds);
          TextView textView3 = (TextView) bindings[3];
          ImageView imageView1 = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView12 = (TextView) bindings[12];
          Button button40 = (Button) bindings[40];
          View view35 = (View) bindings[35];
          ConstraintLayout constraintLayout36 = (ConstraintLayout) bindings[36];
          TextView textView39 = (TextView) bindings[39];
          AccessibleSwitchCompat switchCompat38 = (AccessibleSwitchCompat) bindings[38];
          TextView textView37 = (TextView) bindings[37];
          View view30 = (View) bindings[30];
          TextView textView27 = (TextView) bindings[27];
          TextView textView14 = (TextView) bindings[14];
          TextView textView16 = (TextView) bindings[16];
          TextView textView29 = (TextView) bindings[29];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
          RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          TextView textView10 = (TextView) bindings[10];
          TextView textView13 = (TextView) bindings[13];
          TextView textView6 = (TextView) bindings[6];
          RelativeLayout relativeLayout24 = (RelativeLayout) bindings[24];
          RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
          TextView textView25 = (TextView) bindings[25];
          RelativeLayout relativeLayout21 = (RelativeLayout) bindings[21];
          ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
          AccessibleSwitchCompat switchCompat20 = (AccessibleSwitchCompat) bindings[20];
          TextView textView23 = (TextView) bindings[23];
          TextView textView19 = (TextView) bindings[19];
          TextView textView26 = (TextView) bindings[26];
          CardView cardView4 = (CardView) bindings[4];
          View view17 = (View) bindings[17];
          SeekBar seekBar15 = (SeekBar) bindings[15];
          SeekBar seekBar28 = (SeekBar) bindings[28];
          AccessibleSwitchCompat switchCompat7 = (AccessibleSwitchCompat) bindings[7];
          ConstraintLayout constraintLayout31 = (ConstraintLayout) bindings[31];
          AccessibleSwitchCompat switchCompat33 = (AccessibleSwitchCompat) bindings[33];
          TextView textView34 = (TextView) bindings[34];
          TextView textView32 = (TextView) bindings[32];
          ActivityNotificationPrestoOnGpayBindingImpl binding = new ActivityNotificationPrestoOnGpayBindingImpl(component,
              view, textView3, button40, switchCompat38, textView13, switchCompat20, textView26, seekBar15, seekBar28,
              switchCompat7, switchCompat33);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notification_presto_on_gpay is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_notifications_0".equals(tag)) {
          Object viewsWithIds = ActivityNotificationsBindingImpl.sViewsWithIds;
          // 34 slots, indices 0..33. Each cast below still checks its slot's element type when the
          // screen is created, even though this constructor receives only the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 34, null, ActivityNotificationsBindingImpl.sViewsWithIds);
          TextView textView7 = (TextView) bindings[7];
          Button button33 = (Button) bindings[33];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          TextView textView20 = (TextView) bindings[20];
          TextView textView9 = (TextView) bindings[9];
          TextView textView11 = (TextView) bindings[11];
          TextView textView22 = (TextView) bindings[22];
          LinearLayout linearLayout27 = (LinearLayout) bindings[27];
          TextView textView8 = (TextView) bindings[8];
          TextView textView3 = (TextView) bindings[3];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          TextView textView18 = (TextView) bindings[18];
          TextView textView15 = (TextView) bindings[15];
          TextView textView19 = (TextView) bindings[19];
          RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
          RelativeLayout relativeLayout26 = (RelativeLayout) bindings[26];
          RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
          RelativeLayout relativeLayout23 = (RelativeLayout) bindings[23];
          RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
          SeekBar seekBar10 = (SeekBar) bindings[10];
          SeekBar seekBar21 = (SeekBar) bindings[21];
          AccessibleSwitchCompat switchCompat4 = (AccessibleSwitchCompat) bindings[4];
          AccessibleSwitchCompat switchCompat29 = (AccessibleSwitchCompat) bindings[29];
          AccessibleSwitchCompat switchCompat32 = (AccessibleSwitchCompat) bindings[32];
          AccessibleSwitchCompat switchCompat16 = (AccessibleSwitchCompat) bindings[16];
          TextView textView25 = (TextView) bindings[25];
          TextView textView1 = (TextView) bindings[1];
          TextView textView13 = (TextView) bindings[13];
          TextView textView24 = (TextView) bindings[24];
          TextView textView31 = (TextView) bindings[31];
          TextView textView28 = (TextView) bindings[28];
          View view14 = (View) bindings[14];
          View view30 = (View) bindings[30];
          // This constructor takes no mapped views. The root is reached through bindings[0], which
          // must be a ScrollView, to clear its tag.
          ActivityNotificationsBindingImpl binding = new ActivityNotificationsBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      // Unknown numbers return null rather than throwing.
      default:
        return null;
    }
  }
}
