/*
 * Screen where a user enters an amount to add to a fare card and pays with one of the offered
 * payment options, Google Pay among them. onCreate reads the card, the payment options and a
 * prepared checkout request from Intent extras. The amount field is filtered while typing by
 * DecimalInputTextWatcher, and validateAmount checks it on Buy Now, on focus loss and on Done. Buy
 * Now either opens the Google Pay sheet, whose result comes back in onActivityResult, or calls
 * submitLoadRequest directly. startCheckoutFromResponse and checkPendingOrders send the follow-up
 * requests, and every request runs through LoadFundsVM.collectApiCall, with its outcome delivered
 * to observers on the view model's status, paymentResult, amount and navigation fields.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CompletionCallback;
import funds.LoadFundsResultHandler;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.autoload.ui.PaymentResponseObserver;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.buypasses.model.CachedOrderRequest;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadFundsPassesBinding;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsModule;
import com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel.LoadFundsVM;
import com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel.LoadFundsViewFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;

/**
 * Also acts as the focus and click listener for the amount field and the buttons wired in
 * onCreate. The fields are public and are read directly by the inner classes and by the observer
 * and listener classes that receive this activity.
 */
public class LoadFundsActivity extends AppBaseActivity implements View.OnFocusChangeListener, View.OnClickListener {
    public TextView concessionTypeTextView;
    public Button buyNowButton;
    public Button clearLoadFundsButton;
    public RecyclerView payByOptionsRecyclerView;
    public ScrollView loadFundsScrollView;
    public RelativeLayout editLoadFundRelativeLayout;
    public RelativeLayout paymentMethodLayout;
    public CardView payByCardView;
    public ImageView cardIconImageView;
    public LoadPayOptionsAdapter payOptionsAdapter;
    public AndroidPayService androidPayService;
    public LoadFundsViewFactory viewFactory;
    public List paymentConfigurations;
    public AutomateSingleItemCheckoutRequest checkoutRequest;
    public String selectedPaymentMeanName;
    public RequestFocus requestFocus;
    public FareMedia fareMedia;
    public FareMediaDataModel fareMediaDataModel;
    public PaymentsClient paymentsClient;
    public PaymentData paymentData;
    public Customer customer;
    public String cardNumber;
    public String userRole;
    public ActivityLoadFundsPassesBinding binding;
    public LoadFundsVM viewModel;
    public EditText loadValueEditText;
    public TextView nameTextView;
    public TextView dollarErrorTextView;
    public TextView payUsingTitleTextView;
    public TextView loadAmountTitleTextView;
    public TextView totalAmountTextView;
    public TextView dollarTextView;
    /**
     * Checked in validateAmount after commas become dots. It accepts one to four digits with an
     * optional fraction of one or two digits, or one to six plain digits. For example, 12.5 and
     * 123456 match, while 12.345 and 12345.6 do not. The upper limit of 1000 is enforced
     * separately, after parsing.
     */
    public final String amountRegex;
    /**
     * Preset amount from the EpiAmount extra. It stays null when the required extras are absent,
     * and in that case onCreate finishes the activity.
     */
    public Double epiAmount;
    /**
     * Amount parsed on Buy Now. onActivityResult reuses it when the Google Pay sheet returns, so
     * it must still hold the amount from the click that opened the sheet.
     */
    public double loadAmount;
    /**
     * Recomputed on every Buy Now. It is true only when the device reports an NFC adapter and the
     * is_nfc_e_purse_load_enabled preference is set. It goes into the cached order request and the
     * Buy Now analytics bundle.
     */
    public boolean nfcLoad;
    public String emailAddress;
    public String userName;
    public int customerType;
    /**
     * Reset to FALSE at the start of each Buy Now and set to TRUE only on the path for the
     * existing payment method or a registered bank account.
     */
    public Boolean buyNowClicked;
    public Boolean androidPayEnabled;
    /**
     * Read from the isCardSuccessScreen extra. When it is true, both Back and Up hand off to
     * RedirectionHelper instead of simply finishing.
     */
    public boolean cardSuccessScreen;
    public SubscriptionForMediaModel subscriptionForMedia;
    public UserInfoModelDO userInfo;
    /**
     * Filled by startCheckoutFromResponse from the payment configuration kept for the cached
     * order.
     */
    public String paymentMeanId;
    public String errorText;
    /**
     * Passed to createPaymentDataRequest. The constructor fixes it to FALSE and it is never
     * reassigned.
     */
    public final Boolean testEnvironment;
    /**
     * The current navigation observers for the cached-order and checkout calls. Each new request
     * removes the previous observer before adding its own, so a retry does not leave two observers
     * reacting to one navigation event.
     */
    private CheckoutErrorObserver cachedOrderErrorObserver;
    private CheckoutErrorObserver checkoutErrorObserver;

    public LoadFundsActivity() {
        amountRegex = "^(\\d{1,4}(\\.\\d{1,2})?)|(\\d{1,6})$";
        epiAmount = null;
        loadAmount = 0.0;
        nfcLoad = false;
        emailAddress = null;
        userName = null;
        // Starts as anonymous. onCreate overwrites it from the customer extra and then from the
        // required UserType extra.
        customerType = Customer.TypeEnum.Anonymous.getValue();
        Boolean falseValue = Boolean.FALSE;
        buyNowClicked = falseValue;
        androidPayEnabled = falseValue;
        cardSuccessScreen = false;
        subscriptionForMedia = null;
        userInfo = null;
        paymentMeanId = null;
        testEnvironment = falseValue;
    }

