package com.fenlenor.presto.android.consumerapp;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutBlockedGoDefaultPrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutBlockedPrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGooglePayViewWalletBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGpayErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGpaySaveToPhoneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardNegativeBalanceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardTransferFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardTransferOctFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutConsumerAppDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutConsumerAppNetworkErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutContractCancellationDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutEmptyPrestoCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutGooglePayWalletLimitBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutGpayCardListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutGpaytransferConfirmDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomeErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomeErrorrBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomePrestoCardContractsBinding;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomePrestoCardContractsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMaxCardWalletErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMdpDiscountPlanDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMssaPrestoCardNegativeBalanceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpAttemptingVerificationLoadBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpCardBlockedBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpCardInfoListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpCardVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpHomeErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpInteracCardVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpInteracUnpaidDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpNoTrxHistoryBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentFailureBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentInProgressBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxListLoadMoreItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxRecentActivityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpUnpaidDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpVerificationCardFailureBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpVerificationCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpVerificationLandingScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutNoTrxHistoryBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePhysicalPrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPausedMdpDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPayOptionsListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPccQueryFairTypeDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layouts to their generated binding classes. Each case below checks the tag,
 * builds the binding and returns it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 236 is only the starting capacity. SparseIntArray grows past it as entries are put, so the
   * number need not equal the count of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  // Creates the binding for the internal layout ids 151 to 200 once the view's tag matches the layout.
  public static ViewDataBinding getDataBinderFromTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Each internal id belongs to exactly one layout. An id outside 151 to 200 reaches the
      // default and returns null rather than throwing, so callers must handle null.
      switch(localizedLayoutId) {
        case 151: {
          // Tags have the form layout/<name>_0 and must match exactly, so a tag from another
          // resource folder or variant suffix is rejected. A null tag also fails equals and is
          // rejected with "Received: null" before any cast is tried.
          if (!"layout/layout_blocked_go_default_presto_card_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_blocked_go_default_presto_card_info is invalid. Received: " + tag);
          }
          // A count of 1 means only slot 0, the root view, is collected. The cast must match the
          // layout's root element type, or a ClassCastException is thrown.
          LinearLayout layout0 = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          LayoutBlockedGoDefaultPrestoCardInfoBindingImpl binding = new LayoutBlockedGoDefaultPrestoCardInfoBindingImpl(component,
              view, layout0);
          // -1L sets all 64 dirty bits, so the first bind pass writes every bound value rather
          // than only the ones changed later.
          binding.mDirtyFlags = -1L;
          // Clears the marker tag the inflater left on this view. The marker was only needed to
          // find the view during mapBindings.
          binding.cardInfoLayout.setTag(null);
          // Attaches this binding to the root view, so a later lookup from that view returns this
          // same instance.
          binding.setRootTag(view);
          // Schedules the first bind. Without it the views keep their layout defaults until some
          // variable changes.
          binding.invalidateAll();
          return binding;
        }
        case 152: {
          // This is the same contract as the other cases, written as match-then-return. Any other
          // tag, including null, reaches the throw below.
          if ("layout/layout_blocked_presto_card_info_0".equals(tag)) {
            return new LayoutBlockedPrestoCardInfoBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a layout or variant mismatch can be
          // told apart from a missing tag in the log.
          throw new IllegalArgumentException("The tag for layout_blocked_presto_card_info is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/layout_card_google_pay_view_wallet_0".equals(tag)) {
            return new LayoutCardGooglePayViewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_google_pay_view_wallet is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/layout_card_gpay_error_0".equals(tag)) {
            return new LayoutCardGpayErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_gpay_error is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/layout_card_gpay_save_to_phone_0".equals(tag)) {
            return new LayoutCardGpaySaveToPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_gpay_save_to_phone is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/layout_card_negative_balance_0".equals(tag)) {
            return new LayoutCardNegativeBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_negative_balance is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/layout_card_transfer_fail_0".equals(tag)) {
            return new LayoutCardTransferFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_transfer_fail is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/layout_card_transfer_oct_fail_0".equals(tag)) {
            return new LayoutCardTransferOctFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_transfer_oct_fail is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/layout_consumer_app_dialog_0".equals(tag)) {
            return new LayoutConsumerAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumer_app_dialog is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/layout_consumer_app_network_error_0".equals(tag)) {
            return new LayoutConsumerAppNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumer_app_network_error is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/layout_contract_cancellation_dialog_0".equals(tag)) {
            return new LayoutContractCancellationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contract_cancellation_dialog is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/layout_empty_presto_card_options_0".equals(tag)) {
            return new LayoutEmptyPrestoCardOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_presto_card_options is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/layout_fair_type_details_0".equals(tag)) {
            return new LayoutFairTypeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fair_type_details is invalid. Received: " + tag);
        }
        case 164: {
          if (!"layout/layout_fair_type_update_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_fair_type_update_details is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutFairTypeUpdateDetailsBindingImpl.sViewsWithIds;
          // There are 8 slots, indices 0 to 7. viewsWithIds supplies the slots for views that have
          // an id but no binding expression.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, LayoutFairTypeUpdateDetailsBindingImpl.sViewsWithIds);
          // Slot 0 is always the root and is a ConstraintLayout in this layout. Changing the root
          // element type in the layout requires changing this cast.
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ImageView image5 = (ImageView) bindings[5];
          ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
          TextView text1 = (TextView) bindings[1];
          TextView text4 = (TextView) bindings[4];
          TextView text2 = (TextView) bindings[2];
          View view7 = (View) bindings[7];
          View view6 = (View) bindings[6];
          LayoutFairTypeUpdateDetailsBindingImpl binding = new LayoutFairTypeUpdateDetailsBindingImpl(component,
              view, layout0, image5, layout3, text1, text4, text2, view7, view6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 165: {
          if ("layout/layout_google_pay_wallet_limit_0".equals(tag)) {
            return new LayoutGooglePayWalletLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_google_pay_wallet_limit is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/layout_gpay_card_list_0".equals(tag)) {
            return new LayoutGpayCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gpay_card_list is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/layout_gpaytransfer_confirm_dialog_0".equals(tag)) {
            return new LayoutGpaytransferConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gpaytransfer_confirm_dialog is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/layout_home_error_0".equals(tag)) {
            return new LayoutHomeErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_error is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/layout_home_errorr_0".equals(tag)) {
            return new LayoutHomeErrorrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_errorr is invalid. Received: " + tag);
        }
        case 170: {
          if (!"layout/layout_home_presto_card_contracts_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_home_presto_card_contracts is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutHomePrestoCardContractsBindingImpl.sViewsWithIds;
          // There are 24 slots, indices 0 to 23. Every index read below must stay under the count
          // passed here, or the array read throws.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, null,
              LayoutHomePrestoCardContractsBindingImpl.sViewsWithIds);
          LinearLayout layout8 = (LinearLayout) bindings[8];
          LinearLayout layout19 = (LinearLayout) bindings[19];
          Button button17 = (Button) bindings[17];
          Button button11 = (Button) bindings[11];
          Button button23 = (Button) bindings[23];
          ImageView image9 = (ImageView) bindings[9];
          ImageView image20 = (ImageView) bindings[20];
          LinearLayout layout12 = (LinearLayout) bindings[12];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          LinearLayout layout18 = (LinearLayout) bindings[18];
          ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
          LinearLayout layout7 = (LinearLayout) bindings[7];
          // The root in slot 0 is a CardView in this layout, not a LinearLayout or
          // ConstraintLayout.
          CardView card0 = (CardView) bindings[0];
          RecyclerView list22 = (RecyclerView) bindings[22];
          TextView text13 = (TextView) bindings[13];
          TextView text14 = (TextView) bindings[14];
          TextView text2 = (TextView) bindings[2];
          TextView text5 = (TextView) bindings[5];
          TextView text16 = (TextView) bindings[16];
          TextView text10 = (TextView) bindings[10];
          TextView text21 = (TextView) bindings[21];
          View view3 = (View) bindings[3];
          View view6 = (View) bindings[6];
          TextView text15 = (TextView) bindings[15];
          LayoutHomePrestoCardContractsBindingImpl binding = new LayoutHomePrestoCardContractsBindingImpl(component,
              view, layout19, button17, button11, button23, image9, image20, layout12, layout1, layout18, layout4,
              layout7, card0, list22, text13, text14, text2, text5, text16, text10, text21, view3, view6,
              text15);
          binding.mDirtyFlags = -1L;
          binding.contractsView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 171: {
          if ("layout/layout_max_card_wallet_error_0".equals(tag)) {
            return new LayoutMaxCardWalletErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_max_card_wallet_error is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/layout_mdp_discount_plan_dialog_0".equals(tag)) {
            return new LayoutMdpDiscountPlanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mdp_discount_plan_dialog is invalid. Received: " + tag);
        }
        case 173: {
          if (!"layout/layout_mssa_presto_card_negative_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mssa_presto_card_negative_balance is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMssaPrestoCardNegativeBalanceBindingImpl.sViewsWithIds;
          // There are 7 slots, indices 0 to 6. Each cast below must match the element type at that
          // slot in the layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              LayoutMssaPrestoCardNegativeBalanceBindingImpl.sViewsWithIds);
          Button button5 = (Button) bindings[5];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          ImageView image2 = (ImageView) bindings[2];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TextView text3 = (TextView) bindings[3];
          View view6 = (View) bindings[6];
          LayoutMssaPrestoCardNegativeBalanceBindingImpl binding = new LayoutMssaPrestoCardNegativeBalanceBindingImpl(component,
              view, button5, layout0);
          binding.mDirtyFlags = -1L;
          binding.balanceView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 174: {
          if ("layout/layout_mtp_attempting_verification_load_0".equals(tag)) {
            return new LayoutMtpAttemptingVerificationLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_attempting_verification_load is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/layout_mtp_card_blocked_0".equals(tag)) {
            return new LayoutMtpCardBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_card_blocked is invalid. Received: " + tag);
        }
        case 176: {
          if (!"layout/layout_mtp_card_info_list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_card_info_list_item is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpCardInfoListItemBindingImpl.sViewsWithIds;
          // There are 4 slots, indices 0 to 3, with the root ConstraintLayout at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutMtpCardInfoListItemBindingImpl.sViewsWithIds);
          ImageView image3 = (ImageView) bindings[3];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          View view2 = (View) bindings[2];
          LayoutMtpCardInfoListItemBindingImpl binding = new LayoutMtpCardInfoListItemBindingImpl(component,
              view, layout0, text1, view2);
          binding.mDirtyFlags = -1L;
          binding.itemView.setTag(null);
          binding.cardInfoView.setTag(null);
          binding.separatorView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 177: {
          if ("layout/layout_mtp_card_verification_0".equals(tag)) {
            return new LayoutMtpCardVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_card_verification is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/layout_mtp_dialog_0".equals(tag)) {
            return new LayoutMtpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_dialog is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/layout_mtp_home_error_0".equals(tag)) {
            return new LayoutMtpHomeErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_home_error is invalid. Received: " + tag);
        }
        case 180: {
          if (!"layout/layout_mtp_interac_card_verification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_interac_card_verification is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpInteracCardVerificationBindingImpl.sViewsWithIds;
          // There are 7 slots, indices 0 to 6. The root in slot 0 is cleared straight from the
          // array further down, next to the field-based clears.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              LayoutMtpInteracCardVerificationBindingImpl.sViewsWithIds);
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          ImageView image1 = (ImageView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          View view6 = (View) bindings[6];
          LayoutMtpInteracCardVerificationBindingImpl binding = new LayoutMtpInteracCardVerificationBindingImpl(component,
              view, image1, text2, text4, text3);
          binding.mDirtyFlags = -1L;
          binding.cardImageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.messageView.setTag(null);
          binding.detailsView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 181: {
          if (!"layout/layout_mtp_interac_unpaid_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_interac_unpaid_details is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpInteracUnpaidDetailsBindingImpl.sViewsWithIds;
          // There are 8 slots, indices 0 to 7, with the root ConstraintLayout at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
              LayoutMtpInteracUnpaidDetailsBindingImpl.sViewsWithIds);
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          ImageView image1 = (ImageView) bindings[1];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TextView text5 = (TextView) bindings[5];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text2 = (TextView) bindings[2];
          View view7 = (View) bindings[7];
          LayoutMtpInteracUnpaidDetailsBindingImpl binding = new LayoutMtpInteracUnpaidDetailsBindingImpl(component,
              view, image1, layout0, text5, text3, text4, text2);
          binding.mDirtyFlags = -1L;
          binding.statusView.setTag(null);
          binding.detailsLayoutView.setTag(null);
          binding.amountView.setTag(null);
          binding.dateView.setTag(null);
          binding.detailsView.setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 182: {
          if (!"layout/layout_mtp_no_trx_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_no_trx_history is invalid. Received: " + tag);
          }
          // No viewsWithIds array is passed, so only views carrying binding markers get slots: 4
          // of them, with the root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          Button button3 = (Button) bindings[3];
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          LayoutMtpNoTrxHistoryBindingImpl binding = new LayoutMtpNoTrxHistoryBindingImpl(component, view,
              button3, text2, text1);
          binding.mDirtyFlags = -1L;
          binding.actionView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.messageView.setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 183: {
          if ("layout/layout_mtp_payment_failure_0".equals(tag)) {
            return new LayoutMtpPaymentFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_payment_failure is invalid. Received: " + tag);
        }
        case 184: {
          if (!"layout/layout_mtp_payment_in_progress_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_payment_in_progress is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpPaymentInProgressBindingImpl.sViewsWithIds;
          // There are 3 slots, indices 0 to 2, with the root ConstraintLayout at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutMtpPaymentInProgressBindingImpl.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          ProgressBar progress2 = (ProgressBar) bindings[2];
          LayoutMtpPaymentInProgressBindingImpl binding = new LayoutMtpPaymentInProgressBindingImpl(component,
              view, layout0, text1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 185: {
          if (!"layout/layout_mtp_payment_success_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_payment_success is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpPaymentSuccessBindingImpl.sViewsWithIds;
          // There are 23 slots, indices 0 to 22. Slot 0, the root, is a ScrollView in this layout
          // and is cast as one when its marker is cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, LayoutMtpPaymentSuccessBindingImpl.sViewsWithIds);
          TextView text8 = (TextView) bindings[8];
          TextView text22 = (TextView) bindings[22];
          TextView text7 = (TextView) bindings[7];
          ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
          View view19 = (View) bindings[19];
          View view21 = (View) bindings[21];
          ImageView image2 = (ImageView) bindings[2];
          Button button11 = (Button) bindings[11];
          TextView text18 = (TextView) bindings[18];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          TextView text20 = (TextView) bindings[20];
          ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
          ImageView image15 = (ImageView) bindings[15];
          TextView text1 = (TextView) bindings[1];
          TextView text3 = (TextView) bindings[3];
          TextView text14 = (TextView) bindings[14];
          Button button9 = (Button) bindings[9];
          Button button12 = (Button) bindings[12];
          ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
          TextView text17 = (TextView) bindings[17];
          ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
          LayoutMtpPaymentSuccessBindingImpl binding = new LayoutMtpPaymentSuccessBindingImpl(component, view,
              text8, text22, text7, layout10, image2, button11, text18, text5, text6, text20, image15, text1,
              text3, text14, button9, button12, text17, layout4);
          binding.mDirtyFlags = -1L;
          binding.amountView.setTag(null);
          binding.cardNumberView.setTag(null);
          binding.dateView.setTag(null);
          binding.statusView.setTag(null);
          ((ScrollView) bindings[0]).setTag(null);
          binding.paymentMethodView.setTag(null);
          binding.referenceView.setTag(null);
          binding.titleView.setTag(null);
          binding.messageView.setTag(null);
          binding.summaryView.setTag(null);
          binding.transactionView.setTag(null);
          binding.detailsView.setTag(null);
          binding.headerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 186: {
          if (!"layout/layout_mtp_trx_list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_trx_list_item is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpTrxListItemBindingImpl.sViewsWithIds;
          // There are 14 slots, indices 0 to 13. The root at slot 0 is a LinearLayout here, with a
          // ConstraintLayout nested at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, LayoutMtpTrxListItemBindingImpl.sViewsWithIds);
          LinearLayout layout6 = (LinearLayout) bindings[6];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          ImageView image10 = (ImageView) bindings[10];
          ImageView image12 = (ImageView) bindings[12];
          LinearLayout layout0 = (LinearLayout) bindings[0];
          TextView text3 = (TextView) bindings[3];
          TextView text2 = (TextView) bindings[2];
          TextView text7 = (TextView) bindings[7];
          TextView text4 = (TextView) bindings[4];
          TextView text5 = (TextView) bindings[5];
          TextView text8 = (TextView) bindings[8];
          Guideline guideline11 = (Guideline) bindings[11];
          View view9 = (View) bindings[9];
          View view13 = (View) bindings[13];
          LayoutMtpTrxListItemBindingImpl binding = new LayoutMtpTrxListItemBindingImpl(component, view, layout6,
              layout1, layout0, text3, text2, text7, text4, text5, text8, view9, view13);
          binding.mDirtyFlags = -1L;
          binding.amountView.setTag(null);
          binding.detailsView.setTag(null);
          binding.itemView.setTag(null);
          binding.locationView.setTag(null);
          binding.dateView.setTag(null);
          binding.timeView.setTag(null);
          binding.typeView.setTag(null);
          binding.statusView.setTag(null);
          binding.balanceView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 187: {
          if (!"layout/layout_mtp_trx_list_load_more_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_trx_list_load_more_item is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpTrxListLoadMoreItemBindingImpl.sViewsWithIds;
          // There are 2 slots: the root ConstraintLayout at 0 and a ProgressBar at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutMtpTrxListLoadMoreItemBindingImpl.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ProgressBar progress1 = (ProgressBar) bindings[1];
          LayoutMtpTrxListLoadMoreItemBindingImpl binding = new LayoutMtpTrxListLoadMoreItemBindingImpl(component,
              view, layout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 188: {
          if (!"layout/layout_mtp_trx_recent_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_trx_recent_activity is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpTrxRecentActivityBindingImpl.sViewsWithIds;
          // There are 4 slots, indices 0 to 3. The root ConstraintLayout at 0 has its marker
          // cleared through the array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutMtpTrxRecentActivityBindingImpl.sViewsWithIds);
          Button button2 = (Button) bindings[2];
          RecyclerView list3 = (RecyclerView) bindings[3];
          TextView text1 = (TextView) bindings[1];
          LayoutMtpTrxRecentActivityBindingImpl binding = new LayoutMtpTrxRecentActivityBindingImpl(component,
              view, button2, list3, text1);
          binding.mDirtyFlags = -1L;
          binding.actionView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 189: {
          if (!"layout/layout_mtp_unpaid_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_unpaid_details is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpUnpaidDetailsBindingImpl.sViewsWithIds;
          // There are 9 slots, indices 0 to 8. The root ConstraintLayout at 0 has its marker
          // cleared through the array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, LayoutMtpUnpaidDetailsBindingImpl.sViewsWithIds);
          View view8 = (View) bindings[8];
          Button button6 = (Button) bindings[6];
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          ImageView image1 = (ImageView) bindings[1];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text5 = (TextView) bindings[5];
          TextView text2 = (TextView) bindings[2];
          LayoutMtpUnpaidDetailsBindingImpl binding = new LayoutMtpUnpaidDetailsBindingImpl(component, view,
              button6, image1, text3, text4, text5, text2);
          binding.mDirtyFlags = -1L;
          binding.payView.setTag(null);
          binding.statusView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.amountView.setTag(null);
          binding.dateView.setTag(null);
          binding.detailsView.setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 190: {
          if (!"layout/layout_mtp_verification_card_failure_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_verification_card_failure is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpVerificationCardFailureBindingImpl.sViewsWithIds;
          // There are 12 slots, indices 0 to 11. Slots 10 and 11 are Guidelines, so a cast to
          // another type there would throw.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
              LayoutMtpVerificationCardFailureBindingImpl.sViewsWithIds);
          Button button7 = (Button) bindings[7];
          Button button8 = (Button) bindings[8];
          ImageView image2 = (ImageView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text6 = (TextView) bindings[6];
          TextView text5 = (TextView) bindings[5];
          TextView text1 = (TextView) bindings[1];
          Guideline guideline10 = (Guideline) bindings[10];
          Guideline guideline11 = (Guideline) bindings[11];
          ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
          LayoutMtpVerificationCardFailureBindingImpl binding = new LayoutMtpVerificationCardFailureBindingImpl(component,
              view, button7, button8, image2, text3, text4, text6, text5, text1);
          binding.mDirtyFlags = -1L;
          binding.retryView.setTag(null);
          binding.cancelView.setTag(null);
          binding.statusView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.messageView.setTag(null);
          binding.hintView.setTag(null);
          binding.detailsView.setTag(null);
          binding.headerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 191: {
          if (!"layout/layout_mtp_verification_card_success_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_verification_card_success is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpVerificationCardSuccessBindingImpl.sViewsWithIds;
          // There are 7 slots, indices 0 to 6. The root ConstraintLayout at 0 has its marker
          // cleared through the array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              LayoutMtpVerificationCardSuccessBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          ImageView image2 = (ImageView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text1 = (TextView) bindings[1];
          Guideline guideline5 = (Guideline) bindings[5];
          Guideline guideline6 = (Guideline) bindings[6];
          LayoutMtpVerificationCardSuccessBindingImpl binding = new LayoutMtpVerificationCardSuccessBindingImpl(component,
              view, button4, image2, text3, text1);
          binding.mDirtyFlags = -1L;
          binding.continueView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.statusView.setTag(null);
          binding.messageView.setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 192: {
          if (!"layout/layout_mtp_verification_landing_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_verification_landing_screen is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutMtpVerificationLandingScreenBindingImpl.sViewsWithIds;
          // There are 17 slots, indices 0 to 16. The root ConstraintLayout at 0 has its marker
          // cleared through the array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
              LayoutMtpVerificationLandingScreenBindingImpl.sViewsWithIds);
          ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
          Button button10 = (Button) bindings[10];
          TextView text6 = (TextView) bindings[6];
          ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
          ImageView image4 = (ImageView) bindings[4];
          ImageView image1 = (ImageView) bindings[1];
          TextView text5 = (TextView) bindings[5];
          TextView text7 = (TextView) bindings[7];
          ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
          TextView text9 = (TextView) bindings[9];
          TextView text8 = (TextView) bindings[8];
          TextView text2 = (TextView) bindings[2];
          Guideline guideline15 = (Guideline) bindings[15];
          Guideline guideline16 = (Guideline) bindings[16];
          CardView card11 = (CardView) bindings[11];
          View view13 = (View) bindings[13];
          LayoutMtpVerificationLandingScreenBindingImpl binding = new LayoutMtpVerificationLandingScreenBindingImpl(component,
              view, button10, text6, image4, image1, text5, text7, layout3, text9, text8, text2);
          binding.mDirtyFlags = -1L;
          binding.verifyView.setTag(null);
          binding.cardNumberView.setTag(null);
          binding.cardImageView.setTag(null);
          binding.headerImageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.cardNameView.setTag(null);
          binding.expiryView.setTag(null);
          binding.cardDetailsView.setTag(null);
          binding.noteView.setTag(null);
          binding.descriptionView.setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 193: {
          if (!"layout/layout_no_trx_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_no_trx_history is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutNoTrxHistoryBindingImpl.sViewsWithIds;
          // There are 3 slots, indices 0 to 2. Only the root in slot 0 has its marker cleared
          // here.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutNoTrxHistoryBindingImpl.sViewsWithIds);
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          LayoutNoTrxHistoryBindingImpl binding = new LayoutNoTrxHistoryBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 194: {
          if (!"layout/layout_not_active_physical_presto_card_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_not_active_physical_presto_card_info is invalid. Received: " + tag);
          }
          // A count of 1 means only the root LinearLayout in slot 0 is collected, as in the first
          // case.
          LinearLayout layout0 = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          LayoutNotActivePhysicalPrestoCardInfoBindingImpl binding = new LayoutNotActivePhysicalPrestoCardInfoBindingImpl(component,
              view, layout0);
          binding.mDirtyFlags = -1L;
          binding.cardInfoLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 195: {
          if (!"layout/layout_not_active_presto_card_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_not_active_presto_card_info is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutNotActivePrestoCardInfoBindingImpl.sViewsWithIds;
          // There are 2 slots: the root LinearLayout at 0 and a Button at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              LayoutNotActivePrestoCardInfoBindingImpl.sViewsWithIds);
          Button button1 = (Button) bindings[1];
          LinearLayout layout0 = (LinearLayout) bindings[0];
          LayoutNotActivePrestoCardInfoBindingImpl binding = new LayoutNotActivePrestoCardInfoBindingImpl(component,
              view, button1, layout0);
          binding.mDirtyFlags = -1L;
          binding.cardInfoLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 196: {
          if (!"layout/layout_paused_mdp_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_paused_mdp_details is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutPausedMdpDetailsBindingImpl.sViewsWithIds;
          // There are 12 slots, indices 0 to 11. The root at 0 and slot 10 are LinearLayouts, and
          // the rest are TextViews.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, LayoutPausedMdpDetailsBindingImpl.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) bindings[0];
          LinearLayout layout10 = (LinearLayout) bindings[10];
          TextView text8 = (TextView) bindings[8];
          TextView text1 = (TextView) bindings[1];
          TextView text9 = (TextView) bindings[9];
          TextView text3 = (TextView) bindings[3];
          TextView text2 = (TextView) bindings[2];
          TextView text4 = (TextView) bindings[4];
          TextView text7 = (TextView) bindings[7];
          TextView text6 = (TextView) bindings[6];
          TextView text5 = (TextView) bindings[5];
          TextView text11 = (TextView) bindings[11];
          LayoutPausedMdpDetailsBindingImpl binding = new LayoutPausedMdpDetailsBindingImpl(component, view,
              layout0, layout10, text8, text1, text9, text3, text2, text4, text7, text6, text5, text11);
          binding.mDirtyFlags = -1L;
          binding.detailsView.setTag(null);
          binding.titleView.setTag(null);
          binding.planNameView.setTag(null);
          binding.statusView.setTag(null);
          binding.startDateView.setTag(null);
          binding.endDateView.setTag(null);
          binding.pausedDateView.setTag(null);
          binding.resumeDateView.setTag(null);
          binding.discountView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 197: {
          if (!"layout/layout_pay_options_list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_pay_options_list_item is invalid. Received: " + tag);
          }
          // No viewsWithIds array is passed, so the 4 slots hold only marked views, with the root
          // LinearLayout at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          ImageView image1 = (ImageView) bindings[1];
          ImageView image3 = (ImageView) bindings[3];
          LinearLayout layout0 = (LinearLayout) bindings[0];
          TextView text2 = (TextView) bindings[2];
          LayoutPayOptionsListItemBindingImpl binding = new LayoutPayOptionsListItemBindingImpl(component, view,
              image1, image3, layout0, text2);
          binding.mDirtyFlags = -1L;
          binding.iconView.setTag(null);
          binding.selectedView.setTag(null);
          binding.itemView.setTag(null);
          binding.labelView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 198: {
          if (!"layout/layout_pcc_query_fair_type_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_pcc_query_fair_type_details is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutPccQueryFairTypeDetailsBindingImpl.sViewsWithIds;
          // There are 5 slots, indices 0 to 4, with the root ConstraintLayout at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              LayoutPccQueryFairTypeDetailsBindingImpl.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ImageView image1 = (ImageView) bindings[1];
          TextView text3 = (TextView) bindings[3];
          TextView text2 = (TextView) bindings[2];
          TextView text4 = (TextView) bindings[4];
          LayoutPccQueryFairTypeDetailsBindingImpl binding = new LayoutPccQueryFairTypeDetailsBindingImpl(component,
              view, layout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 199: {
          if (!"layout/layout_presto_card_options_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_presto_card_options is invalid. Received: " + tag);
          }
          Object includes = LayoutPrestoCardOptionsBindingImpl.sIncludes;
          // Both the includes and viewsWithIds arrays are passed here. Because of the includes,
          // slot 1 comes back as the included layout's binding object rather than a View. There
          // are 47 slots, indices 0 to 46.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 47, LayoutPrestoCardOptionsBindingImpl.sIncludes,
              LayoutPrestoCardOptionsBindingImpl.sViewsWithIds);
          TextView text22 = (TextView) bindings[22];
          Button button25 = (Button) bindings[25];
          Button button41 = (Button) bindings[41];
          TextView text19 = (TextView) bindings[19];
          Button button21 = (Button) bindings[21];
          Button button31 = (Button) bindings[31];
          TextView text20 = (TextView) bindings[20];
          Button button46 = (Button) bindings[46];
          TextView text17 = (TextView) bindings[17];
          Button button12 = (Button) bindings[12];
          TextView text18 = (TextView) bindings[18];
          Button button5 = (Button) bindings[5];
          Button button38 = (Button) bindings[38];
          ComposeView compose13 = (ComposeView) bindings[13];
          CardView card15 = (CardView) bindings[15];
          CardView card44 = (CardView) bindings[44];
          CardView card27 = (CardView) bindings[27];
          TextView text7 = (TextView) bindings[7];
          // The include takes a slot like any view, but it must be cast to its binding type, not
          // to a View subclass.
          LayoutHomePrestoCardContractsBinding include1 = (LayoutHomePrestoCardContractsBinding) bindings[1];
          LinearLayout layout23 = (LinearLayout) bindings[23];
          LinearLayout layout39 = (LinearLayout) bindings[39];
          LinearLayout layout35 = (LinearLayout) bindings[35];
          LinearLayout layout6 = (LinearLayout) bindings[6];
          LinearLayout layout0 = (LinearLayout) bindings[0];
          CardView card3 = (CardView) bindings[3];
          CardView card33 = (CardView) bindings[33];
          RecyclerView list11 = (RecyclerView) bindings[11];
          RecyclerView list29 = (RecyclerView) bindings[29];
          RecyclerView list30 = (RecyclerView) bindings[30];
          RecyclerView list36 = (RecyclerView) bindings[36];
          RecyclerView list37 = (RecyclerView) bindings[37];
          LinearLayout layout16 = (LinearLayout) bindings[16];
          TextView text14 = (TextView) bindings[14];
          TextView text26 = (TextView) bindings[26];
          TextView text24 = (TextView) bindings[24];
          TextView text42 = (TextView) bindings[42];
          TextView text9 = (TextView) bindings[9];
          TextView text10 = (TextView) bindings[10];
          TextView text34 = (TextView) bindings[34];
          TextView text28 = (TextView) bindings[28];
          TextView text43 = (TextView) bindings[43];
          TextView text45 = (TextView) bindings[45];
          TextView text40 = (TextView) bindings[40];
          TextView text32 = (TextView) bindings[32];
          TextView text4 = (TextView) bindings[4];
          TextView text2 = (TextView) bindings[2];
          ImageView image8 = (ImageView) bindings[8];
          LayoutPrestoCardOptionsBindingImpl binding = new LayoutPrestoCardOptionsBindingImpl(component, view,
              text22, button25, button41, text19, button21, button31, text20, text17, text18, button5, button38,
              include1, layout23, layout39, layout35, layout0, card3, list29, list36, text14, text42, text34,
              text28, text32, text2);
          binding.mDirtyFlags = -1L;
          // The included contracts layout points back to this binding as its container.
          ViewDataBinding contracts = binding.contractsBinding;
          // The field can be null, so the back-link is only set when the included binding exists.
          // This is done before invalidateAll schedules the first bind.
          if (contracts != null) {
            contracts.mContainingBinding = binding;
          }
          binding.optionsView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 200: {
          if (!"layout/layout_presto_google_pay_card_options_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_presto_google_pay_card_options is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutPrestoGooglePayCardOptionsBindingImpl.sViewsWithIds;
          // There are 42 slots, indices 0 to 41, with the root LinearLayout at slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 42, null,
              LayoutPrestoGooglePayCardOptionsBindingImpl.sViewsWithIds);
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          // Slot 26 is an AppCompatImageView rather than a plain ImageView. The cast must name the
          // exact element type used in the layout.
          AppCompatImageView image26 = (AppCompatImageView) bindings[26];
          Button button33 = (Button) bindings[33];
          Button button19 = (Button) bindings[19];
          ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
          TextView text41 = (TextView) bindings[41];
          TextView text40 = (TextView) bindings[40];
          ConstraintLayout layout28 = (ConstraintLayout) bindings[28];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          ConstraintLayout layout20 = (ConstraintLayout) bindings[20];
          ConstraintLayout layout29 = (ConstraintLayout) bindings[29];
          ConstraintLayout layout21 = (ConstraintLayout) bindings[21];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          TextView text14 = (TextView) bindings[14];
          ImageView image30 = (ImageView) bindings[30];
          ImageView image22 = (ImageView) bindings[22];
          ImageView image3 = (ImageView) bindings[3];
          ImageView image9 = (ImageView) bindings[9];
          ImageView image38 = (ImageView) bindings[38];
          LinearLayout layout13 = (LinearLayout) bindings[13];
          LinearLayout layout35 = (LinearLayout) bindings[35];
          LinearLayout layout0 = (LinearLayout) bindings[0];
          ConstraintLayout layout25 = (ConstraintLayout) bindings[25];
          LinearLayout layout39 = (LinearLayout) bindings[39];
          RecyclerView list18 = (RecyclerView) bindings[18];
          RecyclerView list37 = (RecyclerView) bindings[37];
          TextView text16 = (TextView) bindings[16];
          TextView text17 = (TextView) bindings[17];
          TextView text36 = (TextView) bindings[36];
          TextView text11 = (TextView) bindings[11];
          TextView text32 = (TextView) bindings[32];
          TextView text31 = (TextView) bindings[31];
          TextView text24 = (TextView) bindings[24];
          TextView text5 = (TextView) bindings[5];
          TextView text23 = (TextView) bindings[23];
          TextView text4 = (TextView) bindings[4];
          TextView text10 = (TextView) bindings[10];
          View view34 = (View) bindings[34];
          View view27 = (View) bindings[27];
          View view6 = (View) bindings[6];
          View view12 = (View) bindings[12];
          ImageView image15 = (ImageView) bindings[15];
          LayoutPrestoGooglePayCardOptionsBindingImpl binding = new LayoutPrestoGooglePayCardOptionsBindingImpl(component,
              view, image26, button33, button19, text41, text40, layout28, layout1, layout20, text14, layout13,
              layout35, layout0, layout39, text16, text17, text32, text31, text24, text23);
          binding.mDirtyFlags = -1L;
          binding.optionsView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Ids below 151 or above 200 end here with null instead of an exception.
        default:
          return null;
      }
  }

  /**
   * Adds the base adapters mapper as a dependency, so layouts and ids it knows are looked up there
   * as well as here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
