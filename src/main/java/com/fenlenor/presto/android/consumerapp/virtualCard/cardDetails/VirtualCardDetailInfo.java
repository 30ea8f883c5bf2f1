/*
 * Shows one fare card and lets the user act on it through nickname editing, card number, language,
 * fare types, default trip, wallet sections, the lock switch, the refund state and the manage-card
 * rows. onAttach takes the text map from VirtualCardDetailActivity. onCreateView reads the
 * arguments, fills labels, builds the fare-type list, applies the blocking banner, and wires
 * listeners and VCProductsVM observers. onResume pulls fresh state from the activity and decides
 * which sections show. The package's listener and delegate classes get this fragment and read or
 * change its public fields.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus;
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.CDNImagePosition;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBinding;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailInfoBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.model.DefaultTripObj;
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.localnotification.LocalNotificationTracker;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.FareTypeAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.FundsSubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;

/**
 * Registers itself as the TextWatcher of nicknameEdit only, so its three TextWatcher methods fire
 * for every change to that field, whether typed or set in code.
 */
public class VirtualCardDetailInfo extends Fragment implements TextWatcher {
    /**
     * Nickname rule for Done: 1 to 25 characters, each an ASCII letter, a digit, a space or one of
     * the listed French accented letters. "Mon Café 2" (10 characters) passes, "Jo-Ann" fails on
     * the hyphen, and 26 letters fail on length. The Done handler in onResume accepts an empty
     * field separately.
     */
    public final Pattern nicknamePattern = Pattern.compile("^[a-zA-Z0-9àâäèéêëîïôœùûüÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ ]{1,25}$");
    public VirtualCardDetailInfoBinding binding;
    /**
     * onResume reads the languageselect value from it, where "fr" picks the plain currency
     * formatter for the refund balance.
     */
    public AppSharePreferences prefs;
    /**
     * Tracks whether the fare-type list and its info block are open. It starts from
     * MediaInstanceHelper.dataPending and is flipped by ViewMoreClickListener.
     */
    public boolean isDetailsExpanded;
    /**
     * Built in onCreateView only when the other-concessions list is not empty; otherwise it stays
     * null.
     */
    public FareTypeAdapter fareTypeAdapter;
    public RequestFocus requestFocus;
    public AutoLoadSubscriptionResponseVirtual autoLoadSubscription;
    public GetVirtualCardProductligibilitytResponse eligibleProductResponse;
    public UserInfoModelDO userInfo = null;
    public GetVirtualCardMediaEventActionTypeResponse eventResponse;
    public String accountId;
    public ArrayList subscriptionProductIds;
    /**
     * Filled from the UserType argument; the Registered and Anonymous decisions in onResume read
     * the activity's userType instead.
     */
    public int userType;
    public boolean isDeviceIdMatched;
    /**
     * Set on every onResume and null before the first one. EligibilityRecheckRunnable and the
     * setButtonVisibility calls use it.
     */
    public VirtualCardDetailActivity parentActivity;
    /**
     * Holds the activity's getCardConversionFlag() value from the last onResume. onResume maps its
     * known values to setSectionVisibility calls and leaves the sections alone for any other
     * value, including the initial empty string.
     */
    public String mediaAction = "";
    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment.
     * It holds only the delayed EligibilityRecheckRunnable. It is emptied before that runnable is
     * posted and again in onDestroyView, so no recheck runs for a destroyed view.
     */
    public final Handler handler = new Handler();
    public Button googlePayButton;
    public EditText nicknameEdit;
    public Button editButton;
    public Button clearButton;
    public TextView nicknameLabel;
    public TextView cardNumberText;
    public TextView cardNumberTitle;
    public TextView validityText;
    public TextView balanceText;
    public TextView languageLabel;
    public String screenName;
    /**
     * First taken from the mediaInstance argument, then replaced on every onResume by the
     * activity's mediaInstances. The nickname text, the card-number fallback and
     * EligibilityRecheckRunnable read it.
     */
    public MediaInstances mediaInstance;
    public ChannelInfo channelInfo;
    public int vcBalance;
    /**
     * Stays "0" when the TotalAmount argument is missing or null.
     */
    public String totalAmount ="0";
    /**
     * Copied from the activity's statusReason. Together with mediaStatusCode it chooses between
     * the lock banner, the refund-processing view and hiding the lock row.
     */
    public String blockingReason;
    /**
     * Any value other than NO_BLOCKING_REASON disables nickname editing, shows the blocked banner,
     * hides the manage rows, makes lock-row taps do nothing, and skips the wallet sections in
     * onResume.
     */
    public BlockMediaWithTransferEligibleStatus blockingStatus;
    /**
     * onResume runs the virtual-card provisioning and wallet-section logic only while this is
     * false.
     */
    public boolean isProvisioningChecked=false;
    public Customer customer;
    public TextView googlePayDescription;
    public LinearLayout nicknameContainer;
    public LinearLayout nicknameClearLayout;
    public LinearLayout refundDetailsLayout;
    public AccessibleSwitchCompat lockSwitch;
    public ConstraintLayout cardLayout;
    /**
     * The ConcessionName argument, kept apart from concessionName, which onCreateView derives from
     * the media profile.
     */
    public String bundleConcessionName="";
    /**
     * mediaStatus and statusReason come from the first media in mediaResponse, while
     * mediaStatusCode and blockingReason come from the host activity; the banner and refund logic
     * read the activity's pair.
     */
    public String mediaStatus;
    public String statusReason;
    public String mediaStatusCode;
    public VCProductsVM productsViewModel;
    public GetVirtualCardMediaGetResponse mediaResponse;
    /**
     * The text map handed to every WelraTraUtilKt content lookup. It stays null when the host is
     * not a VirtualCardDetailActivity.
     */
    public Map displayText = null;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * A string code from the IS_CARD_CONVERSION_ENABLED argument. TransferToGooglePayClickListener
     * treats "1" to "4" as error-screen cases and anything else as the walkthrough path.
     */
    public String cardConversionEnabled;
    /**
     * Either "fr" or "en", taken from the media profile's language code, and set only when that
     * profile exists.
     */
    public String language;
    /**
     * The name of the first fare type from Util.mapConcessionNames, or "" when that map is empty.
     * It is used for the fare label and passed to RevokeActivity.
     */
    public String concessionName;
    public int currentUserType;
    public TextView googlePayHint;
    public FundsSubscriptionforVirtualCard fundsSubscription;
    /**
     * lastBalance and refundAmount default to "" so that onResume's isEmpty checks work when the
     * refund arguments are absent.
     */
    public String lastBalance = "";
    public String refundAmount = "";
    /**
     * getActivity() as captured in onCreateView. Listeners use it to start activities, and the
     * loader observer casts it to AppBaseActivity.
     */
    public FragmentActivity hostActivity;

    public interface ButtonClickLisnar {
    }