    /**
     * Builds and sends the cached-order request that follows a successful checkout response. It
     * copies the customer id and card, keeps the response's payment configurations that match the
     * kind of option selected in the list, and then replaces the observers that will react to the
     * result. When the response has no usable configuration, it shows the technical error instead
     * and sends nothing.
     */
    public final void startCheckoutFromResponse(AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse, PaymentData paymentData, boolean isGooglePay, String paymentToken) {
        CachedOrderRequest cachedOrderRequest = new CachedOrderRequest();
        cachedOrderRequest.setCustomerId(this.checkoutRequest.getCustomerId());
        FareMediaTypeSystemStringSystemStringTuple fareMediaTypeSystemStringSystemStringTuple = new FareMediaTypeSystemStringSystemStringTuple();
        fareMediaTypeSystemStringSystemStringTuple.setMItem1(this.fareMedia.getMediaId());
        fareMediaTypeSystemStringSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaTypeSystemStringSystemStringTuple.setMItem3("GnD");
        fareMediaTypeSystemStringSystemStringTuple.setMItem4(this.checkoutRequest.getFareMediaInfo().getMItem1());
        cachedOrderRequest.setFareMediaInfo(fareMediaTypeSystemStringSystemStringTuple);
        // Collects only the configurations that match the selected option's kind. setEpc is handed
        // this same list on every match, so the request ends up holding all of them.
        ArrayList<IEligiblePaymentConfiguration> arrayList = new ArrayList<>();
        if (automateSingleItemCheckoutResponse.getEpcList() != null) {
            if (!automateSingleItemCheckoutResponse.getEpcList().isEmpty()) {
                for (IEligiblePaymentConfiguration iEligiblePaymentConfiguration : PanNickName.setAdditionalPropertiesForPaymentConfigurations(automateSingleItemCheckoutResponse.getEpcList())) {
                    LoadPayOptionsAdapter loadPayOptionsAdapter = this.payOptionsAdapter;
                    // The selected adapter option decides the filter: a pre-authorized selection
                    // keeps only PRE_AUTHORIZED_PAYMENT entries, and any other selection keeps
                    // only PAYMENT_ADHOC entries. Example: with a pre-authorized selection and a
                    // response list of [ad hoc A, pre-authorized B], the list becomes [B] and
                    // paymentMeanId takes B's id. When several entries match, the last one's id
                    // wins.
                    if (((IEligiblePaymentConfiguration) loadPayOptionsAdapter.items.get(loadPayOptionsAdapter.selectedPosition)).getPaymentType().equals(PanNickName.NickName.PRE_AUTHORIZED_PAYMENT)) {
                        if (iEligiblePaymentConfiguration.getPaymentType().equals(PanNickName.NickName.PRE_AUTHORIZED_PAYMENT)) {
                            arrayList.add(iEligiblePaymentConfiguration);
                            cachedOrderRequest.setEpc(arrayList);
                            this.paymentMeanId = iEligiblePaymentConfiguration.getPaymentMeanId();
                        }
                    } else if (iEligiblePaymentConfiguration.getPaymentType().equals(PanNickName.NickName.PAYMENT_ADHOC)) {
                        arrayList.add(iEligiblePaymentConfiguration);
                        cachedOrderRequest.setEpc(arrayList);
                        // An ad hoc entry without a payment detail id is still kept, but it does
                        // not change paymentMeanId.
                        if (iEligiblePaymentConfiguration.getAdHocPaymentMean() != null && !TextUtils.isEmpty(iEligiblePaymentConfiguration.getAdHocPaymentMean().getPaymentDetailId())) {
                            this.paymentMeanId = iEligiblePaymentConfiguration.getAdHocPaymentMean().getPaymentDetailId();
                        }
                    }
                }
                // No entry matched the selected kind, so the request is not sent.
                if (arrayList.isEmpty()) {
                    dismissProgressDialog();
                    showCheckoutError(getString(R.string.technicalerror));
                    return;
                }
                cachedOrderRequest.setEmailAddress(this.emailAddress);
                cachedOrderRequest.setUserName(this.userName);
                cachedOrderRequest.setOrderNumber(automateSingleItemCheckoutResponse.getCheckoutCart().getOrder().getAFMSSalesId());
                cachedOrderRequest.setPriority(3);
                cachedOrderRequest.setNFCLoad(this.nfcLoad);
                // The response's cookies are reused, or a new map is made when the response has
                // none. In both cases a cid entry holding the customer id is added.
                Map<String, String> cookies = automateSingleItemCheckoutResponse.getCookies();
                if (cookies == null) {
                    cookies = new HashMap<>();
                }
                cookies.put("cid", this.checkoutRequest.getCustomerId());
                cachedOrderRequest.setCookies(cookies);
                // Role is 1 when the checkout request carries a customer id and 0 otherwise, the
                // same rule used in submitLoadRequest.
                if (this.checkoutRequest.getCustomerId() != null) {
                    cachedOrderRequest.setRole(1);
                } else {
                    cachedOrderRequest.setRole(0);
                }
                LoadFundsVM loadFundsVM = this.viewModel;
                // The two LoadFundsResultHandler instances and the CompletionCallback are the view
                // model's handlers for this call. The screen learns the outcome only through the
                // status and navigation observers registered next.
                loadFundsVM.collectApiCall(loadFundsVM.getDataSource().getPfmDataSource().getCachedOrder(cachedOrderRequest), new LoadFundsResultHandler(loadFundsVM, 6), new LoadFundsResultHandler(loadFundsVM, 7), new CompletionCallback(23));
                // removeObservers(this) drops every observer this activity placed on status. Only
                // the new PaymentResponseObserver, which carries this call's payment data and
                // response, then reacts.
                this.viewModel.status.removeObservers(this);
                this.viewModel.status.observe(this, new PaymentResponseObserver(this, paymentData, isGooglePay, automateSingleItemCheckoutResponse, 3));
                if (this.cachedOrderErrorObserver != null) {
                    this.viewModel.navigation.removeObserver(this.cachedOrderErrorObserver);
                }
                this.cachedOrderErrorObserver = new CheckoutErrorObserver(this, automateSingleItemCheckoutResponse, paymentData, isGooglePay, paymentToken, 0);
                this.viewModel.navigation.observe(this, this.cachedOrderErrorObserver);
                return;
            }
        }
        // Reached when the response's configuration list is null or empty.
        dismissProgressDialog();
        showCheckoutError(getString(R.string.technicalerror));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Sends the single-item checkout for the given amount. Buy Now calls it without payment data.
     * The Google Pay result calls it with the sheet's PaymentData, isGooglePay set to true and the
     * value read from that data. Results arrive at a PaymentResponseObserver on paymentResult and
     * at a CheckoutErrorObserver on navigation.
     */
    public final void submitLoadRequest(AutomateSingleItemCheckoutRequest automateSingleItemCheckoutRequest, double amount, PaymentData paymentData, boolean isGooglePay, String paymentToken) {
        hideKeyboard(this);
        automateSingleItemCheckoutRequest.setEplAmount(amount);
        // The role is taken from the activity's own checkoutRequest. In every call shown here that
        // is the same object as the parameter.
        if (this.checkoutRequest.getCustomerId() != null) {
            automateSingleItemCheckoutRequest.setRole(1);
        } else {
            automateSingleItemCheckoutRequest.setRole(0);
        }
        automateSingleItemCheckoutRequest.setCookies(automateSingleItemCheckoutRequest.getCookies());
        LoadFundsVM loadFundsVM = this.viewModel;
        loadFundsVM.collectApiCall(loadFundsVM.getDataSource().getPfmDataSource().getAutoMateSingleCheckOut(automateSingleItemCheckoutRequest), new LoadFundsResultHandler(loadFundsVM, 0), new LoadFundsResultHandler(loadFundsVM, 1), new CompletionCallback(23));
        // Old paymentResult observers from this activity are cleared first, so a repeated Buy Now
        // gets one observer with the current payment data, not several.
        this.viewModel.paymentResult.removeObservers(this);
        this.viewModel.paymentResult.observe(this, new PaymentResponseObserver(this, paymentData, isGooglePay, paymentToken, 4));
        if (this.checkoutErrorObserver != null) {
            this.viewModel.navigation.removeObserver(this.checkoutErrorObserver);
        }
        this.checkoutErrorObserver = new CheckoutErrorObserver(this, automateSingleItemCheckoutRequest, paymentData, isGooglePay, paymentToken, 1);
        this.viewModel.navigation.observe(this, this.checkoutErrorObserver);
    }

    /**
     * Asks for pending orders on the current card for the given order, using the card's visible
     * id, media id, type, PIN and language. PendingOrderCallback calls it once the access token is
     * valid. Each call registers two new PendingOrdersObserver instances, one on amount and one on
     * navigation, both carrying the order.
     */
    public final void checkPendingOrders(Order order) {
        PendingOrdersRequestDataModel pendingOrdersRequestDataModel = new PendingOrdersRequestDataModel();
        FareMediaDetail fareMediaDetail = new FareMediaDetail();
        fareMediaDetail.setVisibleID(this.fareMedia.getVisibleId());
        fareMediaDetail.setMediaID(this.fareMedia.getMediaId());
        // Same provider string that startCheckoutFromResponse puts in MItem3 of the cached order
        // request.
        fareMediaDetail.setMediaProviderID("GnD");
        fareMediaDetail.setFareMediaType(this.fareMedia.getType());
        fareMediaDetail.setPin(this.fareMedia.getPIN());
        fareMediaDetail.setLanguage(this.fareMedia.getLanguage());
        pendingOrdersRequestDataModel.setFareMediaDetails(fareMediaDetail);
        pendingOrdersRequestDataModel.setOrderID(order.getAFMSSalesId());
        pendingOrdersRequestDataModel.setCardSerialNumber(this.fareMedia.getMediaId());
        LoadFundsVM loadFundsVM = this.viewModel;
        loadFundsVM.collectApiCall(loadFundsVM.getDataSource().getMasDataSource().getPendingOrder(pendingOrdersRequestDataModel), new LoadFundsResultHandler(loadFundsVM, 2), new LoadFundsResultHandler(loadFundsVM, 3), new CompletionCallback(23));
        this.viewModel.amount.observe(this, new PendingOrdersObserver(this, order, 0));
        this.viewModel.navigation.observe(this, new PendingOrdersObserver(this, order, 1));
    }

    /**
     * Checks the amount field and updates the screen to match. It returns true only for text that
     * matches regex and parses to a value from 0.05 to 1000 inclusive, and then rewrites the field
     * with two decimals. The outcomes are: empty gives a guided message, a format mismatch gives
     * EM_3, a value below 0.05 gives EM_5, and a value above 1000 gives EM_4. Worked examples: 7
     * becomes 7.00 (7,00 in French) and returns true; 0,04 gives 0.04 and EM_5; 1500 matches the
     * regex but fails the limit and gives EM_4.
     */
    public final boolean validateAmount(String regex) {
        // Commas become dots so that French input such as 12,50 both matches the dot-based regex
        // and parses.
        String replace = this.loadValueEditText.getText().toString().replace(',', '.');
        // Empty input scrolls to the top and shows a guided message on the amount field. With
        // TalkBack on, the other views are hidden from accessibility so focus stays on the
        // message.
        if (replace.isEmpty()) {
            this.loadFundsScrollView.scrollTo(0, 0);
            if (isTalkBackEnabled()) {
                this.loadFundsScrollView.setEnabled(false);
                this.dollarTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                this.payByCardView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                this.concessionTypeTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                this.clearLoadFundsButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                this.loadAmountTitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                this.totalAmountTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                this.payUsingTitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                this.payByOptionsRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                // getChildCount counts only item views currently attached to the list, so only
                // those are hidden from accessibility. Without an adapter the list has no item
                // views at all.
                if (this.payByOptionsRecyclerView.getAdapter() != null) {
                    for (int i = 0; i < this.payByOptionsRecyclerView.getChildCount(); i++) {
                        this.payByOptionsRecyclerView.getChildAt(i).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        this.payByOptionsRecyclerView.getChildAt(i).findViewById(R.id.tvPaymentOption).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }
                }
                // The Up button, title and description are cleared so that TalkBack announces
                // nothing but the guided message.
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                setActionBarTitle(null);
                setActionBarDescription(null);
            }
            this.requestFocus.show(this.editLoadFundRelativeLayout, getString(R.string.Load_Card_EM_1), this, null, null);
            return false;
        } else if (!Pattern.matches(regex, replace)) {
            // Format failures keep the message row and Buy Now visible and colour
            // the field as an error.
            this.loadValueEditText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_dark)));
            this.loadValueEditText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
            this.paymentMethodLayout.setVisibility(View.VISIBLE);
            this.nameTextView.setText(getString(R.string.Load_Card_EM_3));
            this.nameTextView.setContentDescription(getString(R.string.Load_Card_EM_3));
            this.nameTextView.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
            this.buyNowButton.setVisibility(View.VISIBLE);
            this.cardIconImageView.setVisibility(View.VISIBLE);
            return false;
        } else {
            // d starts at 0.0. If parsing throws, it keeps that value and the minimum-amount
            // message is shown.
            Double d = 0.0;
            try {
                d = Double.valueOf(replace);
            } catch (Exception e) {
                e.getMessage();
            }
            if (d != null && d.doubleValue() < 0.05d) {
                this.loadValueEditText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_dark)));
                this.paymentMethodLayout.setVisibility(View.VISIBLE);
                // The minimum is inserted into the message as 0.05.
                String minimumMessage = getString(R.string.Load_Card_EM_5, Double.valueOf(0.05d));
                this.nameTextView.setText(minimumMessage);
                this.nameTextView.setContentDescription(minimumMessage);
                this.nameTextView.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                this.buyNowButton.setVisibility(View.VISIBLE);
                this.cardIconImageView.setVisibility(View.VISIBLE);
                this.loadValueEditText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                return false;
            } else if (d == null || d.doubleValue() <= 1000.0d) {
                // #0.00 always gives two decimals and at least one integer digit; for example 0.5
                // becomes 0.50 and 12 becomes 12.00. For French, any dot in the result is then
                // turned into a comma.
                NumberFormat decimalFormat = new DecimalFormat("#0.00");
                double parseDouble = Double.parseDouble(this.loadValueEditText.getText().toString().replace(',', '.'));
                if (Locale.getDefault().getLanguage().equals("fr")) {
                    // setText triggers DecimalInputTextWatcher. The rewritten text has at most
                    // four integer digits, because the value is at most 1000, so the watcher keeps
                    // it.
                    this.loadValueEditText.setText(String.valueOf(decimalFormat.format(parseDouble)).replace('.', ','));
                } else {
                    this.loadValueEditText.setText(String.valueOf(decimalFormat.format(parseDouble)));
                }
                int length = 0;
                try {
                    length = this.loadValueEditText.getText().toString().length();
                    this.loadValueEditText.setSelection(length);
                } catch (Exception e) {
                    this.loadValueEditText.setSelection(length);
                }
                // Buy Now is made visible again after setText because the watcher's onTextChanged
                // hides it whenever the field lacks focus, as it does when validation runs on
                // focus loss.
                this.loadValueEditText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.font_color_black)));
                // On success the message row is hidden and Buy Now stays visible.
                this.paymentMethodLayout.setVisibility(View.GONE);
                this.buyNowButton.setVisibility(View.VISIBLE);
                this.cardIconImageView.setVisibility(View.GONE);
                return true;
            } else {
                this.loadValueEditText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_dark)));
                this.paymentMethodLayout.setVisibility(View.VISIBLE);
                this.nameTextView.setText(getString(R.string.Load_Card_EM_4));
                this.nameTextView.setContentDescription(getString(R.string.Load_Card_EM_4));
                this.nameTextView.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                this.buyNowButton.setVisibility(View.VISIBLE);
                this.cardIconImageView.setVisibility(View.VISIBLE);
                this.loadValueEditText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                return false;
            }
        }
    }

    /**
     * Logs an event bundle with ApiCode P and the given error text, under the screen name with
     * _GPay appended.
     */
    public final void logGooglePayError(String errorMessage) {
        logMonerisEvent(androidx.compose.foundation.text.selection.SharedHelpers.bundleOf("ApiCode", "P", "Error", errorMessage), this.screenName + "_GPay");
    }

    /**
     * Keeps the server's error text of a failed purchase.
     */
    public final void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * Shows the message in the row beneath the amount and turns the amount text red. Buy Now and
     * the card icon stay visible so the user can retry. It also dismisses the progress dialog
     * itself.
     */
    public final void showCheckoutError(String message) {
        dismissProgressDialog();
        this.paymentMethodLayout.setVisibility(View.VISIBLE);
        this.nameTextView.setText(message);
        this.nameTextView.setContentDescription(message);
        this.nameTextView.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
        this.buyNowButton.setVisibility(View.VISIBLE);
        this.cardIconImageView.setVisibility(View.VISIBLE);
        this.loadValueEditText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Builds the load-funds component with a module bound to this activity and injects this
        // activity's dependencies.
        systemComponent.createLoadFundsComponent(new LoadFundsModule(this)).inject(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        boolean skipStateLog = true;
        String statusMessage = "";
        if (requestCode != 110) {
            if (requestCode == 991) {
                // A cancelled GPay sheet shows nothing and logs nothing.
                if (resultCode != Activity.RESULT_OK) {
                    // Only AutoResolveHelper.RESULT_ERROR is handled here; any other non-OK code,
                    // such as a cancel, falls through silently. The status message, when present
                    // and not empty, is kept only for the analytics event at the end.
                    if (resultCode == AutoResolveHelper.RESULT_ERROR) {
                        if (intent != null && AutoResolveHelper.getStatusFromIntent(intent) != null
                                && AutoResolveHelper.getStatusFromIntent(intent).getStatusMessage() != null
                                && !AutoResolveHelper.getStatusFromIntent(intent).getStatusMessage().isEmpty()) {
                            statusMessage = AutoResolveHelper.getStatusFromIntent(intent).getStatusMessage();
                        }
                        dismissProgressDialog();
                        showCheckoutError(getString(R.string.technicalerror));
                        skipStateLog = false;
                    }
                } else {
                    // PaymentData arrives as serialized bytes under the wallet extra and is
                    // rebuilt with its CREATOR. A missing extra leaves paymentData null, and then
                    // nothing further happens.
                    Parcelable.Creator<PaymentData> creator = PaymentData.CREATOR;
                    byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
                    PaymentData data = byteArrayExtra == null ? null
                            : SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, creator);
                    this.paymentData = data;
                    if (data != null) {
                        // The value from AndroidPayService.getCardNetwork is forwarded as the
                        // payment token. When it is empty, checkout is not attempted and the
                        // technical error is shown.
                        String paymentToken = AndroidPayService.getCardNetwork(data);
                        if (!TextUtils.isEmpty(paymentToken)) {
                            // Uses loadAmount and checkoutRequest as they were left by the Buy Now
                            // click that opened the sheet.
                            submitLoadRequest(this.checkoutRequest, this.loadAmount, this.paymentData, true, paymentToken);
                        } else {
                            dismissProgressDialog();
                            showCheckoutError(getString(R.string.technicalerror));
                            skipStateLog = false;
                        }
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (intent.getStringExtra("result").equals("success")) {
                finish();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            getString(R.string.load_funds);
            logAnalyticsEvent("Payment_Declined", getString(R.string.load_funds), new Bundle());
        }
        // skipStateLog becomes false only on the two 991 error paths. The state event therefore
        // carries the captured status message, or an empty string, with payType GPay.
        if (!skipStateLog) {
            Bundle bundle = androidx.compose.foundation.text.selection.SharedHelpers.bundleOf("status", statusMessage, "payType", "GPay");
            logAnalyticsEvent(getString(R.string.LoadFund_GPState), getString(R.string.load_funds), bundle);
        }
    }

    @Override
    public final void onBackPressed() {
        // A shown guided message gets the first chance to consume Back. Only when handleBack
        // returns false does the screen redirect or finish.
        if (!this.requestFocus.handleBack()) {
            if (this.cardSuccessScreen) {
                RedirectionHelper.getInstance().redirect(this);
                return;
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (AppBaseActivity.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.btnBuyNow: {
                    this.buyNowClicked = Boolean.FALSE;
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                    if (inputMethodManager != null && getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    // nfcLoad is forced to false on devices without an NFC adapter, whatever the
                    // preference says.
                    if (((NfcManager) getSystemService("nfc")).getDefaultAdapter() != null) {
                        this.nfcLoad = this.sharedPreferences.getBoolean("is_nfc_e_purse_load_enabled");
                    } else {
                        this.nfcLoad = false;
                    }
                    // A failed validation has already shown its own message, so nothing else
                    // happens on this click.
                    if (validateAmount(this.amountRegex)) {
                        List list = this.paymentConfigurations;
                        // When the option list is empty or nothing is selected (selectedPosition
                        // -1), focus moves to a guided message on the payment list. This check is
                        // skipped when paymentConfigurations is null.
                        if (list != null && (list.size() == 0 || this.payOptionsAdapter.selectedPosition == -1)) {
                            this.loadFundsScrollView.scrollTo(0, 0);
                            if (isTalkBackEnabled()) {
                                this.loadFundsScrollView.setEnabled(false);
                                this.dollarTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.payByCardView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.dollarErrorTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.loadValueEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.concessionTypeTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.clearLoadFundsButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.loadAmountTitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.totalAmountTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                this.payUsingTitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                                getSupportActionBar().setDisplayShowHomeEnabled(false);
                                setActionBarTitle(null);
                                setActionBarDescription(null);
                            }
                            this.requestFocus.show(this.payByOptionsRecyclerView, getString(R.string.Load_Card_EM_2), this, null, null);
                            return;
                        }
                        // The field now holds validateAmount's two-decimal text. The comma is
                        // replaced again so that French text parses.
                        this.loadAmount = Double.parseDouble(this.loadValueEditText.getText().toString().replace(',', '.'));
                        LoadPayOptionsAdapter loadPayOptionsAdapter = this.payOptionsAdapter;
                        IEligiblePaymentConfiguration iEligiblePaymentConfiguration = (IEligiblePaymentConfiguration) loadPayOptionsAdapter.items.get(loadPayOptionsAdapter.selectedPosition);
                        this.selectedPaymentMeanName = iEligiblePaymentConfiguration.getPaymentMeanName();
                        Bundle bundle = new Bundle();
                        bundle.putString("concession", Util.getConcessionName(this.fareMedia));
                        if (this.fareMediaDataModel.currentFareMediaBalance() != null && !this.fareMediaDataModel.currentFareMediaBalance().isEmpty()) {
                            bundle.putDouble("currentBalance", Double.parseDouble(this.fareMediaDataModel.currentFareMediaBalance()));
                        }
                        bundle.putDouble("loadAmount", this.loadAmount);
                        // The mapped payment method name also becomes the value of the static
                        // ConsumerAppConstants.userId as a side effect of this line.
                        bundle.putString("paymentMethod", ConsumerAppConstants.userId = Util.mapPaymentMethodName(this.selectedPaymentMeanName));
                        bundle.putString("loadMethod", this.nfcLoad ? "NFC" : "nonNFC");
                        logAnalyticsEvent(getString(R.string.BuyNow_LoadFunds_Btn), this.screenName, bundle);
                        // The branch depends on the selected option. The Keep Exisitng Payment
                        // Method option, or a configuration whose registered form of payment is a
                        // bank account, falls to the final submitLoadRequest and sets
                        // buyNowClicked. GPay opens the payment sheet. Any other option submits
                        // immediately without payment data.
                        if (!this.selectedPaymentMeanName.equalsIgnoreCase("Keep Exisitng Payment Method") && (iEligiblePaymentConfiguration.getPaymentMean() == null || iEligiblePaymentConfiguration.getPaymentMean().getRegFormOfPaymentMean() == null || iEligiblePaymentConfiguration.getPaymentMean().getRegFormOfPaymentMean().getAccountType() != RegisterPaymentMeanModel.AccountTypeEnum.Bank.ordinal())) {
                            if (this.selectedPaymentMeanName.equalsIgnoreCase("GPay")) {
                                // A zero amount never opens the sheet; it shows the technical
                                // error instead.
                                if (this.loadAmount != 0.0d) {
                                    this.loadValueEditText.clearFocus();
                                    PaymentDataRequest createPaymentDataRequest = this.androidPayService.createPaymentDataRequest(Double.toString(this.loadAmount), this.testEnvironment);
                                    // When no request could be built, the break leaves the click
                                    // with nothing sent and no message shown.
                                    if (createPaymentDataRequest != null) {
                                        AndroidPayService.launchPaymentSheet(createPaymentDataRequest, this.paymentsClient, this);
                                        return;
                                    }
                                    break;
                                }
                                dismissProgressDialog();
                                showCheckoutError(getString(R.string.technicalerror));
                                return;
                            }
                            submitLoadRequest(this.checkoutRequest, this.loadAmount, null, false, null);
                            return;
                        }
                        submitLoadRequest(this.checkoutRequest, this.loadAmount, null, false, null);
                        this.buyNowClicked = Boolean.TRUE;
                    }
                    break;
                }
                case R.id.btnClearLoadFunds:
                    // Clearing empties the field, hides the message row and Buy Now, and resets
                    // the colours to black.
                    this.loadValueEditText.setText("");
                    this.paymentMethodLayout.setVisibility(View.GONE);
                    this.buyNowButton.setVisibility(View.GONE);
                    this.loadValueEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                    this.loadValueEditText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.font_color_black)));
                    return;
                case R.id.etxt_loadvalue:
                    // Replaces the DoneOnEditorActionListener installed in onCreate with a
                    // LoadFundsEditorActionListener from the first click on this view onward.
                    this.loadValueEditText.setOnEditorActionListener(new LoadFundsEditorActionListener(this));
                    return;
                case R.id.tvLoadFundsTermsAndConditions:
                    startActivity(new Intent(this, TermsAndConditionsComposeActivity.class));
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityLoadFundsPassesBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_load_funds_passes, null, false, null);
        setContentView(this.binding.getRoot());
        ActivityLoadFundsPassesBinding activityLoadFundsPassesBinding = this.binding;
        this.loadValueEditText = activityLoadFundsPassesBinding.loadValueEditText;
        this.nameTextView = activityLoadFundsPassesBinding.nameTextView;
        this.dollarErrorTextView = activityLoadFundsPassesBinding.dollarErrorTextView;
        this.payUsingTitleTextView = activityLoadFundsPassesBinding.payUsingTitleTextView;
        this.loadAmountTitleTextView = activityLoadFundsPassesBinding.loadAmountTitleTextView;
        this.totalAmountTextView = activityLoadFundsPassesBinding.totalAmountTextView;
        this.dollarTextView = activityLoadFundsPassesBinding.dollarTextView;
        this.concessionTypeTextView = activityLoadFundsPassesBinding.concessionTypeTextView;
        this.buyNowButton = activityLoadFundsPassesBinding.buyNowButton;
        this.clearLoadFundsButton = activityLoadFundsPassesBinding.clearLoadFundsButton;
        this.payByOptionsRecyclerView = activityLoadFundsPassesBinding.payByOptionsRecyclerView;
        this.loadFundsScrollView = activityLoadFundsPassesBinding.loadFundsScrollView;
        this.editLoadFundRelativeLayout = activityLoadFundsPassesBinding.editLoadFundRelativeLayout;
        this.paymentMethodLayout = activityLoadFundsPassesBinding.paymentMethodLayout;
        this.payByCardView = activityLoadFundsPassesBinding.payByCardView;
        this.cardIconImageView = activityLoadFundsPassesBinding.cardIconImageView;
        this.loadValueEditText.setOnClickListener(this);
        this.clearLoadFundsButton.setOnClickListener(this);
        this.buyNowButton.setOnClickListener(this);
        this.concessionTypeTextView.setOnClickListener(this);
        // The view model comes from viewFactory, so viewFactory must already be set when this line
        // runs.
        this.viewModel = (LoadFundsVM) new ViewModelProvider(this, this.viewFactory).get(Reflection.getOrCreateKotlinClass(LoadFundsVM.class));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Only digits, dot and comma can be typed. The watcher then limits their arrangement.
        this.loadValueEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        this.screenName = getString(R.string.screen_loadFunds);
        this.requestFocus = new RequestFocus();
        this.fareMediaDataModel = FareMediaDataModel.getInstance();
        this.paymentsClient = gpayutil.createPaymentsClient(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
        }
        this.editLoadFundRelativeLayout.setVisibility(View.VISIBLE);
        setActionBarTitle(getString(R.string.load_funds_title));
        setActionBarDescription(getString(R.string.load_funds_title_accessibility));
        // Everything in this block depends on all eight listed extras being present. If any is
        // missing, fareMedia stays null and the activity finishes just below.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("EpiAmount")
                && getIntent().hasExtra("EpcList") && getIntent().hasExtra("ASICOrequest")
                && getIntent().hasExtra("Username") && getIntent().hasExtra("EmailAddress")
                && getIntent().hasExtra("FareMedia") && getIntent().hasExtra("UserType")
                && getIntent().hasExtra("AndroidPay")) {
            if (getIntent().hasExtra("isCardSuccessScreen")) {
                this.cardSuccessScreen = getIntent().getExtras().getBoolean("isCardSuccessScreen");
            }
            if (getIntent().getExtras() != null && getIntent().hasExtra("SubscriptionForMedia")) {
                this.subscriptionForMedia = (SubscriptionForMediaModel) getIntent().getSerializableExtra("SubscriptionForMedia");
            }
            if (getIntent().getExtras() != null && getIntent().hasExtra("CardNumber")) {
                this.cardNumber = getIntent().getStringExtra("CardNumber");
            }
            AppSharePreferences appSharePreferences = this.sharedPreferences;
            if (appSharePreferences != null) {
                this.userRole = appSharePreferences.getString("mUserRole");
            }
            if (getIntent() != null) {
                // The optional customer extra sets userName and customerType first. The required
                // Username and UserType extras read later in this block overwrite both.
                Customer customerExtra = (Customer) getIntent().getSerializableExtra("customer");
                this.customer = customerExtra;
                if (customerExtra != null) {
                    this.userName = customerExtra.getPersonalData().getFullName();
                    Customer registeredCustomer = this.customer;
                    if (registeredCustomer != null && !registeredCustomer.getId().isEmpty()) {
                        this.customerType = Customer.TypeEnum.Registered.getValue();
                    }
                }
            }
            double amountExtra = getIntent().getExtras().getDouble("EpiAmount");
            this.epiAmount = amountExtra;
            // An EpiAmount of exactly 0.01 leaves the field empty and Buy Now hidden. Any other
            // value is shown formatted for the locale, with Buy Now visible.
            if (0.01d == amountExtra) {
                this.loadValueEditText.setText("");
            } else {
                if (Locale.getDefault().getLanguage().equals("fr")) {
                    this.loadValueEditText.setText(Util.formatCurrencyAmount(this, String.valueOf(this.epiAmount)).replace('.', ','));
                } else {
                    this.loadValueEditText.setText(Util.formatCurrencyAmount(this, String.valueOf(this.epiAmount)));
                }
                // The cursor is placed at the end of the formatted text. Swapping the dot for a
                // comma does not change its length.
                this.loadValueEditText.setSelection(Util.formatCurrencyAmount(this, String.valueOf(this.epiAmount)).length());
                this.buyNowButton.setVisibility(View.VISIBLE);
                // For these preset amounts the keyboard stays hidden and the field gives up focus.
                if (this.epiAmount.doubleValue() == 50.0d || this.epiAmount.doubleValue() == 0.05d || this.epiAmount.doubleValue() == 10.0d || this.epiAmount.doubleValue() == 20.0d) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    this.loadValueEditText.clearFocus();
                }
            }
            if (getIntent().getExtras() != null && getIntent().hasExtra("FareMedia")) {
                this.fareMedia = (FareMedia) getIntent().getExtras().getSerializable("FareMedia");
            }
            this.paymentConfigurations = (List) getIntent().getSerializableExtra("EpcList");
            this.checkoutRequest = (AutomateSingleItemCheckoutRequest) getIntent().getSerializableExtra("ASICOrequest");
            this.userName = getIntent().getExtras().getString("Username");
            this.emailAddress = getIntent().getExtras().getString("EmailAddress");
            this.customerType = getIntent().getExtras().getInt("UserType");
            this.androidPayEnabled = getIntent().getExtras().getBoolean("AndroidPay");
            this.userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        }
        FareMedia media = this.fareMedia;
        // Without a card there is nothing to load, so the screen closes before any further setup.
        if (media == null) {
            finish();
            return;
        }
        // The current balance from FareMediaDataModel is shown only when some product has a
        // product family. Cards without products, or whose products have none, show the
        // zero-balance string.
        if (media.getProducts() != null && !this.fareMedia.getProducts().isEmpty()) {
            // The balance is only shown when the card holds a product with a product family
            boolean hasProductFamily = false;
            Iterator<ProductInstance> it = this.fareMedia.getProducts().iterator();
            while (it.hasNext()) {
                if (it.next().getProductFamily() != null) {
                    hasProductFamily = true;
                    break;
                }
            }
            if (hasProductFamily) {
                this.payUsingTitleTextView.setText(Util.formatCurrencyHtml(this, this.fareMediaDataModel.currentFareMediaBalance()));
                this.payUsingTitleTextView.setContentDescription("Balance " + Util.formatCurrencyHtml(this, this.fareMediaDataModel.currentFareMediaBalance()));
            } else {
                this.payUsingTitleTextView.setText(Util.formatCurrencyHtml(this, getString(R.string.zero_amount_balance)));
            }
        } else {
            this.payUsingTitleTextView.setText(Util.formatCurrencyHtml(this, getString(R.string.zero_amount_balance)));
        }
        if (this.fareMedia != null) {
            if (this.fareMedia.getProductConcession() != null) {
                String concessionDisplayName = Util.getConcessionDisplayName(this.fareMedia.getProductConcession());
                // In French, the concession display name is used as a key into shared preferences
                // to get the text shown; otherwise the display name is shown as is.
                if (this.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    this.totalAmountTextView.setText(this.sharedPreferences.getString(concessionDisplayName));
                    this.totalAmountTextView.setContentDescription("Fare Type " + this.sharedPreferences.getString(concessionDisplayName));
                } else {
                    this.totalAmountTextView.setText(concessionDisplayName);
                    this.totalAmountTextView.setContentDescription("Fare Type " + concessionDisplayName);
                }
            } else {
                this.totalAmountTextView.setText("");
            }
            if (this.fareMedia != null) {
                // Registered customers see the card's nickname. Everyone else sees the visible
                // card id, grouped with spaces for display.
                if (this.customerType == Customer.TypeEnum.Registered.getValue()) {
                    this.loadAmountTitleTextView.setText(this.fareMedia.getNickName());
                    this.loadAmountTitleTextView.setContentDescription(getResources().getString(R.string.nickname) + this.fareMedia.getNickName());
                } else {
                    this.loadAmountTitleTextView.setText(Util.formatWithSpaces(this.fareMedia.getVisibleId()));
                    this.loadAmountTitleTextView.setContentDescription(getResources().getString(R.string.text_cardnumber) + this.fareMedia.getVisibleId());
                }
            }
        }
        EditText editText = this.loadValueEditText;
        // The watcher is registered before the focus and editor listeners. All three react to the
        // same field.
        editText.addTextChangedListener(new DecimalInputTextWatcher(editText));
        this.loadValueEditText.getOnFocusChangeListener();
        this.loadValueEditText.setOnFocusChangeListener(this);
        this.loadValueEditText.setOnEditorActionListener(new DoneOnEditorActionListener());
        // TalkBack reads the field as the loadamountedit string, followed by the entered amount
        // when there is one. The visible hint is cleared while the field holds text, and the
        // cursor moves to the end.
        this.loadValueEditText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("");
                LoadFundsActivity.this.loadValueEditText.setHint(R.string.emptydollar);
                accessibilityNodeInfo.setText(LoadFundsActivity.this.getString(R.string.loadamountedit));
                String enteredAmount = LoadFundsActivity.this.loadValueEditText.getText().toString();
                if (!TextUtils.isEmpty(enteredAmount)) {
                    LoadFundsActivity.this.loadValueEditText.setHint("");
                    accessibilityNodeInfo.setText(LoadFundsActivity.this.getString(R.string.loadamountedit) + "  ;  " + enteredAmount);
                    EditText amountEditText = LoadFundsActivity.this.loadValueEditText;
                    amountEditText.setSelection(amountEditText.getText().length());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LoadFundsActivity.this);
        this.payByOptionsRecyclerView.setLayoutManager(linearLayoutManager);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(this.payByOptionsRecyclerView);
        this.payByOptionsRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        List list = this.paymentConfigurations;
        // Options are loaded only when the extra list is non-empty. Otherwise the list gets no
        // adapter, and validateAmount's accessibility loop skips it.
        if (list != null && !list.isEmpty()) {
            // A bare configuration named GPay is appended before filtering, so it goes through the
            // same PanNickName filter and sort as the server's options.
            if (this.androidPayEnabled) {
                IEligiblePaymentConfiguration iEligiblePaymentConfiguration = new IEligiblePaymentConfiguration();
                iEligiblePaymentConfiguration.setPaymentMeanName("GPay");
                this.paymentConfigurations.add(iEligiblePaymentConfiguration);
            }
            List eligiblePaymentConfigurations = PanNickName.getMIEligiblePaymentConfigurations(this.paymentConfigurations);
            this.paymentConfigurations = eligiblePaymentConfigurations;
            this.payOptionsAdapter.items = eligiblePaymentConfigurations;
            // Sorting happens after the list is given to the adapter. Because it is the same list
            // object, the adapter shows the sorted order.
            Collections.sort(eligiblePaymentConfigurations, new androidx.compose.foundation.lazy.layout.ListSortComparator(17));
            this.payByOptionsRecyclerView.setAdapter(this.payOptionsAdapter);
        }
        this.concessionTypeTextView.setContentDescription(getString(R.string.wcag_txt_22));
        if (isTalkBackEnabled()) {
            // Under TalkBack, this replaces the activity as the field's click listener, which was
            // set earlier in this method.
            this.loadValueEditText.setOnClickListener(new AmountFocusListener(this));
        }
        this.viewModel.navigation.observe(this, new LoadFundsObserver(this, 2));
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (view.getId() == this.loadValueEditText.getId() && !hasFocus) {
            validateAmount(this.amountRegex);
        }
        if (isTalkBackEnabled() && view.getId() == this.loadValueEditText.getId() && hasFocus) {
            if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(this.loadValueEditText)) {
                this.loadValueEditText.setHint(R.string.amount_hint);
            } else {
                this.loadValueEditText.setHint("");
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        if (menuItem.getItemId() != android.R.id.home) {
            return onOptionsItemSelected;
        }
        if (this.cardSuccessScreen) {
            RedirectionHelper.getInstance().redirect(this);
            return false;
        }
        finish();
        return true;
    }

    // Reverts any edit that does not fit the amount format of the current locale
    public class DecimalInputTextWatcher implements TextWatcher {
        /**
         * Cursor position and text from just before the latest user edit, restored when the edit
         * is rejected.
         */
        public int previousSelection;
        public final View view;
        public final EditText editText;
        public String previousText;
        /**
         * True while the watcher is restoring previousText. It stops the setText inside
         * afterTextChanged from overwriting the saved text or being checked again.
         */
        public boolean restoring;

        public DecimalInputTextWatcher(View view) {
            this.view = view;
            editText = (EditText) view;
            previousText = "";
            restoring = false;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            if (!restoring) {
                String text = editable.toString();
                if (Locale.getDefault().getLanguage().equals("fr")
                        ? !Pattern.compile("[0-9]{0,4}+((\\,[0-9]{0,2})?)||(\\,)?").matcher(text).matches()
                        : !Pattern.compile("[0-9]{0,4}+((\\.[0-9]{0,2})?)||(\\.)?").matcher(text).matches()) {
                    restoring = true;
                    String previous = this.previousText;
                    EditText target = editText;
                    target.setText(previous);
                    target.setSelection(previousSelection);
                }
                return;
            }
            restoring = false;
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            if (!restoring) {
                previousText = sequence.toString();
                previousSelection = editText.getSelectionStart();
            }
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(sequence) && sequence.length() > 0 && (sequence.subSequence(0, 1).toString()
                    .equals(".") || sequence.subSequence(0, 1).toString().equals(","))) {
                editText.setText("");
                previousText = "";
                previousSelection = 0;
            }
            // Any edit hides the message row and resets the colours. Buy Now is shown only while
            // the field has focus and holds text.
            if (view.getId() == R.id.etxt_loadvalue) {
                LoadFundsActivity activity = LoadFundsActivity.this;
                if (activity.loadValueEditText.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(activity.loadValueEditText) > 0) {
                    activity.buyNowButton.setVisibility(View.VISIBLE);
                    if (activity.isTalkBackEnabled()) {
                        activity.loadValueEditText.setHint("");
                    }
                } else {
                    activity.buyNowButton.setVisibility(View.GONE);
                    if (activity.isTalkBackEnabled()) {
                        activity.loadValueEditText.setHint(R.string.amount_hint);
                    }
                }
                activity.paymentMethodLayout.setVisibility(View.GONE);
                activity.loadValueEditText.setTextColor(activity.getResources().getColor(R.color.font_color_black));
                activity.loadValueEditText.setBackgroundTintList(ColorStateList.valueOf(activity.getResources()
                        .getColor(R.color.font_color_black)));
            }
        }
    }

    /**
     * Installed in onCreate. The Done key hides the keyboard and runs validateAmount, and returns
     * true so the default Done handling is skipped.
     */
    public class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                LoadFundsActivity activity = LoadFundsActivity.this;
                activity.validateAmount(activity.amountRegex);
                return true;
            }
            return false;
        }
    }
}
