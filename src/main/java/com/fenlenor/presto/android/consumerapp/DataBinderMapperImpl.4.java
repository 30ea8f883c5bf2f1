package com.fenlenor.presto.android.consumerapp;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;
import com.fenlenor.presto.android.consumerapp.databinding.DialogSelectLanguageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogShowErrorLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogShowLumLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentAddCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentAddressBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecConfirmBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecStepOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecStepTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentCaslPopupBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentCreationAccountBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentEmailIdVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentEmailIdfragmentBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMonerisPaymentGatewayBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpOnboardingLoginOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpOnboardingLoginThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpOnboardingLoginTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentPassBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentPurchaseTutorialBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferToGooglepay2BindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUpdatePasswordBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUpdateSecurityAnswerBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUserDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcLoadFundBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseCompletionBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseFlowLandingBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseFlowNickNameBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterFragmnetTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterStepOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherCodeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherConfirmationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherDetailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherPaymentBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripBlockedCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripCardStatusBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripDefaultTripSelectedViewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripInfoCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripSelectStationViewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ItemRowDpanBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutActiveOnAnotherDeviceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAddCardToWalletBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAddNewCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAnonymousEmailRegisterBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAutoRenewPauseDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRegisterStepOneErrorBinding;
import com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBinding;
import com.fenlenor.presto.android.consumerapp.ui.customviews.CircularImageView;