    /**
     * Runs before onCreateView, so the map is in place for every label lookup there; with any
     * other host the lookups get a null map.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VirtualCardDetailActivity) {
            displayText = ((VirtualCardDetailActivity) context).claimsMap;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.virtual_card_detail_info, container, false, null);
        ViewModelFactory viewModelFactory = ((VirtualCardDetailActivity) requireActivity()).viewModelFactory;
        // The provider is scoped to the host activity, so every request for VCProductsVM through
        // that activity's provider gets the same instance and shares its LiveData.
        productsViewModel = (VCProductsVM) new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(Reflection.getOrCreateKotlinClass(VCProductsVM.class));
        hostActivity = getActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // ADJUST_PAN makes the window pan instead of resizing when the keyboard opens, so the
        // focused nickname field is brought into view.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        prefs = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        // Often-used views are cached in public fields so that the package's listener and delegate
        // classes can reach them directly.
        nicknameLabel = binding.nicknameTitle;
        nicknameContainer = binding.nicknameLayout;
        cardNumberText = binding.cardNumberValue;
        validityText = binding.languageValue;
        nicknameEdit = binding.nicknameEditText;
        editButton = binding.editButton;
        nicknameClearLayout = binding.nicknameClearLayout;
        clearButton = binding.clearButton;
        balanceText = binding.balanceValue;
        cardNumberTitle = binding.cardNumberTitle;
        languageLabel = binding.languageTitle;
        refundDetailsLayout = binding.defaultTripLayout;
        lockSwitch = binding.lockCardSwitch;
        cardLayout = binding.lockCardLayout;

        // The lock-card row is hidden unless the MergedAppHelpers.isLoginType check passes for Registered.
        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            cardLayout.setVisibility(View.GONE);
        }
        nicknameLabel.setText(WelraTraUtilKt.getContentString(R.string.nick_name, displayText));
        nicknameEdit.setHint(WelraTraUtilKt.getContentString(R.string.card_holder_name, displayText));
        clearButton.setContentDescription(WelraTraUtilKt.getContentString(R.string.clear_field, displayText));
        editButton.setText(WelraTraUtilKt.getContentString(R.string.edit, displayText));
        languageLabel.setText(WelraTraUtilKt.getContentString(R.string.farecard_language, displayText));
        binding.fareTypeTitle.setText(WelraTraUtilKt.getContentString(R.string.fare_type, displayText));
        binding.fareTypeInfo.tvFairUpdateMessage.setText(WelraTraUtilKt.getContentString(R.string.fare_types_are_associated_with_each_transit_agency_active_on_your_presto_card_for_mobile_wallet, displayText));
        binding.fareTypeInfo.tvPeriodPassDate.setText(WelraTraUtilKt.getContentString(R.string.to_update_your_fare_type_please_visit_a_customer_service_outlet, displayText));
        SpannableString spannableString = WelraTraUtilKt.spannableForResource(R.string.find_a_nearby_customer_service_outlet_link, displayText);
        binding.fareTypeInfo.tvFairUpdateType.setText(spannableString);
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_externallink, binding.fareTypeInfo.fairIcon);
        binding.viewMoreText.setText(WelraTraUtilKt.getContentString(R.string.s_view_more, displayText));
        binding.viewMoreText.setContentDescription(WelraTraUtilKt.getContentString(R.string.s_view_more_accessibility, displayText));
        cardNumberTitle.setText(WelraTraUtilKt.getContentString(R.string.title_cardnumber, displayText));
        binding.defaultTripTitle.setText(WelraTraUtilKt.getContentString(R.string.go_default_trip, displayText));
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_go_default_trip, binding.defaultTripIcon);
        binding.saveToPhone.tvSaveToPhoneGpayTitle.setText(WelraTraUtilKt.getContentString(R.string.one_more_step_to_use_your_card, displayText));
        WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_mtp_ec, binding.saveToPhone.tvSaveToPhoneGpayTitle, getResources().getDimensionPixelSize(R.dimen.margin_20), CDNImagePosition.Start);
        binding.saveToPhone.tvSaveToPhoneGpayMsg.setText(WelraTraUtilKt.getContentString(R.string.once_you_add_your_card_to_google_payF_you_can_tap_your_phone_to_travel, displayText));

        binding.activeOnThisPhone.googlePayLabel.setText(WelraTraUtilKt.getContentString(R.string.presto_on_google_pay, displayText));
        WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_google_badge_round, binding.activeOnThisPhone.tvGooglepayMsg, getResources().getDimensionPixelSize(R.dimen.margin_16), CDNImagePosition.Start);
        binding.activeOnThisPhone.tvGooglepayMsg.setText(WelraTraUtilKt.getContentString(R.string.active_on_this_phone, displayText));
        binding.activeOnThisPhone.btnCardVerificationLytVerify.setText(WelraTraUtilKt.getContentString(R.string.wallet, displayText));
        binding.activeOnThisPhone.btnCardVerificationLytVerify.setContentDescription(WelraTraUtilKt.getContentString(R.string.view_in_google_pay, displayText));

        binding.activeOnOtherDevice.primaryText.setText(WelraTraUtilKt.getContentString(R.string.presto_on_google_pay, displayText));
        binding.activeOnOtherDevice.primaryText.setContentDescription(WelraTraUtilKt.getContentString(R.string.googlepay_wcag, displayText));
        binding.activeOnOtherDevice.secondaryText.setText(WelraTraUtilKt.getContentString(R.string.active_on_another_device, displayText));
        WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_google_badge_round, binding.activeOnOtherDevice.secondaryText, getResources().getDimensionPixelSize(R.dimen.margin_16), CDNImagePosition.Start);

        binding.googlePayCardOptions.googlePayLabel.setText(WelraTraUtilKt.getContentString(R.string.presto_in_google_wallet, displayText));
        binding.revokeInProgressTitle.setText(WelraTraUtilKt.getContentString(R.string.layout_card_revoking_in_progress_title, displayText));
        binding.revokeInProgressTitle.setContentDescription(WelraTraUtilKt.getContentString(R.string.layout_card_revoking_in_progress_title_content_descc, displayText));
        binding.revokeInProgressMessage.setText(WelraTraUtilKt.getContentString(R.string.layout_card_revoke_progress_content, displayText));
        WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_fingerprint_fail, binding.revokeInProgressMessage, getResources().getDimensionPixelSize(R.dimen.margin_16), CDNImagePosition.Start);
        binding.manageMyCardTitle.setText(WelraTraUtilKt.getContentString(R.string.manage_my_card, displayText));
        binding.revokeCardLayout.setContentDescription(WelraTraUtilKt.getContentString(R.string.revoke_card_from_devices, displayText));
        binding.revokeCardText.setText(WelraTraUtilKt.getContentString(R.string.revoke_card_from_devices, displayText));
        binding.unregisterCardLayout.setContentDescription(WelraTraUtilKt.getContentString(R.string.unregister_card_title, displayText));
        binding.unregisterCardText.setText(WelraTraUtilKt.getContentString(R.string.unregister_card_title, displayText));
        binding.reportLostLayout.setContentDescription(WelraTraUtilKt.getContentString(R.string.report_card_lost_stolen, displayText));
        binding.reportLostText.setText(WelraTraUtilKt.getContentString(R.string.report_card_lost_stolen, displayText));
        binding.requestRefundText.setText(WelraTraUtilKt.getContentString(R.string.request_card_refund, displayText));

        // The edit button uses requestFocus to move focus into the nickname field when it switches
        // to Done.
        requestFocus = new RequestFocus();
        // With the fragment registered as watcher, text set by code also runs onTextChanged and
        // afterTextChanged, for example the stored nickname set in onResume or the clear button's
        // empty text.
        nicknameEdit.addTextChangedListener(this);

        // Each optional argument is read only when its key is present and, for most keys, its
        // value is not null. Missing arguments leave the field defaults in place; a value of the
        // wrong type fails at the cast.
        if (getArguments() != null && getArguments().containsKey("Customer")) {
            customer = (Customer) getArguments().getSerializable("Customer");
        }

        if (getArguments() != null && getArguments().containsKey("mediaInstance")
                && getArguments().getSerializable("mediaInstance") != null) {
            mediaInstance = (MediaInstances) getArguments().getSerializable("mediaInstance");
        }

        if (getArguments() != null && getArguments().containsKey("channelInfo")
                && getArguments().getSerializable("channelInfo") != null) {
            channelInfo = (ChannelInfo) getArguments().getSerializable("channelInfo");
        }
        if (getArguments() != null && getArguments().containsKey("VCBalance")
                && getArguments().getSerializable("VCBalance") != null) {
            // VCBalance and UserType are unboxed from Integer, and isDeviceIdMatched from Boolean,
            // only after the null check.
            vcBalance = (Integer) getArguments().getSerializable("VCBalance");
        }
        if (getArguments() != null && getArguments().containsKey("TotalAmount")
                && getArguments().getSerializable("TotalAmount") != null) {
            totalAmount = (String) getArguments().getSerializable("TotalAmount");
        }

        if (getArguments() != null && getArguments().containsKey("accountID")
                && getArguments().getSerializable("accountID") != null) {
            accountId = (String) getArguments().getSerializable("accountID");
        }
        if (getArguments() != null && getArguments().containsKey("ConcessionName")
                && getArguments().getSerializable("ConcessionName") != null) {
            bundleConcessionName = (String) getArguments().getSerializable("ConcessionName");
        }
        if (getArguments() != null && getArguments().containsKey("isDeviceIdMatched")
                && getArguments().getSerializable("isDeviceIdMatched") != null) {
            isDeviceIdMatched = (Boolean) getArguments().getSerializable("isDeviceIdMatched");
        }
        if (getArguments() != null && getArguments().containsKey("subscriptionProductIDListData")
                && getArguments().getSerializable("subscriptionProductIDListData") != null) {
            subscriptionProductIds = (ArrayList) getArguments().getSerializable("subscriptionProductIDListData");
        }
        if (getArguments() != null && getArguments().containsKey("UserType")
                && getArguments().getSerializable("UserType") != null) {
            userType = (Integer) getArguments().getSerializable("UserType");
        }
        // For the language display, a first-media language code of "FR_CA" in any case shows the
        // French label, and any other code, for example "EN_CA", shows the English one.
        if(getArguments() != null && getArguments().containsKey("mediaResponse")){
            mediaResponse = (GetVirtualCardMediaGetResponse) getArguments().getSerializable("mediaResponse");
            if(mediaResponse != null && mediaResponse.getMediaList() != null) {
                if (mediaResponse.getMediaList().get(0).getMediaProfile() != null) {
                    if (mediaResponse.getMediaList().get(0).getMediaProfile().getLanguageCode().equalsIgnoreCase("FR_CA")) {
                        language = "fr";
                    } else {
                        language = "en";
                    }
                    binding.languageValue.setVisibility(View.VISIBLE);
                    if (language == null || language.length() == 0) {
                        language = "en";
                    }
                    if (language.equals("fr")) {
                        binding.languageValue.setText(WelraTraUtilKt.getContentString(R.string.s_french, displayText));
                    } else {
                        binding.languageValue.setText(WelraTraUtilKt.getContentString(R.string.s_english, displayText));
                    }
                }
            }
            // mediaStatus and statusReason are overwritten only when the first media's info
            // carries a value, so a null value keeps the earlier one.
            if(mediaResponse != null && mediaResponse.getMediaList()!=null && !mediaResponse.getMediaList().isEmpty()){
                if(mediaResponse.getMediaList().get(0).getMediaInfo().getMediaStatus() != null){
                    mediaStatus = mediaResponse.getMediaList().get(0).getMediaInfo().getMediaStatus();
                }
            }
            if (mediaResponse!=null && mediaResponse.getMediaList()!=null && !mediaResponse.getMediaList().isEmpty()) {
                if(mediaResponse.getMediaList().get(0).getMediaInfo().getStatusReason() != null){
                    statusReason = mediaResponse.getMediaList().get(0).getMediaInfo().getStatusReason();
                }
            }
        }

        // getInt returns a primitive, so a present key always gives currentUserType a number.
        if (getArguments().containsKey("currentUserType")) {
            currentUserType = getArguments().getInt("currentUserType");
        }
        // User info comes from the application. TransferToGooglePayClickListener reads it later for
        // the register and walkthrough extras.
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        if (getArguments() != null && getArguments().containsKey("SUBSCRIPTION")) {
            autoLoadSubscription = (AutoLoadSubscriptionResponseVirtual) getArguments().getSerializable("SUBSCRIPTION");
        }
        if (getArguments() != null && getArguments().containsKey("EligibleProductResponse")) {
            eligibleProductResponse = (GetVirtualCardProductligibilitytResponse) getArguments().getSerializable("EligibleProductResponse");
        }
        if (getArguments() != null && getArguments().containsKey("eventResponse")) {
            eventResponse = (GetVirtualCardMediaEventActionTypeResponse) getArguments().getSerializable("eventResponse");
        }
        if (getArguments() != null && getArguments().containsKey("currentAutoloadFuncSubscription")) {
            fundsSubscription = (FundsSubscriptionforVirtualCard) getArguments().getSerializable("currentAutoloadFuncSubscription");
        }
        if (getArguments() != null && getArguments().containsKey("IS_CARD_CONVERSION_ENABLED")) {
            cardConversionEnabled = (String) getArguments().getSerializable("IS_CARD_CONVERSION_ENABLED");
        }

        // Refund values are shown as soon as they are read; onResume writes them again in the
        // refund state and at its end.
        if (getArguments() != null && getArguments().containsKey("REFUND_LAST_BALANCE")) {
            lastBalance = getArguments().getString("REFUND_LAST_BALANCE");
            binding.lastBalanceValue.setText(lastBalance);
        }

        if (getArguments() != null && getArguments().containsKey("REFUND_AMOUNT")) {
            refundAmount = getArguments().getString("REFUND_AMOUNT");
            binding.refundAmountValue.setText(refundAmount);
        }

        // screenName serves as this fragment's analytics screen name, and
        // EligibilityRecheckRunnable proceeds only when it equals the screen_presto_cards string.
        screenName = getString(R.string.screen_card_details_info);

        // Called after nicknameEdit and binding are assigned, because both delegates are attached
        // to those views.
        setupAccessibilityDelegates();

        // The save button and the revoke row start hidden; onResume shows them only when the
        // provisioning data calls for it.
        binding.saveToPhone.btnCard.setVisibility(View.GONE);
        binding.revokeCardLayout.setVisibility(View.GONE);
        // Pending posts are cleared before a new recheck is scheduled, so a recreated view never
        // leaves two rechecks queued.
        handler.removeCallbacksAndMessages(null);
        // A recheck is scheduled only when canProvision is
        // REJECTED_PROVISIONED_MEDIA_HOTLIST_WAIT_TIMER, ignoring case, and secondsToCanProvision
        // is above zero. The delay is that many seconds in milliseconds, so 90 seconds gives 90000
        // ms.
        if(mediaResponse.getMediaList().get(0).getMediaInfo().getCanProvision()!=null && mediaResponse.getMediaList().get(0).getMediaInfo().getCanProvision()
                .equalsIgnoreCase("REJECTED_PROVISIONED_MEDIA_HOTLIST_WAIT_TIMER") &&  mediaResponse.getMediaList().get(0).getMediaInfo().getSecondsToCanProvision()!=null
                && mediaResponse.getMediaList().get(0).getMediaInfo().getSecondsToCanProvision()>0){
            handler.postDelayed(new EligibilityRecheckRunnable(this),
                    mediaResponse.getMediaList().get(0).getMediaInfo().getSecondsToCanProvision()*1000);
        }

        // dataPending decides whether the fare-type details open expanded or collapsed. Both
        // branches set the same UI states that ViewMoreClickListener toggles between.
        if(!MediaInstanceHelper.dataPending){
            binding.fareTypeRecyclerView.setVisibility(View.GONE);
            binding.fareTypeInfo.clFairTypeUpdateOptions.setVisibility(View.GONE);
            binding.viewMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_24dp, 0);
            binding.viewMoreText.setText(WelraTraUtilKt.getContentString(R.string.s_view_more, displayText));
            isDetailsExpanded = false;
        }else {
            binding.fareTypeRecyclerView.setVisibility(View.VISIBLE);
            binding.fareTypeInfo.clFairTypeUpdateOptions.setVisibility(View.VISIBLE);
            binding.viewMoreText.setText(WelraTraUtilKt.getContentString(R.string.view_less, displayText));
            binding.viewMoreText.setContentDescription(WelraTraUtilKt.getContentString(R.string.view_less_accessibility, displayText));
            binding.viewMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_black_24dp, 0);
            isDetailsExpanded = true;
            new Handler().postDelayed(() -> binding.fareTypeInfo.fairIcon
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 100);
        }
        // Util.mapConcessionNames groups the fare types of the first media profile using the
        // response's display text. The first key of the resulting map becomes the main fare type
        // shown in the concession block.
        HashMap<String, ConcessionMediaGet> uniqueFareTypeList = Util.mapConcessionNames(mediaResponse.getMediaList().get(0).getMediaProfile().getResultConcession(),mediaResponse.getdisplaytxt());

        String key;
        if(uniqueFareTypeList.size() > 0){
            List<String> keyList = new ArrayList<>(uniqueFareTypeList.keySet());
            key = keyList.get(0);
            ConcessionMediaGet concessionMediaGet = uniqueFareTypeList.get(key);
            concessionName = concessionMediaGet.getName();
            // The validity line shows only for an expiry date on or after the current Canada date
            // and before Util.getMaxDate(). An unparsable date, a past date, or a date at or
            // beyond the max date hides it.
            Date expirationDate = Util.parseDateTime(concessionMediaGet.getExpirationDate());

            if (expirationDate!= null) {
                binding.concessionInfo.tvPeriodPassDate.setVisibility(View.VISIBLE);
                if(expirationDate.compareTo(Util.getCanadaNowDate()) >= 0 && expirationDate.compareTo(Util.getMaxDate()) < 0){
                    String validity_date = getString(R.string.valid_until) + " " +
                            Util.formatDateFrenchAware(concessionMediaGet.getExpirationDate());
                    binding.concessionInfo.tvPeriodPassDate.setText(validity_date);
                }else{
                    binding.concessionInfo.tvPeriodPassDate.setVisibility(View.GONE);
                }
            } else {
                binding.concessionInfo.tvPeriodPassDate.setVisibility(View.GONE);
            }
            // The names Adult, Adulte and Senior, ignoring case, also hide the date while
            // MediaInstanceHelper.dataPending is set.
            if (concessionName != null && (concessionName.equalsIgnoreCase("Adult") || concessionName.equalsIgnoreCase("Adulte") || concessionName
                    .equalsIgnoreCase("Senior")) && MediaInstanceHelper.dataPending) {
                binding.concessionInfo.tvPeriodPassDate.setVisibility(View.GONE);
            }
            // Names accepted by Util.isAdultOrConcessionName show only the icon. Other fare types
            // also show the agency title from getSpName and load that agency's logo, with logoUrl
            // as the icon's content description.
            if(Util.isAdultOrConcessionName(concessionName)){
                binding.concessionInfo.ivFareTypeIcon.setVisibility(View.VISIBLE);
                binding.concessionInfo.tvFareTypeTitle.setVisibility(View.GONE);
            }else{
                binding.concessionInfo.ivFareTypeIcon.setVisibility(View.VISIBLE);
                binding.concessionInfo.tvFareTypeTitle.setVisibility(View.VISIBLE);
                binding.concessionInfo.tvFareTypeTitle.setText(concessionMediaGet.getSpName());
                TransitAgencyLogoInfo transitAgencyLogoInfo = Util.getTransitAgencyLogo(concessionMediaGet.getSpName());
                WelraTraUtilKt.loadImageIntoView(transitAgencyLogoInfo.logoResId, binding.concessionInfo.ivFareTypeIcon);
                binding.concessionInfo.ivFareTypeIcon.setContentDescription(transitAgencyLogoInfo.logoUrl);
            }
            binding.concessionInfo.tvFareType.setText(Util.getConcessionLabel(requireActivity(), concessionName));
        }else {
            // With no fare types the block shows "--", hides the date and the title, and keeps the
            // icon's space by making it INVISIBLE. key becomes "" for the lookup that follows.
            key = "";
            concessionName = "";
            binding.concessionInfo.tvFareType.setText("--");
            binding.concessionInfo.tvPeriodPassDate.setText("");
            binding.concessionInfo.tvPeriodPassDate.setVisibility(View.GONE);
            binding.concessionInfo.ivFareTypeIcon.setVisibility(View.INVISIBLE);
            binding.concessionInfo.tvFareTypeTitle.setVisibility(View.GONE);

        }
        // The list for the recycler comes from Util.getOtherConcessions, called with the chosen
        // key and the same concession data.
        ArrayList<ConcessionMediaGet> fareCards_list = Util.getOtherConcessions(key, mediaResponse.getMediaList().get(0).getMediaProfile().getResultConcession(),
                mediaResponse.getdisplaytxt());

        // Only entries with a parseable expiry on or after the current Canada date, a non-null
        // name, and a name not accepted by isAdultOrConcessionName reach the adapter, so an entry
        // without an expiry date is never listed.
        ArrayList<ConcessionMediaGet> testFareCards_list = new ArrayList<ConcessionMediaGet>();
            try {
                if(!fareCards_list.isEmpty()) {
                    for (int i = 0; i < fareCards_list.size(); i++) {
                        if (fareCards_list.get(i).getExpirationDate() != null) {
                            Date date = Util.parseDateTime(fareCards_list.get(i).getExpirationDate());
                            if (date != null && fareCards_list.get(i).getName() != null && date.compareTo(Util.getCanadaNowDate()) >= 0 && !Util.isAdultOrConcessionName(fareCards_list.get(i).getName())) {
                                testFareCards_list.add(fareCards_list.get(i));
                            }

                        }
                    }

                    // The adapter is attached even when filtering leaves no entries; the recycler
                    // is hidden only when the unfiltered list is empty.
                    FareTypeAdapter adapter = new FareTypeAdapter();
                    adapter.context = getContext();
                    adapter.items = testFareCards_list;
                    fareTypeAdapter = adapter;

                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                    binding.fareTypeRecyclerView.setLayoutManager(mLayoutManager);
                    binding.fareTypeRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.fareTypeRecyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, LinearLayoutManager.VERTICAL));
                    binding.fareTypeRecyclerView.setAdapter(fareTypeAdapter);
                    fareTypeAdapter.notifyDataSetChanged();
                }else {
                    binding.fareTypeRecyclerView.setVisibility(View.GONE);
                }

            }catch (Exception e) {
               // Any exception while building the list is caught and dropped, so the rest of the
               // view setup still runs.
               e.getMessage();
            }

        // Blocking data comes from the host activity. With any other host, blockingStatus becomes
        // NO_BLOCKING_REASON and the other two fields stay null.
        if (getActivity() != null && getActivity() instanceof VirtualCardDetailActivity) {
            blockingStatus = ((VirtualCardDetailActivity) getActivity()).blockingStatus;
            blockingReason = ((VirtualCardDetailActivity) getActivity()).statusReason;
            mediaStatusCode = ((VirtualCardDetailActivity) getActivity()).mediaStatus;

        } else {
            blockingStatus = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON;
        }
        // For blocked media the nickname cannot be edited, the blocked banner shows, and every
        // manage and refund row is hidden.
        if (blockingStatus != BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON) {
            editButton.setVisibility(View.GONE);
            nicknameEdit.setEnabled(false);
            binding.statusBannerLayout.setVisibility(View.VISIBLE);

            WelraTraUtilKt.loadImageIntoView(R.drawable.ic_info_white, binding.statusBannerIcon);
            String summary_heading_description = WelraTraUtilKt.getContentString(R.string.blocked_small, displayText);
            binding.statusBannerTitle.setText(summary_heading_description);
            binding.statusBannerTitle.setContentDescription(summary_heading_description);
            String summary_description = WelraTraUtilKt.getContentString(R.string.blocked_media_transfer_ineligible_media_specific_msg,
                    displayText);
            binding.statusBannerMessage.setText(summary_description);
            binding.statusBannerMessage.setContentDescription(summary_description);

            binding.unregisterCardLayout.setVisibility(View.GONE);
            binding.revokeCardLayout.setVisibility(View.GONE);
            binding.reportLostLayout.setVisibility(View.GONE);
            binding.manageMyCardTitle.setVisibility(View.GONE);
            binding.requestRefundLayout.setVisibility(View.GONE);

        }else if (MediaStatus.HOTLISTED.name().equals(mediaStatusCode) && BlockingReason.CUSTOMER_INTIIATED_LOCK.name().equals(
                blockingReason)) {
            // A card hotlisted with CUSTOMER_INTIIATED_LOCK gets the lock banner and loses the
            // refund row, but keeps nickname editing and the lock row.
            WelraTraUtilKt.loadImageIntoView(R.drawable.ic_info_white, binding.statusBannerIcon);
            String summary_heading_description = WelraTraUtilKt.getContentString(R.string.lock_card_error_title, displayText);
            binding.statusBannerTitle.setText(summary_heading_description);
            binding.statusBannerTitle.setContentDescription(summary_heading_description);
            String summary_description = WelraTraUtilKt.getContentString(R.string.lock_card_error_description, displayText);
            binding.statusBannerMessage.setText(summary_description);
            binding.statusBannerMessage.setContentDescription(summary_description);

            binding.requestRefundLayout.setVisibility(View.GONE);
            binding.statusBannerLayout.setVisibility(View.VISIBLE);

        } else {
            // With no banner, tapping the language value toggles only the fare-type recycler and
            // its arrow. It does not touch isDetailsExpanded or the info block that
            // ViewMoreClickListener manages.
            binding.statusBannerLayout.setVisibility(View.GONE);
            WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_keyboard_arrow_down_black_24dp,binding.languageValue, 0, CDNImagePosition.End);
            binding.languageValue.setOnClickListener(view -> {
                if (binding.fareTypeRecyclerView.getVisibility() == View.VISIBLE) {
                    binding.fareTypeRecyclerView.setVisibility(View.GONE);
                    WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_keyboard_arrow_down_black_24dp,binding.languageValue, 0, CDNImagePosition.End);
                } else {
                    binding.fareTypeRecyclerView.setVisibility(View.VISIBLE);
                    binding.viewMoreText.requestFocus();
                    WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_keyboard_arrow_up_black_24dp,binding.languageValue, 0, CDNImagePosition.End);
                }
            });
        }

        // An empty description so screen readers use the text built by LockRowAccessibilityDelegate.
        cardLayout.setContentDescription("");
        cardLayout.setAccessibilityDelegate(new LockRowAccessibilityDelegate(this));

        binding.viewMoreText.setOnClickListener(new ViewMoreClickListener(this));
        binding.fareTypeInfo.rlFairUpdateOptions.setOnClickListener(new FareTypesLinkClickListener(this));
        clearButton.setOnClickListener(new NicknameClearClickListener(this));
        // The add-to-phone button and the transfer button share the TransferToGooglePayClickListener
        // click logic.
        binding.saveToPhone.btnAddToGpayWallet.setOnClickListener(view -> new TransferToGooglePayClickListener(this).onClick(view));
        binding.activeOnThisPhone.btnCardVerificationLytVerify.setOnClickListener(new OpenGoogleWalletClickListener(this));
        binding.googlePayCardOptions.btnTransferGooglePay.setOnClickListener(new TransferToGooglePayClickListener(this));
        // Report lost logs its analytics event first, then hands the tap to
        // VirtualCardClickListener with code 2.
        binding.reportLostLayout.setOnClickListener(view -> {
            logAnalyticsEvent(getString(R.string.report_card_lost_stolen), screenName, null);
            new VirtualCardClickListener(this, 2).onClick(view);
        });
        // A row tap acts as a tap on the switch, so it gets the same lock or unlock handling.
        // Taps are ignored while the media is blocked.
        cardLayout.setOnClickListener(v -> {
            if (blockingStatus != BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON) {
                return;
            }
            lockSwitch.performClick();
        });

        // A direct tap on the switch has already toggled it by the time this runs: an active card
        // gets the lock dialog, and a card the customer locked is unlocked (VirtualCardClickListener 3).
        lockSwitch.setOnClickListener(new VirtualCardClickListener(this, 3));

        // The loader observer and the observers below follow the view lifecycle, so they are
        // removed when the view is destroyed.
        productsViewModel.loaderStatusData.observe(getViewLifecycleOwner(), loaderStatus -> {
            // Any status other than SHOW_LOADER, null included, hides the loader.
            if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                ((AppBaseActivity) hostActivity).showLoading();
            } else
                ((AppBaseActivity) hostActivity).hideLoading();
        });
        // Each dynamic-content update reads the card-number and manage-card titles from
        // displayText again.
        productsViewModel.getDynamicContents().observe(getViewLifecycleOwner(), contentResponse -> {
            binding.cardNumberTitle.setText(
                    WelraTraUtilKt.getContentString(R.string.title_cardnumber, displayText));
            binding.manageMyCardTitle.setText(
                    WelraTraUtilKt.getContentString(R.string.manage_my_card, displayText));
        });
        // Only EVENT_SHOW_ERROR_CARD_BLOCK, compared ignoring case, opens a
        // BlockCardDialogFragment tagged "block"; other events are ignored.
        productsViewModel.eventAction.observe(getViewLifecycleOwner(), contentResponse -> {
            if (productsViewModel.EVENT_SHOW_ERROR_CARD_BLOCK.equalsIgnoreCase(contentResponse.getEvent())) {
                BlockCardDialogFragment fragment = new BlockCardDialogFragment();
                assert getFragmentManager() != null;
                fragment.show(getFragmentManager(), "block");
            }
        });
        // A provisioning status update hides the active-on-this-phone message and wallet button,
        // then asks the view model to reload the media instances for the activity.
        productsViewModel.provisionedStatus.observe(getViewLifecycleOwner(), contentResponse -> {
            binding.activeOnThisPhone.tvGooglepayMsg.setVisibility(View.GONE);
            binding.activeOnThisPhone.btnCardVerificationLytVerify.setVisibility(View.GONE);
            productsViewModel.getMediaInstancesById(getActivity());
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending EligibilityRecheckRunnable before the view goes, so it cannot run
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Runs on every resume, so all section decisions and the manage-row listeners are rebuilt from
     * the activity's current state. With any host other than VirtualCardDetailActivity it does
     * nothing beyond super.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof VirtualCardDetailActivity) {
            // customerType is read from the activity here, and the nickname, the manage rows and
            // the revoke listener below all follow it.
            int customerType = ((VirtualCardDetailActivity) getActivity()).userType;
            VirtualCardDetailActivity activity = (VirtualCardDetailActivity) getActivity();
            MediaInstances mediaInstance = ((VirtualCardDetailActivity) getActivity()).mediaInstances;
            String provisionedStatus = ((VirtualCardDetailActivity) getActivity()).getCardConversionFlag();
            parentActivity = activity;
            this.mediaInstance = mediaInstance;
            mediaAction = provisionedStatus;
            // Refund state: a status reason is present and MergedAppHelpers.hasStatusReason matches MEDIA_REFUND. The card
            // details are swapped for the refund information.
            if (mediaResponse != null && mediaResponse.getMediaList() != null && !mediaResponse.getMediaList().isEmpty()
                    && mediaResponse.getMediaList().get(0).getMediaInfo() != null && !TextUtils.isEmpty(mediaResponse.getMediaList().get(0).getMediaInfo().getStatusReason()) &&
                    com.google.auto.factory.processor.MergedAppHelpers.hasStatusReason(mediaResponse.getMediaList().get(0), BlockingReason.MEDIA_REFUND.name())) {

                binding.cardDetailsLayout.setVisibility(View.GONE);
                binding.refundInfoLayout.setVisibility(View.VISIBLE);
                binding.lockCardLayout.setVisibility(View.GONE);
                binding.refundDetailsTitle.setText(WelraTraUtilKt.getContentString(R.string.request_refund_details, displayText));
                binding.refundCardNumberTitle.setText(WelraTraUtilKt.getContentString(R.string.text_cardnumber, displayText));

                if (!TextUtils.isEmpty(mediaResponse.getMediaList().get(0).getMediaInfo().getVisibleCardNumber())) {
                    binding.refundCardNumberValue.setText(mediaResponse.getMediaList().get(0).getMediaInfo().getVisibleCardNumber());
                }

                binding.lastBalanceTitle.setText(WelraTraUtilKt.getContentString(R.string.text_lastBalance, displayText));
                binding.refundAmountTitle.setText(WelraTraUtilKt.getContentString(R.string.text_refundAmount, displayText));
                // The balance is formatted from cents, then by the plain formatter for "fr" or the
                // no-superscript one otherwise. The result only decides whether the stored
                // lastBalance and refundAmount are written; it is not shown itself.
                String balance = "";
                if (mediaResponse.getMediaList().get(0).getProducts()!=null && mediaResponse.getMediaList()
                        .get(0)
                        .getProducts()
                        .getFunds() != null) {
                    balance = mediaResponse.getMediaList().get(0).getProducts().getFunds() + "";
                    balance = Util.formatCentsAsCurrency(balance);
                }
                String formattedText = prefs.getString("languageselect").equalsIgnoreCase("fr") ?
                        Util.formatCurrencyPlain(hostActivity, balance) : Util.formatCurrencyWithoutSup(hostActivity, balance);
                if (!TextUtils.isEmpty(formattedText)) {
                    binding.lastBalanceValue.setText(lastBalance);
                    binding.refundAmountValue.setText(refundAmount);
                }
                binding.statusBannerLayout.setVisibility(View.GONE);
                // Returning here skips the card number, nickname, default trip and manage-row
                // setup below.
                return;
            }
            else if (MediaStatus.HOTLISTED.name().equals(mediaStatusCode) && BlockingReason.MEDIA_REFUND_PROCESSING.name().equals(blockingReason)) {
                // When a hotlisted card has MEDIA_REFUND_PROCESSING, almost every card detail, the
                // lock row, the manage rows and the banner are hidden, and only the
                // review-in-progress block shows.
                binding.refundProcessing.llRefundReviewInProgress.setVisibility(View.VISIBLE);
                binding.lockCardLayout.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                nicknameEdit.setEnabled(false);
                nicknameEdit.setVisibility(View.GONE);
                binding.nicknameTitle.setVisibility(View.GONE);
                binding.languageTitle.setVisibility(View.GONE);
                binding.fareTypeTitle.setVisibility(View.GONE);
                binding.nicknameLayout.setVisibility(View.GONE);
                binding.fareTypeSection.setVisibility(View.GONE);
                binding.languageSection.setVisibility(View.GONE);
                binding.cardNumberValue.setVisibility(View.GONE);
                binding.cardNumberTitle.setVisibility(View.GONE);
                binding.unregisterCardLayout.setVisibility(View.GONE);
                binding.revokeCardLayout.setVisibility(View.GONE);
                binding.reportLostLayout.setVisibility(View.GONE);
                binding.manageMyCardTitle.setVisibility(View.GONE);
                binding.requestRefundLayout.setVisibility(View.GONE);
                refundDetailsLayout.setVisibility(View.GONE);
                binding.statusBannerLayout.setVisibility(View.GONE);
                return;
            }else if (MediaStatus.HOTLISTED.name().equals(mediaStatusCode) && !BlockingReason.CUSTOMER_INTIIATED_LOCK.name().equals(blockingReason)) {
                // For a card hotlisted for any reason other than the customer lock, the lock row
                // is hidden and the rest of onResume still runs.
                binding.lockCardLayout.setVisibility(View.GONE);
            }
            // Virtual cards get the wallet provisioning sections; physical cards get the transfer
            // or register card instead.
            if (!Utility.isPhysicalCard(mediaResponse.getMediaList().get(0))) {
                if (blockingStatus == BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON && !isProvisioningChecked) {
                    GetVirtualCardMediaGetResponse currentResponse = mediaResponse;
                    // A canProvision of ACCEPTED, ignoring case, shows the save-to-phone button
                    // and any other value hides it; null leaves the button as it was.
                    if (currentResponse.getMediaList().get(0).getMediaInfo().getCanProvision() != null) {
                        if (currentResponse.getMediaList().get(0).getMediaInfo().getCanProvision().equalsIgnoreCase("ACCEPTED")) {
                            binding.saveToPhone.btnCard.setVisibility(View.VISIBLE);
                        } else {
                            binding.saveToPhone.btnCard.setVisibility(View.GONE);
                        }
                    }
                    // Each ACTIVE provisioned media with a device id is compared with this
                    // device's Android ID, ignoring case. A match shows the active-on-this-phone
                    // block and stops the loop, so it wins over any other-device match seen before
                    // it. A different id shows the other-device block and the revoke row and keeps
                    // looking. Entries that are not ACTIVE or lack a device id are skipped.
                    for (String mediaKey : currentResponse.getMediaList().get(0).getMediaInfo().getProvisionedMedias().keySet()) {
                        try {
                            String androidId = Util.getAndroidId();
                            String deviceId = currentResponse.getMediaList().get(0).getMediaInfo()
                                    .getProvisionedMedias().get(mediaKey).getDeviceId();
                            if (!currentResponse.getMediaList().get(0).getMediaInfo().getProvisionedMedias()
                                    .get(mediaKey).getStatus().equalsIgnoreCase("ACTIVE")
                                    || deviceId == null || deviceId.isEmpty()) {
                                continue;
                            }
                            if (!androidId.equalsIgnoreCase(deviceId)) {
                                // card is active on another device
                                binding.activeOnOtherDevice.container.setVisibility(View.VISIBLE);
                                binding.revokeCardLayout.setVisibility(View.VISIBLE);
                                binding.activeOnThisPhone.rootLayout.setVisibility(View.GONE);
                                continue;
                            }
                            binding.activeOnThisPhone.rootLayout.setVisibility(View.VISIBLE);
                            binding.revokeCardLayout.setVisibility(View.GONE);
                            binding.activeOnOtherDevice.container.setVisibility(View.GONE);
                            binding.saveToPhone.btnCard.setVisibility(View.GONE);
                            break;
                        } catch (Exception exception) {
                            // An exception on one entry, for example a null status, is dropped and
                            // the loop moves on to the next entry.
                            exception.toString();
                        }
                    }
                    // Unregister needs the MergedAppHelpers.isLoginType check for Registered, and transfer eligibility must
                    // not be NO.
                    if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) && MediaInstanceHelper.INSTANCE.getBlockingStatus()
                            != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
                        binding.unregisterCardLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.unregisterCardLayout.setVisibility(View.GONE);
                    }
                    // The manage title shows when at least one of the unregister and revoke rows
                    // is visible.
                    if (binding.unregisterCardLayout.getVisibility() != View.VISIBLE
                            && binding.revokeCardLayout.getVisibility() != View.VISIBLE) {
                        binding.manageMyCardTitle.setVisibility(View.GONE);
                    } else {
                        binding.manageMyCardTitle.setVisibility(View.VISIBLE);
                    }
                    // mediaAction is applied after the device loop, so a known value overrides
                    // what the loop chose. SHOW_SAVE_TO_PHONE and
                    // SHOW_ADD_TO_WALLET_FOR_WALLET_SETUP_ISSUE both show only the save button.
                    // ACTIVE_ON_THIS_WALLET shows only the this-phone block and hides the
                    // activity's button. SHOW_NOTHING hides all four sections and the button.
                    String action = mediaAction;
                    if (action != null && !action.isEmpty()) {
                        if (mediaAction.equalsIgnoreCase("SHOW_SAVE_TO_PHONE")) {
                            setSectionVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                            if (parentActivity != null) {
                                parentActivity.setButtonVisibility(true);
                            }
                        } else if (mediaAction.equalsIgnoreCase("SHOW_REVOKE")) {
                            setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                            if (parentActivity != null) {
                                parentActivity.setButtonVisibility(true);
                            }
                        } else if (mediaAction.equalsIgnoreCase("SHOW_REVOKE_IN_PROGRESS")) {
                            setSectionVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                            if (parentActivity != null) {
                                parentActivity.setButtonVisibility(true);
                            }
                        } else if (mediaAction.equalsIgnoreCase("ACTIVE_ON_THIS_WALLET")) {
                            setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                            if (parentActivity != null) {
                                parentActivity.setButtonVisibility(false);
                            }
                        } else if (mediaAction.equalsIgnoreCase("SHOW_NOTHING")) {
                            setSectionVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
                            if (parentActivity != null) {
                                parentActivity.setButtonVisibility(false);
                            }
                        } else if (mediaAction.equalsIgnoreCase("SHOW_ADD_TO_WALLET_FOR_WALLET_SETUP_ISSUE")) {
                            setSectionVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                            if (parentActivity != null) {
                                parentActivity.setButtonVisibility(true);
                            }
                        }
                    }
                }
            } else {
                // Physical cards hide the activity's button. When unblocked they show the transfer
                // card, whose button was wired to TransferToGooglePayClickListener in
                // onCreateView.
                if (null != parentActivity) {
                    parentActivity.setButtonVisibility(false);
                }
                if (blockingStatus == BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON) {
                    LayoutPrestoGooglePayCardOptionsBinding walletDataBinding = binding.googlePayCardOptions;
                    googlePayButton = walletDataBinding.btnTransferGooglePay;
                    googlePayDescription = walletDataBinding.tvGooglepayMsg;
                    googlePayHint = walletDataBinding.tvGooglepayMsg1;
                    walletDataBinding.llGooglePayTransfer.setVisibility(View.VISIBLE);
                    // Registered users see the transfer wording and a spannable
                    // wallet-not-available hint. Other users see the register wording, matching
                    // the registration path the listener takes for them.
                    if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                        binding.googlePayCardOptions.btnTransferGooglePay.setText(WelraTraUtilKt.getContentString(R.string.transfer_to_google_pay, displayText));
                        googlePayButton.setContentDescription(WelraTraUtilKt.getContentString(R.string.transfer_to_google_pay, displayText));
                        googlePayDescription.setText(WelraTraUtilKt.getContentString(R.string.add_goole_pay_msg, displayText));
                        googlePayDescription.setContentDescription(WelraTraUtilKt.getContentString(R.string.add_goole_pay_msg, displayText));
                        SpannableString spannableText = WelraTraUtilKt.spannableForResource(R.string.Wallet_not_available_msg, displayText);
                        googlePayHint.setText(spannableText);

                    } else {
                        googlePayButton.setText(WelraTraUtilKt.getContentString(R.string.register_user_anao, displayText));
                        googlePayButton.setContentDescription(WelraTraUtilKt.getContentString(R.string.register_user_anao, displayText));
                        googlePayDescription.setText(WelraTraUtilKt.getContentString(R.string.google_pay_presto_msg, displayText));
                        googlePayDescription.setContentDescription(WelraTraUtilKt.getContentString(R.string.google_pay_presto_msg, displayText));
                        googlePayHint.setText(WelraTraUtilKt.getContentString(R.string.register_anao_discription_msg, displayText));
                        googlePayHint.setContentDescription(WelraTraUtilKt.getContentString(R.string.register_anao_discription_msg, displayText));
                    }
                }
            }
            // Stop names for the default trip come from the display text under "STOPS1_" plus each
            // location id, so ids 101 and 205 read "STOPS1_101" and "STOPS1_205", and a missing
            // name becomes "". With several trips, the last one iterated wins. The row shows only
            // when both names are non-empty.
            String fromLocationName = null;
            String toLocationName = null;
            if(mediaResponse !=null && mediaResponse.getMediaList().size() > 0){
                if(mediaResponse.getMediaList().get(0).getMediaProfile().getDefaultTripObj().size() != 0) {
                    for (Map.Entry<Integer, DefaultTripObj> entry : mediaResponse.getMediaList().get(0).getMediaProfile().getDefaultTripObj().entrySet()) {

                        DefaultTripObj defaultTripObj = entry.getValue();
                        int toLocationID = defaultTripObj.getToLocationId();
                        int fromLocationID = defaultTripObj.getFromLocationId();
                        fromLocationName = mediaResponse.getdisplaytxt().get("STOPS1_" + defaultTripObj
                                .getFromLocationId());
                        if (fromLocationName == null)
                            fromLocationName = "";

                        toLocationName = mediaResponse.getdisplaytxt().get("STOPS1_" + defaultTripObj
                                .getToLocationId());
                        if (toLocationName == null)
                            toLocationName = "";
                    }
                    if (fromLocationName != null && !fromLocationName.isEmpty()
                            && toLocationName != null && !toLocationName.isEmpty()){
                        binding.fromStopText.setText(fromLocationName);
                        binding.toStopText.setText(toLocationName);
                        refundDetailsLayout.setVisibility(View.VISIBLE);
                    }else{
                        refundDetailsLayout.setVisibility(View.GONE);
                    }
                }else{
                    refundDetailsLayout.setVisibility(View.GONE);
                }
            }
            // The visible card number is preferred, with the media instance's fpan as the
            // fallback. The content description spells the number one character at a time and
            // reads '0' as the word zero, so "1024" becomes "1 zero 2 4". Any exception leaves the
            // card number as it was.
            try {
                String cardNumber;
                if (!TextUtils.isEmpty(mediaResponse.getMediaList().get(0).getMediaInfo().getVisibleCardNumber())) {
                    cardNumber = mediaResponse.getMediaList().get(0).getMediaInfo().getVisibleCardNumber();
                } else {
                    cardNumber = mediaInstance.getFpan();
                }

                cardNumberText.setText(Util.formatWithSpaces(cardNumber));

                StringBuilder accessibleCardNumber = new StringBuilder();
                for (char c : cardNumber.toCharArray()) {
                    if (c == '0') {
                        accessibleCardNumber.append("zero ");
                    } else {
                        accessibleCardNumber.append(c).append(" ");
                    }
                }
                cardNumberText.setContentDescription(accessibleCardNumber.toString().trim());

            } catch (Exception exc) {
                exc.getMessage();
            }
            // Registered customers can rename the card. The field starts disabled with the stored
            // nickname, and the edit button's own text tells which mode it is in.
            if (customerType == Customer.TypeEnum.Registered.getValue()) {
                editButton.setText(WelraTraUtilKt.getContentString(R.string.edit, displayText));
                editButton.setContentDescription(WelraTraUtilKt.getContentString(R.string.edit, displayText));
                nicknameEdit.setEnabled(false);
                nicknameEdit.setText(mediaInstance.getCustomName());
                editButton.setOnClickListener(v -> {
                    String editButtonTextValue = editButton.getText().toString();
                    if (!editButtonTextValue.equals("")) {
                        // Going from Edit to Done enables and focuses the field, and an empty
                        // field gets black styling.
                        if (editButtonTextValue.equals(WelraTraUtilKt.getContentString(R.string.edit, displayText))) {

                            editButton.setText(WelraTraUtilKt.getContentString(R.string.done, displayText));
                            editButton.setContentDescription(WelraTraUtilKt.getContentString(R.string.done, displayText));
                            nicknameEdit.setEnabled(true);
                            requestFocus.requestFocus(nicknameEdit, hostActivity);
                            if (com.google.auto.factory.processor.MergedAppHelpers.textLength(nicknameEdit) == 0) {
                                nicknameEdit.getBackground().mutate();
                                nicknameEdit.getBackground()
                                        .setColorFilter(getResources().getColor(R.color.font_color_black),
                                                PorterDuff.Mode.SRC_ATOP);
                                nicknameEdit.setTextColor(getResources().getColor(R.color.font_color_black));
                            }
                        } else {
                            // In Done mode the styling is reset first, and an unchanged nickname
                            // returns to Edit. Empty text, or text matching nicknamePattern, hides
                            // the keyboard, trims the text and locks the field, so "  Bob "
                            // becomes "Bob". Anything else, such as "Bob!", shows
                            // nicknameClearLayout and stays in Done.
                            clearNicknameField();
                            String nicknameFieldText = nicknameEdit.getText().toString();
                            if (isNicknameUnchanged()) {
                                editButton.setText(WelraTraUtilKt.getContentString(R.string.edit, displayText));
                                editButton.setContentDescription(WelraTraUtilKt.getContentString(R.string.edit, displayText));
                                nicknameEdit.setEnabled(false);
                                nicknameClearLayout.setVisibility(View.GONE);
                                nicknameEdit.getBackground().mutate();
                                nicknameEdit.getBackground()
                                        .clearColorFilter();
                            } else if (nicknameFieldText.isEmpty()
                                    || nicknamePattern.matcher(nicknameFieldText).matches()) {

                                if (getView() != null) {
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                                }
                                editButton.setText(WelraTraUtilKt.getContentString(R.string.edit, displayText));
                                editButton.setContentDescription(WelraTraUtilKt.getContentString(R.string.edit, displayText));
                                nicknameClearLayout.setVisibility(View.GONE);
                                clearButton.setVisibility(View.GONE);
                                nicknameEdit.getBackground().mutate();
                                nicknameEdit.getBackground()
                                        .clearColorFilter();
                                nicknameEdit.setText(nicknameEdit.getText().toString().trim());
                                nicknameEdit.setEnabled(false);

                            } else {
                                nicknameClearLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                // If the button reads Edit after setup, the field gets the neutral look: the
                // filter is cleared, the tint turns white, and both clear controls are hidden.
                String editButtonTextValue = editButton.getText().toString();

                if(!editButtonTextValue.equals("") && editButtonTextValue.equals(WelraTraUtilKt.getContentString(R.string.edit, displayText))){
                    nicknameEdit.getBackground().mutate();
                    nicknameEdit.getBackground()
                            .clearColorFilter();
                    nicknameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.colorWhite));
                    nicknameClearLayout.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                }
            } else {

                // Customers who are not registered see no nickname and no manage or refund rows.
                nicknameContainer.setVisibility(View.GONE);
                nicknameLabel.setVisibility(View.GONE);
                binding.unregisterCardLayout.setVisibility(View.GONE);
                binding.revokeCardLayout.setVisibility(View.GONE);
                binding.reportLostLayout.setVisibility(View.GONE);
                binding.manageMyCardTitle.setVisibility(View.GONE);
                binding.requestRefundLayout.setVisibility(View.GONE);
            }
            // cardBalance is the card's funds formatted from cents, or "" if any link on the way
            // to the funds is missing; the unregister and revoke listeners get this value.
            String cardBalance = "";
            if (mediaResponse != null && mediaResponse.getMediaList()!=null && !mediaResponse.getMediaList().isEmpty()
                    && mediaResponse.getMediaList().get(0) != null && mediaResponse.getMediaList().get(0).getProducts()
                    != null && mediaResponse.getMediaList().get(0).getProducts().getFunds() != null) {
                String balance = mediaResponse.getMediaList().get(0).getProducts().getFunds() + "";
                cardBalance = Util.formatCentsAsCurrency(balance);
            }
            // The manage listeners are replaced on every resume, so they carry the current
            // customer type and balance.
            binding.unregisterCardLayout.setOnClickListener(new com.belsavik.talrovo.sdk.ui.features.universalticket.main.ActionClickListener(9, this, cardBalance));
            binding.revokeCardLayout.setOnClickListener(new RevokeCardClickListener(this, customerType, cardBalance));
            binding.requestRefundLayout.setOnClickListener(new VirtualCardClickListener(this, 6));
            // Refund values are written again only when they were supplied.
            if(!lastBalance.isEmpty()){
                binding.lastBalanceValue.setText(lastBalance);
            }
            if(!refundAmount.isEmpty()){
                binding.refundAmountValue.setText(refundAmount);
            }
        }
    }

    /**
     * The clear button shows only while the field has focus and MergedAppHelpers.textLength is above 0. Every keystroke
     * also hides nicknameClearLayout and restores the black styling.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (nicknameEdit.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(nicknameEdit) > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
        clearNicknameField();
    }

    /**
     * Sets four wallet sections at once, each parameter being a View visibility constant; revoked
     * applies to both the revoke row and the other-device block. For example, (GONE, VISIBLE,
     * GONE, GONE) shows only the revoke row and the other-device block.
     */
    public final void setSectionVisibility(int googleWallet, int revoked, int continueWith, int revokedProgress){
        //google wallet
        binding.saveToPhone.btnCard.setVisibility(googleWallet);
        //revoked
        binding.revokeCardLayout.setVisibility(revoked);
        binding.activeOnOtherDevice.container.setVisibility(revoked);
        //Continue with
        binding.activeOnThisPhone.rootLayout.setVisibility(continueWith);
        //revoked in progress
        binding.revokeInProgressLayout.setVisibility(revokedProgress);
    }