/**
 * Each case pairs one index, one layout tag and one binding class. The three must change together:
 * the index picks the case, the tag check rejects a view from any other layout, and the class
 * decides which view slots are read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout indexes 101 to 150 after checking the view's tag.
  public static ViewDataBinding getBindingForLayoutIndex(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // The cases follow alphabetical order of layout name, from dialog_select_language at 101 to
    // layout_auto_renew_pause_details at 150. An index paired with the wrong name sends a view to
    // a binding whose tag check then rejects it.
    switch (layoutIndex) {
      case 101:
        // The tag must be exactly "layout/<name>_0". A null tag fails too, because equals on a
        // string literal returns false for null, so an untagged view throws instead of getting a
        // binding.
        if (!"layout/dialog_select_language_0".equals(tag)) {
          // The received tag is passed along with fixed text; only the layout name in that text
          // differs between cases.
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for dialog_select_language is invalid. Received: ");
          // The check runs before mapBindings and before any setTag call, so a rejected view keeps
          // all of its tags and no binding object is created.
          throw new IllegalArgumentException(message);
        }
        // The simple cases pass the view straight to the two-argument constructor; no slot array
        // is built in this method for them.
        return new DialogSelectLanguageBindingImpl(component, view);
      case 102:
        if (!"layout/dialog_show_error_layout_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for dialog_show_error_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogShowErrorLayoutBindingImpl(component, view);
      case 103:
        if (!"layout/dialog_show_lum_layout_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for dialog_show_lum_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogShowLumLayoutBindingImpl(component, view);
      case 104:
        if (!"layout/fragment_add_card_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_add_card_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentAddCardSuccessBindingImpl(component, view);
      case 105:
        if (!"layout/fragment_address_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentAddressBindingImpl(component, view);
      case 106:
        if (!"layout/fragment_anonymous_register_confirm_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_anonymous_register_confirm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentRaldaTecConfirmBindingImpl(component, view);
      case 107:
        if (!"layout/fragment_anonymous_register_step_one_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_anonymous_register_step_one is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentRaldaTecStepOneBindingImpl(component, view);
      case 108:
        if (!"layout/fragment_anonymous_register_step_two_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_anonymous_register_step_two is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentRaldaTecStepTwoBindingImpl(component, view);
      case 109:
        if (!"layout/fragment_casl_popup_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_casl_popup is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentCaslPopupBindingImpl(component, view);
      case 110:
        if (!"layout/fragment_creation_account_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_creation_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentCreationAccountBindingImpl(component, view);
      case 111:
        if (!"layout/fragment_email_id_verification_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_email_id_verification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentEmailIdVerificationBindingImpl(component, view);
      case 112:
        if (!"layout/fragment_email_idfragment_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_email_idfragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentEmailIdfragmentBindingImpl(component, view);
      case 113:
        if (!"layout/fragment_moneris_payment_gateway_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_moneris_payment_gateway is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMonerisPaymentGatewayBindingImpl(component, view);
      case 114:
        if (!"layout/fragment_mtp_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_mtp_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpCardBindingImpl(component, view);
      case 115:
        if (!"layout/fragment_mtp_info_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_mtp_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpInfoBindingImpl(component, view);
      case 116:
        if (!"layout/fragment_mtp_onboarding_login_one_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_mtp_onboarding_login_one is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpOnboardingLoginOneBindingImpl(component, view);
      case 117:
        if (!"layout/fragment_mtp_onboarding_login_three_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_mtp_onboarding_login_three is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpOnboardingLoginThreeBindingImpl(component, view);
      case 118:
        if (!"layout/fragment_mtp_onboarding_login_two_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_mtp_onboarding_login_two is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpOnboardingLoginTwoBindingImpl(component, view);
      case 119:
        if (!"layout/fragment_pass_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_pass is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPassBindingImpl(component, view);
      // This case builds the binding here with a three-argument constructor, then sets its dirty
      // mask, clears the root tag and links the root.
      case 120:
        {
          if (!"layout/fragment_purchase_tutorial_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_purchase_tutorial is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // One slot is mapped, index 0 for the root. No include table and no id table are passed.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          FragmentPurchaseTutorialBindingImpl impl = new FragmentPurchaseTutorialBindingImpl(component, view,
              0);
          // -1L is 0xFFFFFFFFFFFFFFFF, every one of the 64 bits set. The root's tag is cleared
          // only after mapBindings has read it and after the tag check above.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // setRootTag links this binding to the root view so the library can find it from that
          // view later.
          impl.setRootTag(view);
          // k() is always the last step before return, after the dirty mask, cleared tags and root
          // link are in place.
          impl.k();
          return impl;
        }
      case 121:
        if (!"layout/fragment_transfer_flow_walkthrough_one_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_transfer_flow_walkthrough_one is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferFlowWalkthroughOneBindingImpl(component, view);
      case 122:
        if (!"layout/fragment_transfer_flow_walkthrough_three_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_transfer_flow_walkthrough_three is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferFlowWalkthroughThreeBindingImpl(component, view);
      case 123:
        if (!"layout/fragment_transfer_flow_walkthrough_two_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_transfer_flow_walkthrough_two is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferFlowWalkthroughTwoBindingImpl(component, view);
      case 124:
        if (!"layout/fragment_transfer_info_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_transfer_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferInfoBindingImpl(component, view);
      case 125:
        {
          if (!"layout/fragment_transfer_to_googlepay2_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_transfer_to_googlepay2 is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentTransferToGooglepay2BindingImpl.sViewsWithIds;
          // Four slots, indexes 0 to 3. sViewsWithIds is the table mapBindings uses to place views
          // by their id.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentTransferToGooglepay2BindingImpl.sViewsWithIds);
          // Each cast fixes the view type expected in that slot. If the layout changes that view's
          // type, this line throws ClassCastException while the binding is built.
          Button button3 = (Button) bindings[3];
          CardView cardView1 = (CardView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          FragmentTransferToGooglepay2BindingImpl impl = new FragmentTransferToGooglepay2BindingImpl(component,
              view, 0);
          // The root in slot 0 is cast to ConstraintLayout when its tag is cleared, so that cast
          // must match the layout's root type.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 126:
        if (!"layout/fragment_update_password_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_update_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentUpdatePasswordBindingImpl(component, view);
      case 127:
        {
          if (!"layout/fragment_update_security_answer_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_update_security_answer is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentUpdateSecurityAnswerBindingImpl.sViewsWithIds;
          // 37 slots cover indexes 0 to 36. The highest index read below, bindings[36], has to
          // stay under this count or the read is out of bounds.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 37, null,
              FragmentUpdateSecurityAnswerBindingImpl.sViewsWithIds);
          // The casts run in no particular slot order. Each one still throws ClassCastException if
          // the view at that index is not of the named type.
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          ScrollView scrollView0 = (ScrollView) bindings[0];
          ImageView imageView26 = (ImageView) bindings[26];
          TextView textView9 = (TextView) bindings[9];
          CardView cardView10 = (CardView) bindings[10];
          TextView textView18 = (TextView) bindings[18];
          CardView cardView19 = (CardView) bindings[19];
          TextView textView27 = (TextView) bindings[27];
          CardView cardView28 = (CardView) bindings[28];
          Button button36 = (Button) bindings[36];
          EditText editText13 = (EditText) bindings[13];
          Button button14 = (Button) bindings[14];
          RelativeLayout relativeLayout15 = (RelativeLayout) bindings[15];
          TextView textView16 = (TextView) bindings[16];
          ImageView imageView17 = (ImageView) bindings[17];
          EditText editText22 = (EditText) bindings[22];
          Button button23 = (Button) bindings[23];
          RelativeLayout relativeLayout24 = (RelativeLayout) bindings[24];
          TextView textView25 = (TextView) bindings[25];
          EditText editText31 = (EditText) bindings[31];
          Button button32 = (Button) bindings[32];
          RelativeLayout relativeLayout33 = (RelativeLayout) bindings[33];
          TextView textView34 = (TextView) bindings[34];
          ImageView imageView35 = (ImageView) bindings[35];
          TextView textView11 = (TextView) bindings[11];
          TextView textView20 = (TextView) bindings[20];
          TextView textView29 = (TextView) bindings[29];
          Button button12 = (Button) bindings[12];
          Button button21 = (Button) bindings[21];
          Button button30 = (Button) bindings[30];
          View view3 = (View) bindings[3];
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          ImageView imageView4 = (ImageView) bindings[4];
          TextView textView7 = (TextView) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          // Many arguments share a type such as TextView or Button, so a swapped pair still
          // compiles and binds the wrong view. Keep the order matched to the constructor's
          // parameters.
          FragmentUpdateSecurityAnswerBindingImpl impl = new FragmentUpdateSecurityAnswerBindingImpl(component,
              view, linearLayout5, linearLayout1, scrollView0, textView9, cardView10, textView18, cardView19,
              textView27, cardView28, button36, editText13, button14, relativeLayout15, textView16, editText22,
              button23, relativeLayout24, textView25, editText31, button32, relativeLayout33, textView34,
              textView11, textView20, textView29, button12, button21, button30);
          // -1L sets all 64 bits of the mask before the tag is cleared and k() runs.
          impl.mDirtyFlags = -1L;
          // The tag is cleared only after mapBindings has consumed the tags.
          impl.scrollView.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 128:
        {
          if (!"layout/fragment_user_details_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_user_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentUserDetailsBindingImpl.sViewsWithIds;
          // 35 slots, indexes 0 to 34. The highest read is bindings[34], and slot 0 is the
          // ScrollView root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 35, null, FragmentUserDetailsBindingImpl.sViewsWithIds);
          // Slots 4, 6 and 8 hold CircularImageView and slot 32 holds AccessibleSwitchCompat, so
          // these app views must stay at those indexes in the layout.
          CircularImageView circularImageView4 = (CircularImageView) bindings[4];
          TextView textView11 = (TextView) bindings[11];
          View view5 = (View) bindings[5];
          CircularImageView circularImageView6 = (CircularImageView) bindings[6];
          TextView textView12 = (TextView) bindings[12];
          View view7 = (View) bindings[7];
          LinearLayout linearLayout30 = (LinearLayout) bindings[30];
          TextView textView31 = (TextView) bindings[31];
          AccessibleSwitchCompat switchCompat32 = (AccessibleSwitchCompat) bindings[32];
          Button button16 = (Button) bindings[16];
          ScrollableHintEditText hintEditText15 = (ScrollableHintEditText) bindings[15];
          RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
          ImageView imageView19 = (ImageView) bindings[19];
          TextView textView18 = (TextView) bindings[18];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          Button button21 = (Button) bindings[21];
          ScrollableHintEditText hintEditText20 = (ScrollableHintEditText) bindings[20];
          RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
          ImageView imageView24 = (ImageView) bindings[24];
          TextView textView23 = (TextView) bindings[23];
          Button button26 = (Button) bindings[26];
          ScrollableHintEditText hintEditText25 = (ScrollableHintEditText) bindings[25];
          ImageView imageView29 = (ImageView) bindings[29];
          TextView textView28 = (TextView) bindings[28];
          RelativeLayout relativeLayout27 = (RelativeLayout) bindings[27];
          ScrollView scrollView0 = (ScrollView) bindings[0];
          CircularImageView circularImageView8 = (CircularImageView) bindings[8];
          TextView textView13 = (TextView) bindings[13];
          TextView textView33 = (TextView) bindings[33];
          CardView cardView14 = (CardView) bindings[14];
          ImageView imageView2 = (ImageView) bindings[2];
          Button button34 = (Button) bindings[34];
          TextView textView10 = (TextView) bindings[10];
          View view3 = (View) bindings[3];
          // Twenty views are passed positionally, several of the same type. The order must match
          // the constructor's parameters exactly.
          FragmentUserDetailsBindingImpl impl = new FragmentUserDetailsBindingImpl(component, view, textView12,
              switchCompat32, button16, hintEditText15, relativeLayout17, textView18, linearLayout9, button21,
              hintEditText20, relativeLayout22, textView23, button26, hintEditText25, textView28, relativeLayout27,
              scrollView0, cardView14, button34, textView10);
          // The mask is set before the tag is cleared and before setRootTag and k().
          impl.mDirtyFlags = -1L;
          impl.boundView.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 129:
        {
          if (!"layout/fragment_vc_load_fund_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_vc_load_fund is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentVcLoadFundBindingImpl.sViewsWithIds;
          // 47 slots, indexes 0 to 46. The highest read is bindings[46], and slot 0 is the
          // NestedScrollView root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 47, null, FragmentVcLoadFundBindingImpl.sViewsWithIds);
          LinearLayout linearLayout44 = (LinearLayout) bindings[44];
          Button button46 = (Button) bindings[46];
          Button button22 = (Button) bindings[22];
          RelativeLayout relativeLayout19 = (RelativeLayout) bindings[19];
          EditText editText21 = (EditText) bindings[21];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          View view11 = (View) bindings[11];
          View view12 = (View) bindings[12];
          View view13 = (View) bindings[13];
          View view14 = (View) bindings[14];
          View view15 = (View) bindings[15];
          TextView textView16 = (TextView) bindings[16];
          ImageView imageView8 = (ImageView) bindings[8];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
          View view40 = (View) bindings[40];
          LinearLayout linearLayout41 = (LinearLayout) bindings[41];
          LinearLayout linearLayout34 = (LinearLayout) bindings[34];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout37 = (LinearLayout) bindings[37];
          NestedScrollView nestedScrollView0 = (NestedScrollView) bindings[0];
          ImageView imageView27 = (ImageView) bindings[27];
          TextView textView36 = (TextView) bindings[36];
          RelativeLayout relativeLayout24 = (RelativeLayout) bindings[24];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          CardView cardView29 = (CardView) bindings[29];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          RecyclerView recyclerView30 = (RecyclerView) bindings[30];
          CardView cardView33 = (CardView) bindings[33];
          TextView textView32 = (TextView) bindings[32];
          TextView textView42 = (TextView) bindings[42];
          TextView textView26 = (TextView) bindings[26];
          TextView textView31 = (TextView) bindings[31];
          TextView textView43 = (TextView) bindings[43];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView9 = (TextView) bindings[9];
          TextView textView45 = (TextView) bindings[45];
          TextView textView20 = (TextView) bindings[20];
          TextView textView25 = (TextView) bindings[25];
          TextView textView23 = (TextView) bindings[23];
          TextView textView28 = (TextView) bindings[28];
          TextView textView18 = (TextView) bindings[18];
          TextView textView35 = (TextView) bindings[35];
          TextView textView38 = (TextView) bindings[38];
          TextView textView39 = (TextView) bindings[39];
          // Thirty-seven views are passed positionally and most are TextView, so a reordering here
          // compiles silently. Check it against the constructor's parameter list.
          FragmentVcLoadFundBindingImpl impl = new FragmentVcLoadFundBindingImpl(component, view, button46,
              button22, relativeLayout19, editText21, linearLayout10, view13, view15, textView16, imageView8,
              constraintLayout3, constraintLayout1, linearLayout41, linearLayout34, linearLayout37,
              nestedScrollView0, imageView27, textView36, relativeLayout24, cardView29, recyclerView30, cardView33,
              textView32, textView42, textView26, textView31, textView43, textView6, textView5, textView9,
              textView45, textView20, textView23, textView28, textView18, textView35, textView38, textView39);
          // The mask is set to all bits before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.nestedScrollView.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 130:
        if (!"layout/fragment_vc_purchase_completion_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_vc_purchase_completion is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVcPurchaseCompletionBindingImpl(component, view);
      case 131:
        {
          if (!"layout/fragment_vc_purchase_flow_landing_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_vc_purchase_flow_landing is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentVcPurchaseFlowLandingBindingImpl.sViewsWithIds;
          // 16 slots, indexes 0 to 15. Slot 0 is read as a FrameLayout when its tag is cleared
          // below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
              FragmentVcPurchaseFlowLandingBindingImpl.sViewsWithIds);
          Button button12 = (Button) bindings[12];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View view2 = (View) bindings[2];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          View view4 = (View) bindings[4];
          TextView textView10 = (TextView) bindings[10];
          TextView textView13 = (TextView) bindings[13];
          TextView textView8 = (TextView) bindings[8];
          CardView cardView11 = (CardView) bindings[11];
          CardView cardView14 = (CardView) bindings[14];
          TextView textView9 = (TextView) bindings[9];
          Button button15 = (Button) bindings[15];
          // Only seven views are passed. The remaining casts above still run and still throw if a
          // slot's view type changes.
          FragmentVcPurchaseFlowLandingBindingImpl impl = new FragmentVcPurchaseFlowLandingBindingImpl(component,
              view, button12, constraintLayout7, view4, textView8, button15);
          // The root here is a FrameLayout, unlike the ConstraintLayout or ScrollView roots of
          // other cases. The cast that follows must track the layout's root type.
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 132:
        {
          if (!"layout/fragment_vc_purchase_flow_nick_name_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_vc_purchase_flow_nick_name is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentVcPurchaseFlowNickNameBindingImpl.sViewsWithIds;
          // 14 slots, indexes 0 to 13. The highest read is bindings[13], and slot 0 is cast to
          // FrameLayout when its tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              FragmentVcPurchaseFlowNickNameBindingImpl.sViewsWithIds);
          Button button13 = (Button) bindings[13];
          EditText editText10 = (EditText) bindings[10];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View view2 = (View) bindings[2];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          View view6 = (View) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          CardView cardView9 = (CardView) bindings[9];
          TextView textView12 = (TextView) bindings[12];
          FragmentVcPurchaseFlowNickNameBindingImpl impl = new FragmentVcPurchaseFlowNickNameBindingImpl(component,
              view, button13, editText10, linearLayout11, textView7, textView12);
          // The mask is set before the root tag is cleared, and k() runs last.
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 133:
        {
          if (!"layout/fragment_vc_register_fragmnet_two_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_vc_register_fragmnet_two is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentVcRegisterFragmnetTwoBindingImpl.sViewsWithIds;
          // 12 slots, indexes 0 to 11. The highest read is bindings[11], and slot 0 is a
          // ConstraintLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
              FragmentVcRegisterFragmnetTwoBindingImpl.sViewsWithIds);
          Button button11 = (Button) bindings[11];
          EditText editText10 = (EditText) bindings[10];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View view2 = (View) bindings[2];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          View view5 = (View) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          CardView cardView8 = (CardView) bindings[8];
          TextView textView9 = (TextView) bindings[9];
          FragmentVcRegisterFragmnetTwoBindingImpl impl = new FragmentVcRegisterFragmnetTwoBindingImpl(component,
              view, button11, editText10, textView6, textView7, textView9);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 134:
        {
          if (!"layout/fragment_vc_register_step_one_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_vc_register_step_one is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = FragmentVcRegisterStepOneBindingImpl.sIncludes;
          // sIncludes is passed here as well as sViewsWithIds, so mapBindings can place an
          // included layout's binding in a slot instead of a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentVcRegisterStepOneBindingImpl.sIncludes,
              FragmentVcRegisterStepOneBindingImpl.sViewsWithIds);
          Button button13 = (Button) bindings[13];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          View view5 = (View) bindings[5];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          // Slot 1 holds a binding object, not a view, which is why it is cast to
          // LayoutRegisterStepOneErrorBinding.
          LayoutRegisterStepOneErrorBinding errorBinding1 = (LayoutRegisterStepOneErrorBinding) bindings[1];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          RecyclerView recyclerView11 = (RecyclerView) bindings[11];
          TextView textView12 = (TextView) bindings[12];
          TextView textView9 = (TextView) bindings[9];
          TextView textView10 = (TextView) bindings[10];
          // The included binding goes to the constructor as the fourth argument after component
          // and view, between textView8 and recyclerView11.
          FragmentVcRegisterStepOneBindingImpl impl = new FragmentVcRegisterStepOneBindingImpl(component,
              view, button13, constraintLayout2, textView8, errorBinding1, recyclerView11, textView12, textView9,
              textView10);
          impl.mDirtyFlags = -1L;
          // The included binding is linked back to this binding only when it is present. A null
          // include is skipped rather than dereferenced.
          ViewDataBinding includedBinding = impl.registerStepOneError;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = impl;
          }
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 135:
        {
          if (!"layout/fragment_vc_register_three_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_vc_register_three is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentVcRegisterThreeBindingImpl.sViewsWithIds;
          // 25 slots, indexes 0 to 24. The highest read is bindings[24], and slot 0 is cast to
          // ScrollView when its tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 25, null, FragmentVcRegisterThreeBindingImpl.sViewsWithIds);
          CardView cardView18 = (CardView) bindings[18];
          CardView cardView15 = (CardView) bindings[15];
          CardView cardView21 = (CardView) bindings[21];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View view2 = (View) bindings[2];
          View view3 = (View) bindings[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          CardView cardView9 = (CardView) bindings[9];
          ImageView imageView7 = (ImageView) bindings[7];
          Button button24 = (Button) bindings[24];
          TextView textView6 = (TextView) bindings[6];
          TextView textView8 = (TextView) bindings[8];
          TextView textView23 = (TextView) bindings[23];
          TextView textView19 = (TextView) bindings[19];
          TextView textView22 = (TextView) bindings[22];
          TextView textView13 = (TextView) bindings[13];
          TextView textView16 = (TextView) bindings[16];
          TextView textView17 = (TextView) bindings[17];
          TextView textView11 = (TextView) bindings[11];
          TextView textView20 = (TextView) bindings[20];
          TextView textView14 = (TextView) bindings[14];
          TextView textView10 = (TextView) bindings[10];
          TextView textView12 = (TextView) bindings[12];
          // Nineteen views are passed positionally. Cards and text views alternate, so a swap of
          // two same-typed views compiles.
          FragmentVcRegisterThreeBindingImpl impl = new FragmentVcRegisterThreeBindingImpl(component, view,
              cardView18, cardView15, cardView21, textView5, imageView7, button24, textView6, textView8,
              textView23, textView19, textView22, textView13, textView16, textView17, textView11, textView20,
              textView14, textView10, textView12);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 136:
        if (!"layout/fragment_voucher_code_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_voucher_code is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVoucherCodeBindingImpl(component, view);
      case 137:
        {
          if (!"layout/fragment_voucher_confirmation_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for fragment_voucher_confirmation is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = FragmentVoucherConfirmationBindingImpl.sIncludes;
          // 8 slots, indexes 0 to 7, with sIncludes so that slot 5 can carry the
          // VoucherDetailListBinding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentVoucherConfirmationBindingImpl.sIncludes,
              FragmentVoucherConfirmationBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          FrameLayout frameLayout0 = (FrameLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          ImageView imageView7 = (ImageView) bindings[7];
          // Slot 5 holds the included binding, not a view.
          VoucherDetailListBinding detailListBinding5 = (VoucherDetailListBinding) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          FragmentVoucherConfirmationBindingImpl impl = new FragmentVoucherConfirmationBindingImpl(component,
              view, button4, frameLayout0, textView1, imageView7, detailListBinding5, textView6, textView2);
          // This case clears tags on several views, not only the root: each view named below and
          // the LinearLayout in slot 3.
          impl.mDirtyFlags = -1L;
          impl.button.setTag(null);
          impl.rootLayout.setTag(null);
          impl.firstTextView.setTag(null);
          // The included binding is linked back only when present, before the remaining tags are
          // cleared and before setRootTag.
          ViewDataBinding includedBinding = impl.voucherDetailList;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = impl;
          }
          ((LinearLayout) bindings[3]).setTag(null);
          impl.secondTextView.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 138:
        if (!"layout/fragment_voucher_detail_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_voucher_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVoucherDetailBindingImpl(component, view);
      case 139:
        if (!"layout/fragment_voucher_payment_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
              "The tag for fragment_voucher_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVoucherPaymentBindingImpl(component, view);
      case 140:
        {
          if (!"layout/go_trip_blocked_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for go_trip_blocked_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GoTripBlockedCardBindingImpl.sViewsWithIds;
          // 7 slots, indexes 0 to 6. Slot 0 is the RelativeLayout root passed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, GoTripBlockedCardBindingImpl.sViewsWithIds);
          View view1 = (View) bindings[1];
          View view6 = (View) bindings[6];
          Button button5 = (Button) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          GoTripBlockedCardBindingImpl impl = new GoTripBlockedCardBindingImpl(component, view, button5, imageView2,
              textView4, textView3, relativeLayout0);
          // The mask is set before the tag on the root layout is cleared.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 141:
        {
          if (!"layout/go_trip_card_status_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for go_trip_card_status is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GoTripCardStatusBindingImpl.sViewsWithIds;
          // 3 slots, indexes 0 to 2. Slot 0 is the RelativeLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, GoTripCardStatusBindingImpl.sViewsWithIds);
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          GoTripCardStatusBindingImpl impl = new GoTripCardStatusBindingImpl(component, view, relativeLayout0, textView2,
              textView1);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 142:
        {
          if (!"layout/go_trip_default_trip_selected_view_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for go_trip_default_trip_selected_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GoTripDefaultTripSelectedViewBindingImpl.sViewsWithIds;
          // 6 slots, indexes 0 to 5. Slot 0 is the LinearLayout root, passed last to the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              GoTripDefaultTripSelectedViewBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          GoTripDefaultTripSelectedViewBindingImpl impl = new GoTripDefaultTripSelectedViewBindingImpl(component,
              view, textView1, textView2, textView4, textView3, textView5, linearLayout0);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 143:
        {
          if (!"layout/go_trip_info_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for go_trip_info_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GoTripInfoCardBindingImpl.sViewsWithIds;
          // 6 slots, indexes 0 to 5. Slot 0 is the RelativeLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, GoTripInfoCardBindingImpl.sViewsWithIds);
          View view5 = (View) bindings[5];
          View view1 = (View) bindings[1];
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          TextView textView4 = (TextView) bindings[4];
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          GoTripInfoCardBindingImpl impl = new GoTripInfoCardBindingImpl(component, view, relativeLayout0, textView4,
              imageView2, textView3);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 144:
        {
          if (!"layout/go_trip_select_station_view_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for go_trip_select_station_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GoTripSelectStationViewBindingImpl.sViewsWithIds;
          // 15 slots, indexes 0 to 14. Slot 0 is the LinearLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, GoTripSelectStationViewBindingImpl.sViewsWithIds);
          TextView textView7 = (TextView) bindings[7];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          TextView textView14 = (TextView) bindings[14];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          TextView textView11 = (TextView) bindings[11];
          TextView textView8 = (TextView) bindings[8];
          View view6 = (View) bindings[6];
          View view13 = (View) bindings[13];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          ImageView imageView5 = (ImageView) bindings[5];
          RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
          ImageView imageView12 = (ImageView) bindings[12];
          // Thirteen views are passed positionally, with six TextView arguments in a row, so the
          // order must match the constructor exactly.
          GoTripSelectStationViewBindingImpl impl = new GoTripSelectStationViewBindingImpl(component, view,
              textView7, textView4, textView1, textView14, textView11, textView8, view6, view13, linearLayout0,
              relativeLayout3, imageView5, relativeLayout10, imageView12);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 145:
        {
          if (!"layout/item_row_dpan_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for item_row_dpan is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ItemRowDpanBindingImpl.sViewsWithIds;
          // 4 slots, indexes 0 to 3. Of these, only the ConstraintLayout root in slot 0 reaches
          // the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemRowDpanBindingImpl.sViewsWithIds);
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          ImageView imageView3 = (ImageView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          ItemRowDpanBindingImpl impl = new ItemRowDpanBindingImpl(component, view, constraintLayout0);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 146:
        {
          if (!"layout/layout_active_on_another_device_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for layout_active_on_another_device is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LayoutActiveOnAnotherDeviceBindingImpl.sViewsWithIds;
          // 24 slots, indexes 0 to 23. Slot 0 is the LinearLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, null, LayoutActiveOnAnotherDeviceBindingImpl.sViewsWithIds);
          Button button22 = (Button) bindings[22];
          ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
          ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
          ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          TextView textView8 = (TextView) bindings[8];
          ImageView imageView19 = (ImageView) bindings[19];
          ImageView imageView13 = (ImageView) bindings[13];
          ImageView imageView3 = (ImageView) bindings[3];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          TextView textView9 = (TextView) bindings[9];
          TextView textView21 = (TextView) bindings[21];
          TextView textView20 = (TextView) bindings[20];
          TextView textView15 = (TextView) bindings[15];
          TextView textView5 = (TextView) bindings[5];
          TextView textView14 = (TextView) bindings[14];
          TextView textView4 = (TextView) bindings[4];
          View view23 = (View) bindings[23];
          View view16 = (View) bindings[16];
          View view6 = (View) bindings[6];
          // This constructor takes the view first and the component last, unlike every other case
          // here. Keep that order when editing.
          LayoutActiveOnAnotherDeviceBindingImpl impl = new LayoutActiveOnAnotherDeviceBindingImpl(view,
              linearLayout0, textView8, textView9, component);
          // The mask is set before the tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.boundView.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 147:
        {
          if (!"layout/layout_add_card_to_wallet_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for layout_add_card_to_wallet is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LayoutAddCardToWalletBindingImpl.sViewsWithIds;
          // 20 slots, indexes 0 to 19. Slot 19 must be an AppCompatImageView and slot 0 a
          // ScrollView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null, LayoutAddCardToWalletBindingImpl.sViewsWithIds);
          Button button18 = (Button) bindings[18];
          AppCompatImageView appCompatImageView19 = (AppCompatImageView) bindings[19];
          TextView textView16 = (TextView) bindings[16];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          TextView textView9 = (TextView) bindings[9];
          ScrollView scrollView0 = (ScrollView) bindings[0];
          ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View view2 = (View) bindings[2];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          ImageView imageView12 = (ImageView) bindings[12];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
          TextView textView15 = (TextView) bindings[15];
          TextView textView13 = (TextView) bindings[13];
          View view17 = (View) bindings[17];
          LayoutAddCardToWalletBindingImpl impl = new LayoutAddCardToWalletBindingImpl(component, view,
              button18, appCompatImageView19, textView16, scrollView0, constraintLayout10);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.scrollView.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 148:
        {
          if (!"layout/layout_add_new_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for layout_add_new_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LayoutAddNewCardBindingImpl.sViewsWithIds;
          // 14 slots, indexes 0 to 13. Slot 0 is cast to ScrollView when its tag is cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, LayoutAddNewCardBindingImpl.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View view2 = (View) bindings[2];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          TextView textView8 = (TextView) bindings[8];
          TextView textView11 = (TextView) bindings[11];
          TextView textView6 = (TextView) bindings[6];
          CardView cardView9 = (CardView) bindings[9];
          CardView cardView12 = (CardView) bindings[12];
          Button button10 = (Button) bindings[10];
          Button button13 = (Button) bindings[13];
          TextView textView7 = (TextView) bindings[7];
          // None of the cast views is passed. The constructor gets only component, view and 0, as
          // in case 120.
          LayoutAddNewCardBindingImpl impl = new LayoutAddNewCardBindingImpl(component, view, 0);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 149:
        {
          if (!"layout/layout_anonymous_email_register_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for layout_anonymous_email_register is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LayoutAnonymousEmailRegisterBindingImpl.sViewsWithIds;
          // 13 slots, indexes 0 to 12. Slot 0 is cast to ConstraintLayout when its tag is cleared
          // below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
              LayoutAnonymousEmailRegisterBindingImpl.sViewsWithIds);
          Button button12 = (Button) bindings[12];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View view2 = (View) bindings[2];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          CardView cardView8 = (CardView) bindings[8];
          TextView textView11 = (TextView) bindings[11];
          TextView textView10 = (TextView) bindings[10];
          EditText editText9 = (EditText) bindings[9];
          LayoutAnonymousEmailRegisterBindingImpl impl = new LayoutAnonymousEmailRegisterBindingImpl(component,
              view, button12, textView6, textView10, editText9);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      case 150:
        {
          if (!"layout/layout_auto_renew_pause_details_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                "The tag for layout_auto_renew_pause_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LayoutAutoRenewPauseDetailsBindingImpl.sViewsWithIds;
          // 10 slots, indexes 0 to 9. Slot 0 is the LinearLayout root and slots 1 to 9 are all
          // TextView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              LayoutAutoRenewPauseDetailsBindingImpl.sViewsWithIds);
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          TextView textView8 = (TextView) bindings[8];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView7 = (TextView) bindings[7];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView9 = (TextView) bindings[9];
          // Nine TextView arguments follow the root in slot order 8, 1, 3, 2, 4, 7, 6, 5, 9. Any
          // other order compiles but binds the wrong text views.
          LayoutAutoRenewPauseDetailsBindingImpl impl = new LayoutAutoRenewPauseDetailsBindingImpl(component,
              view, linearLayout0, textView8, textView1, textView3, textView2, textView4, textView7, textView6,
              textView5, textView9);
          // The mask is set before the root tag is cleared.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.k();
          return impl;
        }
      // Any index outside 101 to 150, including 100 and 151, returns null rather than throwing.
      // The tag is not examined for those indexes.
      default:
        return null;
    }
  }
}