    /**
     * The dialog cannot be dismissed without a choice, so the switch is always either confirmed or
     * reset by LockCardDialogListener.
     */
    public final void showCardLockDialog() {
        // For Yes, LockCardDialogListener keeps the switch on and sends the lock request; for No,
        // it turns the switch off.
        ConsumerAppDialog dialog = new ConsumerAppDialog(getContext(), new LockCardDialogListener(this));
        // The dialog has no title view: title, description and the two labels go to messageText,
        // yesText, noText and extraText, as on the other screens.
        dialog.messageText = WelraTraUtilKt.getContentString(R.string.card_lock_confirm_dialog_title, displayText);
        dialog.yesText =
                WelraTraUtilKt.getContentString(R.string.card_lock_confirm_dialog_description, displayText);
        dialog.noText =
                WelraTraUtilKt.getContentString(R.string.card_lock_confirm_dialog_confirm, displayText);
        dialog.extraText = WelraTraUtilKt.getContentString(R.string.cancel_button, displayText);

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Left empty; only the change and after-change hooks matter for the nickname field.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Reacts only to the nickname field's own Editable. It shows the clear button for non-empty
     * text in Done mode and hides it when MergedAppHelpers.isTextEmpty holds.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (nicknameEdit.getText().hashCode() == editable.hashCode()) {

            if (com.google.auto.factory.processor.MergedAppHelpers.textLength(nicknameEdit) > 0 && editButton.getText().toString().equals(WelraTraUtilKt.getContentString(R.string.done, displayText))) {
                clearButton.setVisibility(View.VISIBLE);
            } else if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(nicknameEdit)) {
                clearButton.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The nickname field gets the shared edit-text delegate. The fare-type title's announcement
     * comes from FareTypeTitleAccessibilityDelegate.
     */
    public final void setupAccessibilityDelegates() {

        ConsumerAppEditTextAccessibilityDeligate deligate = new ConsumerAppEditTextAccessibilityDeligate();
        nicknameEdit.setAccessibilityDelegate(deligate);

        binding.fareTypeTitle.setAccessibilityDelegate(new FareTypeTitleAccessibilityDelegate(this));
    }

    /**
     * Despite its name, this keeps the text. It hides nicknameClearLayout and paints the field
     * black, mutating the background first so the filter stays on this field's drawable.
     */
    public final void clearNicknameField() {
        nicknameClearLayout.setVisibility(View.GONE);
        nicknameEdit.getBackground().mutate();
        nicknameEdit.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
        nicknameEdit.setTextColor(getResources().getColor(R.color.font_color_black));
    }

    /**
     * Returns true only when mediaInstance has a custom name exactly equal to the field text, so
     * case and spaces count: a stored "Bob" against "bob" or "Bob " counts as a change.
     */
    public final Boolean isNicknameUnchanged() {
        if (mediaInstance != null && mediaInstance.getCustomName() != null &&
                mediaInstance.getCustomName().equals(nicknameEdit.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Spaces in the event become underscores for the Firebase event name, so "Report lost" is
     * logged as "Report_lost", while LocalNotificationTracker gets the original text. The bundle
     * carries only DEVICE_ID.
     */
    public final void logAnalyticsEvent(String event, String name, Bundle bundle) {
        Bundle logEventBundle = new Bundle();
        logEventBundle.putString("DEVICE_ID", Util.getAndroidId());
        mFirebaseAnalytics.logEvent(event.replace(" ", "_"), logEventBundle);
        LocalNotificationTracker.logClickEvent(event, logEventBundle, mFirebaseAnalytics);
        logEventBundle.toString();
    }
}
