/*
 * Runs a form that sets up or edits an automatic top-up subscription for one fare card. The user
 * enters a load amount and a balance threshold and picks a payment option from a list that
 * AutoRenewVM fills on every onResume. onCreate reads the fare media, customer id, subscription
 * type and, for updates, the existing SubscriptionInstance from the launching intent. Submitting
 * validates both inputs, then builds a new SubscriptionInstance or edits the existing one, and
 * calls checkAutoloadAllowed; the LiveData observers registered by that method and by the request
 * builders handle the responses. When TalkBack is on, the set*Enabled methods hide parts of the
 * screen from accessibility while a RequestFocus prompt is pending, and the validators and
 * onItemSelected restore them.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import autorenew.AutoRenewCallback;
import kotlin.Unit;
import app.ui.click.ActionClickListener;

import com.fenlenor.presto.android.consumerapp.ObserverDispatcher;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener;
import com.fenlenor.presto.android.consumerapp.autoload.model.IsAutoloadAllowedWithBalanceRequest;
import com.fenlenor.presto.android.consumerapp.autoload.viewmodel.AutoRenewVM;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsRequest;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.EPurse;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoLoadBinding;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click, focus-change and payment-list selection listener. onClick dispatches on
 * the view id, onFocusChange validates the two amount fields, and onItemSelected is invoked from
 * the payment options list.
 */
public class SetUpAutoLoadActivity extends AppBaseActivity implements View.OnFocusChangeListener, View.OnClickListener,ListSelectionListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Holds the SubscriptionType intent extra and is compared against
     * ConditionEnum.CreateAutoRenewSubscription and UpdateAutoRenewSubscription. It stays 0 when
     * the required intent extras are incomplete; in that case fareMedia also stays null and
     * onCreate finishes the activity.
     */
    public int subscriptionType;
    public ActivityAutoLoadBinding binding;
    public TextView balanceText;
    public TextView thresholdLabel;
    public TextView paymentLabel;
    public TextView termsText;
    public TextView nicknameText;
    /**
     * Plain and underlined halves of the cancel link; onCreate combines them with
     * underlinedBoldText in an order that depends on the language preference.
     */
    public String dontWantText = null;
    public TextView fareTypeText;
    public EditText amountInput;
    public EditText thresholdInput;
    /**
     * Starts as an empty string and is replaced by the CustomerId extra. It is sent both as a
     * request field and as the cid cookie in loadEligiblePayments, and as the customer of a new
     * payment agreement.
     */
    public String customerId = "";
    public TextView cancelLinkText;
    public String cancelText = null;
    public Button actionButton;
    public FareMedia fareMedia;
    public NestedScrollView scrollView;
    public RecyclerView paymentRecycler;
    public Button amountClearButton;
    public Button thresholdClearButton;
    public PayOptionsAdapter payOptionsAdapter;
    public ViewModelFactory viewModelFactory;
    /**
     * onClick reads this raw list before submitting: when it is null or empty, submission stops at
     * the payment-selection prompt.
     */
    public List paymentOptions;
    public CardView amountCard;
    /**
     * Tracks a pending accessibility focus prompt. While hasPendingFocus() is true, back presses
     * are ignored, and the validators and onItemSelected re-enable the sections that were hidden
     * for TalkBack.
     */
    public RequestFocus focusRequester;
    public CardView thresholdCard;
    public CardView paymentCard;
    /**
     * In update mode it comes from the intent and is edited in place on submit; in create mode
     * onClick builds it fresh. createAutoloadSubscription, createSubscription and
     * updateSubscription all send this object, so it must be non-null before they run.
     */
    public SubscriptionInstance subscriptionInstance;
    public AutoRenewVM viewModel;
    public RelativeLayout amountErrorLayout;
    public RelativeLayout thresholdErrorLayout;
    public TextView amountErrorText;
    public TextView thresholdErrorText;
    public LinearLayout paymentOptionsLayout;
    public View setupSection;
    public TextView infoText;
    public TextView listTitleText;
    /**
     * Set from the isCardSuccessScreen extra; onBackPressed uses it to choose between
     * RedirectionHelper and a plain finish.
     */
    public boolean fromCardSuccess = false;
    /**
     * Becomes true for any subscription type other than create, including the default 0.
     */
    public Boolean manageMode = false;
    public HashMap requestParams;

    /**
     * Appends the second string, wrapped in underline and bold tags, to the first and parses the
     * result in legacy HTML mode. For example, ("A ", "B") gives "A " as plain text followed by
     * "B" underlined and bold. Both strings are inserted into the markup as they are.
     */
    public static SpannableString underlinedBoldText(final String getStringText, final String getUnderlinedText) {
        String htmlText = getStringText + "<u><b>" + getUnderlinedText + "</b></u>";
        Spanned spannedText = Html.fromHtml(htmlText,  Html.FROM_HTML_MODE_LEGACY);
        return new SpannableString(spannedText);
    }

    @Override
    public void onClick(View v) {
        if (!AppBaseActivity.isClickAllowed()) {
            return;
        }
        Bundle eventValues;
        switch (v.getId()) {
            // Clearing a field also removes its validation tint and hides its error row, so it
            // goes back to the untouched look and does not keep a red or green state.
            case R.id.amounttoload_name_btn_clear:
                amountInput.setText("");
                amountInput.setBackgroundTintList(null);
                amountInput.setTextColor(getResources().getColor(R.color.black));
                amountErrorLayout.setVisibility(View.GONE);
                break;
            case R.id.balancedrop_name_btn_clear:
                thresholdInput.setText("");
                thresholdInput.setBackgroundTintList(null);
                thresholdInput.setTextColor(getResources().getColor(R.color.black));
                thresholdErrorLayout.setVisibility(View.GONE);
                break;

            // The submit checks run in a fixed order and stop at the first failure: empty amount,
            // amount length or value, empty threshold, threshold length or value, payment
            // selection, then the saved-card limit. Only when every check passes is the
            // subscription built and the allowance check sent.
            case R.id.setupAutoloadBtn:

                // An empty amount hides any stale threshold error, closes the keyboard and scrolls
                // to the top before RequestFocus announces the prompt on the amount card. Under
                // TalkBack, setListEnabled(false) first hides the threshold and payment sections
                // so the prompt is what gets read.
                if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(amountInput)) {
                    if (thresholdErrorLayout.getVisibility() == View.VISIBLE) {
                        thresholdErrorLayout.setVisibility(View.GONE);
                    }
                    AppBaseActivity.hideKeyboard(this);
                    if (isTalkBackEnabled()) {
                        setListEnabled(false);
                    }
                    scrollView.scrollTo(0, 0);
                    focusRequester.requestFocus(amountCard, getString(R.string.enter_load_amount), this, amountInput, null);
                } else if (com.google.auto.factory.processor.MergedAppHelpers.textLength(amountInput) > 6 || !validateAmount()) {
                    validateAmount();
                } else if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(thresholdInput)) {
                    if (amountErrorLayout.getVisibility() == View.VISIBLE) {
                        amountErrorLayout.setVisibility(View.GONE);
                    }
                    AppBaseActivity.hideKeyboard(this);
                    if (isTalkBackEnabled()) {
                        setAmountListEnabled(false);
                    }
                    focusRequester.requestFocus(thresholdCard, getString(R.string.enter_threshold_amount), this, thresholdInput, null);
                } else if (com.google.auto.factory.processor.MergedAppHelpers.textLength(thresholdInput) > 5 || !validateThreshold()) {
                    validateThreshold();
                } else {
                    // A selectedPosition of -1 is treated as no selection. Under TalkBack,
                    // setThresholdEnabled(false) hides both inputs but keeps the payment list, so
                    // the prompt on paymentCard can lead straight to it; onItemSelected later
                    // restores the inputs.
                    if (paymentOptions == null || paymentOptions.size() == 0 || payOptionsAdapter.selectedPosition == -1) {
                        if (isTalkBackEnabled()) {
                            setThresholdEnabled(false);
                        }
                        focusRequester.requestFocus(paymentCard, getString(R.string.missing_selection_payment_options), this, null, null);
                         } else if(payOptionsAdapter.isCreditCardOnly() && payOptionsAdapter.getSavedFmsConfigurations().size() >= 3) {
                        ConsumerAppDialog dialog = new ConsumerAppDialog(SetUpAutoLoadActivity.this, new ConsumerAppDialog.ConsumerAppDialogListener() {

                            public void onNoClicked() {

                            }

                            public void onYesClicked() {

                            }
                        });
                        // The labels are written into the dialog's public fields before show(), so
                        // they are in place when it is displayed.
                        String yesText = getString(R.string.maximum_payments_methods_msg);
                        if (yesText != null) dialog.yesText = yesText;
                        String message = getString(R.string.maximum_payments_methods_title);
                        if (message != null) dialog.messageText = message;
                        String noText = getString(R.string.continue_lable);
                        if (noText != null) dialog.noText = noText;
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        // Keeps only the integer part: commas become dots, the text is split on
                        // the dot and the first piece is parsed, so "50.00" and "50,00" both give
                        // 50. validateAmount has already rejected every value with a fractional
                        // part, so nothing is dropped for accepted input.
                        int amountToLoad32 =  (int) Math.round(Double.parseDouble(String.valueOf(amountInput.getText().toString().replace(',', '.')).split("\\.")[0]));
                        int threshold32 =(int) Math.round(Double.parseDouble(String.valueOf(thresholdInput.getText()
                                .toString().replace(',', '.')).split("\\.")[0]));
                        Bundle eventValues1 = new Bundle();
                        eventValues1.putString("concession", Util.getConcessionName(fareMedia));
                        eventValues1.putDouble("loadAmount", amountToLoad32);
                        // The threshold is added to the analytics bundle only when it is non-zero.
                        // The concession, loadAmount, threshold and paymentMethod keys form the
                        // parameters of the event logged in either branch below.
                        if (threshold32 != 0) {
                            try {
                                eventValues1.putDouble("threshold", threshold32);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        // The mapped payment method name is written to the static
                        // ConsumerAppConstants.userId and then read back for the event. With no
                        // selected configuration, the event reuses whatever value that field
                        // already held.
                        if (payOptionsAdapter.getSelectedConfiguration() != null) {
                            ConsumerAppConstants.userId = Util.mapPaymentMethodName(payOptionsAdapter.getSelectedConfiguration().getPaymentMeanName());
                        }
                        eventValues1.putString("paymentMethod",ConsumerAppConstants.userId);
                        // Create mode builds a new SubscriptionInstance whose EPurse and Product
                        // both carry the amount and threshold. Every flag is false, price and day
                        // offsets are zero, and both validity bounds use the same fixed date
                        // string.
                        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                            subscriptionInstance = new SubscriptionInstance();
                            EPurse ePurse = new EPurse();
                            ePurse.setIsActive(false);
                            ePurse.setIsAutoRenewable(false);
                            ePurse.setIsPVSellable(false);
                            ePurse.setIsRemotePurchase(false);
                            ePurse.setIsLegacyProduct(false);
                            ePurse.setAmount((amountToLoad32));
                            ePurse.setThreshold((threshold32));
                            ePurse.setValidityStartDate("0001-01-01T00:00:00");
                            ePurse.setValidityEndDate("0001-01-01T00:00:00");
                            ePurse.setProductPrice(new Double(0));
                            ePurse.setDaysBeforePeriodPassStarts((0));
                            ePurse.setDaysAfterPeriodPAssStarts((0));

                            Product product = new Product();
                            product.setAmount((amountToLoad32));
                            product.setThreshold((threshold32));
                            product.setIsActive(false);
                            product.setIsAutoRenewable(false);
                            product.setIsPVSellable(false);
                            product.setIsRemotePurchase(false);
                            product.setIsLegacyProduct(false);
                            product.setValidityStartDate("0001-01-01T00:00:00");
                            product.setValidityEndDate("0001-01-01T00:00:00");
                            product.setProductPrice(new Double(0));
                            product.setDaysBeforePeriodPassStarts((0));
                            product.setDaysAfterPeriodPAssStarts((0));

                            subscriptionInstance.setEpurseProduct(ePurse);
                            subscriptionInstance.setProduct(product);
                            // Create and update log different event names, taken from
                            // SetupAutoload_Autoload_Btn and ManageAutoload_Autoload_Btn.
                            logAnalyticsEvent(getString(R.string.SetupAutoload_Autoload_Btn), screenName, eventValues1);
                        } else {
                            logAnalyticsEvent(getString(R.string.ManageAutoload_Autoload_Btn), screenName, eventValues1);
                            // Update mode edits the intent's instance in place: the amount and
                            // threshold go to whichever of Product and EPurse exist. When only a
                            // Product exists, a new EPurse is built by copying every Product field
                            // and then using the new amount and threshold.
                            if (null != subscriptionInstance.getProduct()) {
                                subscriptionInstance.getProduct().setAmount((amountToLoad32));
                                subscriptionInstance.getProduct().setThreshold((threshold32));
                            }
                            if (null != subscriptionInstance.getEpurseProduct()) {
                                subscriptionInstance.getEpurseProduct().setAmount((amountToLoad32));
                                subscriptionInstance.getEpurseProduct().setThreshold((threshold32));
                            } else {
                                if (null != subscriptionInstance.getProduct()) {
                                    EPurse ePurse = new EPurse();
                                    ePurse.setItemId(subscriptionInstance.getProduct().getItemId());
                                    ePurse.setProductFamily(subscriptionInstance.getProduct().getProductFamily());
                                    ePurse.setCalendarType(subscriptionInstance.getProduct().getCalendarType());
                                    ePurse.setThreshold((threshold32));
                                    ePurse.setAmount((amountToLoad32));
                                    ePurse.setBalance(subscriptionInstance.getProduct().getBalance());
                                    ePurse.setProductAttibutes(subscriptionInstance.getProduct().getProductAttibutes());
                                    ePurse.setProductConcession(subscriptionInstance.getProduct().getProductConcession());
                                    ePurse.setProductDescription(subscriptionInstance.getProduct().getProductDescription());
                                    ePurse.setProductId(subscriptionInstance.getProduct().getProductId());
                                    ePurse.setProductName(subscriptionInstance.getProduct().getProductName());
                                    ePurse.setProductPrice(subscriptionInstance.getProduct().getProductPrice());
                                    ePurse.setProductRestriction(subscriptionInstance.getProduct().getProductRestriction());
                                    ePurse.setProductServiceProvider(subscriptionInstance.getProduct().getProductServiceProvider());
                                    ePurse.setIsLegacyProduct(subscriptionInstance.getProduct().getIsLegacyProduct());
                                    ePurse.setDaysAfterPeriodPAssStarts(subscriptionInstance.getProduct().getDaysAfterPeriodPAssStarts());
                                    ePurse.setDaysBeforePeriodPassStarts(subscriptionInstance.getProduct().getDaysBeforePeriodPassStarts());
                                    ePurse.setValidityStartDate(subscriptionInstance.getProduct().getValidityStartDate());
                                    ePurse.setValidityEndDate(subscriptionInstance.getProduct().getValidityEndDate());
                                    ePurse.setExtension(subscriptionInstance.getProduct().getExtension());
                                    ePurse.setIsActive(subscriptionInstance.getProduct().getIsActive());
                                    ePurse.setIsRemotePurchase(subscriptionInstance.getProduct().getIsRemotePurchase());
                                    ePurse.setIsPVSellable(subscriptionInstance.getProduct().getIsPVSellable());
                                    ePurse.setIsAutoRenewable(subscriptionInstance.getProduct().getIsAutoRenewable());
                                    subscriptionInstance.setEpurseProduct(ePurse);
                                }
                            }
                        }
                        // Both branches meet here, and the instance is marked Automatic before the
                        // allowance check.
                        subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.Automatic.getValue());
                        if (payOptionsAdapter.getSelectedConfiguration() != null) {
                            String paymentMethod = payOptionsAdapter.getSelectedConfiguration().getPaymentType().name();
                            // Stored cards (PAYMENT_SAVED_FMS) and pre-authorized payments call
                            // checkAutoloadAllowed with a null method and isStoredCard true. The
                            // break leaves the whole switch, so the general call below is skipped.
                            // Any other payment type passes its enum name with isStoredCard false.
                            if (paymentMethod.equalsIgnoreCase(PanNickName.NickName.PAYMENT_SAVED_FMS.name()) || paymentMethod.equalsIgnoreCase(PanNickName.NickName.PRE_AUTHORIZED_PAYMENT.name())) {
                                checkAutoloadAllowed(null, true);
                                break;
                            }
                        }
                        if (payOptionsAdapter.getSelectedConfiguration() != null) {
                            checkAutoloadAllowed(payOptionsAdapter.getSelectedConfiguration().getPaymentType().name(), false);
                        }
                    }
                }
                break;

            // Logs the terms event with no parameters and opens TermsAndConditionsComposeActivity
            // on top of this form.
            case R.id.tvTermsConditions:
                eventValues = null;
                logAnalyticsEvent(getString(R.string.TC_Autoload_Lnk),screenName,eventValues);
                Intent intent = new Intent(this, TermsAndConditionsComposeActivity.class);
                startActivity(intent);
                break;

                // This case opens the cancel dialog only while TalkBack is on; otherwise the click
                // does nothing here.
                case R.id.tvdontdontwantautoload:
                  if(isTalkBackEnabled()){
                        showCancelDialog();
                     }
                break;

                default:
                break;
        }
    }


    /**
     * Invoked from the payment list. When TalkBack is on and a focus prompt is pending, it undoes
     * the setThresholdEnabled(false) applied on the missing-payment path. The position argument is
     * not read.
     */
    @Override
    public final void onItemSelected(int pos) {
       if (isTalkBackEnabled() && focusRequester.hasPendingFocus()) {
            setThresholdEnabled(true);
        }
    }

/*****
 * Show cancel subscription dialog
 */
    public final void showCancelDialog() {
        // The confirm callback logs the stored product's amount and threshold, truncated by
        // intValue, when both the instance and its product exist, and then calls
        // createAutoloadSubscription. The other callback does nothing. setCancelable(false) keeps
        // the back key from dismissing the dialog.
        ConsumerAppDialog dialog;
        dialog = new ConsumerAppDialog(SetUpAutoLoadActivity.this, new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onNoClicked() {

            }

            @Override
            public void onYesClicked() {
                Bundle eventValues = new Bundle();
                eventValues.putString("concession", Util.getConcessionName(fareMedia));
                if (!(subscriptionInstance == null || subscriptionInstance.getProduct() == null)) {
                    eventValues.putDouble("loadAmount", subscriptionInstance.getProduct().getAmount().intValue());
                    eventValues.putDouble("threshold", subscriptionInstance.getProduct().getThreshold().intValue());
                }
                logAnalyticsEvent(getString(R.string.CancelAutoload_Autoload_Btn), screenName, eventValues);
                createAutoloadSubscription();
            }

        });
        String yesText = getString(R.string.cancelcontracttext);
        if (yesText != null) dialog.yesText = yesText;
        String message = getString(R.string.cancelAutoLoadContract);
        if (message != null) dialog.messageText = message;
        String noText = getString(R.string.confirm_label);
        if (noText != null) dialog.noText = noText;
        String extra = getString(R.string.close_label);
        // A fourth label goes into extraText, so this dialog carries three buttons' worth of text.
        if (extra != null) dialog.extraText = extra;
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Toggles whether the labels, buttons and links are exposed to accessibility services, so a
     * TalkBack prompt on one card is not drowned out by the rest of the screen. setListEnabled,
     * setThresholdEnabled and setAmountListEnabled each call this first.
     */
    public final void setFormEnabled(boolean isEnabled) {
        NestedScrollView viewGroup = findViewById(R.id.autoloadNestedScrollView);
        if(!isEnabled) {
            viewGroup.setEnabled(false);
            nicknameText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            fareTypeText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            balanceText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            thresholdLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            paymentLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            termsText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            infoText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // Disabling blanks the action button text and the action bar title and description, so
            // TalkBack finds nothing to read there. Enabling restores them from subscriptionType
            // with the same strings onCreate uses.
            actionButton.setText(null);
            actionButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            cancelLinkText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            amountClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            thresholdClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            viewGroup.setEnabled(true);
            nicknameText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            fareTypeText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            balanceText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            thresholdLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            paymentLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            termsText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            infoText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            actionButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            cancelLinkText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            amountClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            thresholdClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if(!isEnabled) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            setActionBarTitle("");
            setActionBarDescription(null);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                actionButton.setText(getString(R.string.setupautoload));
                setActionBarTitle(getString(R.string.setup_autoload_title));
                setActionBarDescription(getString(R.string.setup_autoload_title_accessibility));
            } else {
                actionButton.setText(getString(R.string.updateautoloadtitle));
                setActionBarTitle(getString(R.string.manageautoladtitle));
                setActionBarDescription(getString(R.string.manageautoladtitle_accessibility));
            }
        }
    }

    /**
     * Used when the amount is empty. It hides the threshold input, list title and payment list,
     * and detaching the adapter removes the rows so none can take accessibility focus. Enabling
     * reattaches payOptionsAdapter. The amount input is not touched, so the prompt can land on it.
     */
    public final void setListEnabled(boolean isEnabled) {
        setFormEnabled(isEnabled);
        if(!isEnabled) {
            thresholdInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            listTitleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            paymentRecycler.setAdapter(null);
            paymentRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.dummyTextEditer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            thresholdInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            listTitleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            paymentRecycler.setAdapter(payOptionsAdapter);
            paymentRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.dummyTextEditer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * Used when no payment option is selected. It hides both inputs and the list title but leaves
     * the payment RecyclerView and its adapter in place for the user to choose from.
     */
    public final void setThresholdEnabled(boolean isEnabled) {
        setFormEnabled(isEnabled);
        if(!isEnabled) {
            amountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            thresholdInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            listTitleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.dummyTextEditer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            amountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            thresholdInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            listTitleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.dummyTextEditer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Used when the threshold is empty. It hides the amount input and detaches the payment list,
     * and leaves the threshold input reachable; validateThreshold reverses this once the prompt is
     * pending.
     */
    public final void setAmountListEnabled(boolean isEnabled) {
        setFormEnabled(isEnabled);
        if(!isEnabled) {
            amountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            listTitleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            paymentRecycler.setAdapter(null);
            paymentRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.dummyTextEditer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            amountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            listTitleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            paymentRecycler.setAdapter(payOptionsAdapter);
            paymentRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.dummyTextEditer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Passes the card nickname, concession, subscription and a source tag to ConfirmationActivity.
     * finish() then removes this form, so going back from the confirmation does not return to it.
     */
    public final void openConfirmation(SubscriptionInstance subscriptionInstance) {
        hideLoading();
        startActivity(new Intent(this, ConfirmationActivity.class)
                .putExtra("UserName", fareMedia.getNickName())
                .putExtra("UserConcession", fareMedia.getProductConcession())
                .putExtra("SubscriptionInstance", subscriptionInstance)
                .putExtra("Source", "MA_AUTOLOAD"));
        finish();
    }

    /**
     * Populated by injection. onCreate reads languageselect from it and, for French, looks up the
     * concession label by key.
     */
    public AppSharePreferences preferences;
 
    /**
     * The module receives this activity before the component is created. onCreate reads
     * viewModelFactory and preferences, so this injection must have filled them by then.
     */
    @Override
    public final void injectComponent(SystemComponent component) {
        SetUpAutoLoadModule module = new SetUpAutoLoadModule();
        module.activity = this;
        component.createSetUpAutoLoadComponent(module).injectSetUpAutoLoadActivity(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are copied from the binding into fields before any intent or listener work,
        // because the rest of onCreate and every handler go through those fields.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auto_load, null, false, null);
        setContentView(binding.getRoot());
        balanceText = binding.amountLabel;
        thresholdLabel = binding.balanceDropsText;
        paymentLabel = binding.minMaxAmountText;
        termsText = binding.minMaxBalanceDropsText;
        paymentCard = binding.payByCardView;
        listTitleText = binding.payByText;
        cancelLinkText = binding.dontWantAutoloadText;
        setupSection = binding.spaceView;
        scrollView = binding.concessionScrollView;
        paymentRecycler = binding.payByRecyclerView;
        amountClearButton = binding.amountClearButton;
        thresholdClearButton = binding.balanceClearButton;
        actionButton = binding.setupButton;
        thresholdInput = binding.balanceDropsEditText;
        amountInput = binding.amountEditText;
        amountErrorLayout = binding.amountErrorLayout;
        thresholdErrorLayout = binding.balanceErrorLayout;
        amountErrorText = binding.amountErrorText;
        nicknameText = binding.cardNameText;
        fareTypeText = binding.concessionText;
        infoText = binding.termsText;
        thresholdErrorText = binding.balanceErrorText;
        amountCard = binding.amountCardView;
        thresholdCard = binding.balanceDropsCardView;
        paymentOptionsLayout = binding.cancelLayout;
        // Uses the injected factory; the ViewModelProvider returns the same AutoRenewVM for this
        // activity across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AutoRenewVM.class);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenName = "setupautoloadpage";
        focusRequester = new RequestFocus();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        dontWantText = getString(R.string.dont_want_auto_load);
        cancelText = getString(R.string.cancel_under_line);
        requestParams = new HashMap<>();
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        thresholdInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        thresholdInput.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        // The extras are read only when all four keys are present. The SubscriptionInstance extra
        // is used only for the update type, so in create mode subscriptionInstance stays null
        // until onClick builds one.
        if ((getIntent() != null && getIntent().getExtras() != null )){
            if(getIntent().hasExtra("FareMedia") && getIntent().hasExtra("CustomerId") && getIntent().hasExtra("SubscriptionType") && getIntent().hasExtra("SubscriptionInstance")) {
                fareMedia = (FareMedia) getIntent().getSerializableExtra("FareMedia");
                customerId = getIntent().getExtras().getString("CustomerId");
                subscriptionType = getIntent().getExtras().getInt("SubscriptionType");
                if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()) {
                    subscriptionInstance = (SubscriptionInstance) getIntent().getSerializableExtra("SubscriptionInstance");
                }
            }
        }
        // A create type gets the setup title; any other value, including the default 0, is treated
        // as manage and sets manageMode.
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            setTitle(getString(R.string.setup_autoload_title_accessibility));
        } else {
            setTitle( getString(R.string.manageautoladtitle_accessibility));
            manageMode = true;
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenName = "setupautoloadpage";
        focusRequester = new RequestFocus();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // This pass also sets the content description of the up button to the back string,
            // which the earlier block does not.
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
        }

        dontWantText = getString(R.string.dont_want_auto_load);
        cancelText = getString(R.string.cancel_under_line);
        requestParams = new HashMap<>();

        // A numeric keyboard with the decimal flag is shown, but the key listener limits input to
        // digits, dot and comma. A comma can therefore be typed as the decimal separator; every
        // parser in this class turns commas into dots first.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        thresholdInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        thresholdInput.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));

        // Only true when the caller passes isCardSuccessScreen; otherwise back simply finishes.
        if (getIntent().hasExtra("isCardSuccessScreen")) {
            fromCardSuccess = getIntent().getExtras().getBoolean("isCardSuccessScreen");
        }
        binding.amountClearButton.setOnClickListener(this);
        binding.balanceClearButton.setOnClickListener(this);
        binding.setupButton.setOnClickListener(this);
        binding.termsText.setOnClickListener(this);
        binding.dontWantAutoloadText.setOnClickListener(this);
        // fareMedia is null when any of the four required extras was absent. Finishing here keeps
        // the rest of onCreate, and loadEligiblePayments, from dereferencing it.
        if (fareMedia == null) {
            finish();
            return;
        }
        // Create mode shows the setup section and hides the cancel layout; update mode does the
        // reverse, so the cancel link only appears for an existing subscription.
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            setupSection.setVisibility(View.VISIBLE);
            paymentOptionsLayout.setVisibility(View.GONE);
            actionButton.setText(getString(R.string.setupautoload));
            setActionBarTitle(getString(R.string.setup_autoload_title));
            setActionBarDescription(getString(R.string.setup_autoload_title_accessibility));
        } else {
            setupSection.setVisibility(View.GONE);
            paymentOptionsLayout.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.updateautoloadtitle));
            setActionBarTitle(getString(R.string.manageautoladtitle));
            setActionBarDescription(getString(R.string.manageautoladtitle_accessibility));
            // The stored amount and threshold are written into the fields with String.valueOf, and
            // the cursor is moved to the end of each so typing continues after the value.
            if (null != subscriptionInstance) {
                amountInput.setText(String.valueOf(subscriptionInstance.getProduct().getAmount()));
                thresholdInput.setText(String.valueOf(subscriptionInstance.getProduct().getThreshold()));
                amountInput.setSelection(amountInput.getText().toString().length());
                thresholdInput.setSelection(thresholdInput.getText().toString().length());
            }
        }
        if(null != fareMedia){
            nicknameText.setText(fareMedia.getNickName());
            nicknameText.setContentDescription("Card nickname " + fareMedia.getNickName());
            /*****
             * Set concession name in TextView
             */
            if (fareMedia.getProductConcession() != null) {
                String concession = Util.getConcessionDisplayName(fareMedia.getProductConcession());
                // With the French preference, the English concession display name is used as a key
                // into preferences to get the label; otherwise it is shown directly. The content
                // description is built with an English prefix in both cases.
                if (preferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    fareTypeText.setText(preferences.getString(concession));
                    fareTypeText.setContentDescription("Fare Type " + preferences.getString(concession));
                } else {
                    fareTypeText.setText(concession);
                    fareTypeText.setContentDescription("Fare Type " + concession);
                }
            } else {
                fareTypeText.setText("");
            }
        }
        // The two halves are swapped for French, so the underlined bold part changes from
        // cancelText to dontWantText.
        if (preferences.getString("languageselect").equalsIgnoreCase("fr")) {
            cancelLinkText.setText(underlinedBoldText(cancelText, dontWantText));
        } else {
            cancelLinkText.setText(underlinedBoldText(dontWantText, cancelText));
        }
        // This replaces the activity listener given to the same view earlier in onCreate, since a
        // view holds only one click listener; taps on the link then go to ActionClickListener.
        cancelLinkText.setOnClickListener(new ActionClickListener(this, 3));
        // Each watcher only toggles its field's clear button; validation runs on focus loss and on
        // the Done or Next key instead.
        amountInput.addTextChangedListener(new MyTextWatcher(amountInput));
        amountInput.setOnFocusChangeListener(this);
        thresholdInput.addTextChangedListener(new MyTextWatcher(thresholdInput));
        thresholdInput.setOnFocusChangeListener(this);
        thresholdInput.setOnEditorActionListener(new DoneOnEditorActionListener());
        amountInput.setOnEditorActionListener(new DoneOnEditorActionListener());
        // The class name is blanked so accessibility services do not derive a widget type from it.
        // The node text is the field label, plus the current value when there is one. The hint is
        // set to the empty-dollar string only while the field is empty, and the cursor is kept at
        // the end.
        amountInput.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("");
                info.setText(getString(R.string.amountoloadedit));
                amountInput.setHint(R.string.emptydollar);
                String amount = amountInput.getText().toString();
                if (!TextUtils.isEmpty(amount)) {
                    info.setText(getString(R.string.amountoloadedit) + "  ;  " + amount);
                    amountInput.setHint("");
                    amountInput.setSelection(amountInput.getText().length());
                }
            }
        });
        // The same accessibility treatment for the threshold field, using the balance-drops label.
        thresholdInput.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("");
                info.setText(getString(R.string.balancedropsedit));
                thresholdInput.setHint(R.string.emptydollar);
                String amount = thresholdInput.getText().toString();
                if (!TextUtils.isEmpty(amount)) {
                    info.setText(getString(R.string.balancedropsedit) + "  ;  " + amount);
                    thresholdInput.setHint("");
                    thresholdInput.setSelection(thresholdInput.getText().length());
                }
            }
        });
        // A vertical divider (orientation value 1) separates the payment rows. The adapter is
        // attached elsewhere, by setListEnabled and setAmountListEnabled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SetUpAutoLoadActivity.this);
        paymentRecycler.setLayoutManager(linearLayoutManager);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(paymentRecycler);
        paymentRecycler.addItemDecoration(new DividerItemDecoration(this, 1));

    }

    /**
     * Links the fare media to the new agreement and sends it for the customer with the Registered
     * role. Each call adds another pair of observers on paymentMethods and
     * createSubscriptionResult, tied to this activity's lifecycle.
     */
    public final void addPaymentAgreement(PaymentAgreement paymentAgreement) {
        AddPaymentAgreementRequest addPaymentAgreementRequest = new AddPaymentAgreementRequest();
        addPaymentAgreementRequest.setCustomerId(customerId);
        paymentAgreement.setMedia(this.fareMedia);
        addPaymentAgreementRequest.setPaymentAgreement(paymentAgreement);
        addPaymentAgreementRequest.setRole(Customer.TypeEnum.Registered.getValue());
        viewModel.addPaymentAgreement(addPaymentAgreementRequest);
        viewModel.paymentMethods.observe(this, new ResponseObserver(this, 3));
        viewModel.createSubscriptionResult.observe(this, new PaymentErrorObserver(this, paymentAgreement, 1));
    }

    @Override
    public final void onResume() {
        // The loading indicator is shown, and the eligible payments are requested again on every
        // resume, including the return from another screen.
        super.onResume();
        showLoading();
        loadEligiblePayments();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 32:
                if (data == null || data.getExtras() == null || !data.hasExtra("registerPaymentMean")) {
                    hideLoading();
                    return;
                }
                PaymentAgreement paymentAgreementRequest = new PaymentAgreement();
                ArrayList<RegisterPaymentMeanModel> arrayList = new ArrayList<>();
                arrayList.add((RegisterPaymentMeanModel) data.getSerializableExtra("registerPaymentMean"));
                paymentAgreementRequest.setRegisterPaymentMeans(arrayList);
                paymentAgreementRequest.setStatus(0);
                paymentAgreementRequest.setPaymentAgreementReference(0L);
                addPaymentAgreement(paymentAgreementRequest);
                return;
            default:
                hideLoading();
                return;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (view.getId() == amountInput.getId()) {
            if (!amountInput.hasFocus()) {
                validateAmount();
            } else if (amountInput.hasFocus()) {
                int defaultColor = getResources().getColor(R.color.font_color_black);
                amountInput.setBackgroundTintList(ColorStateList.valueOf(defaultColor));
                amountInput.setTextColor(getResources().getColor(R.color.font_color_black));
                amountErrorLayout.setVisibility(View.GONE);
            } else {
                validateAmount();
            }
        }
        if (view.getId() == thresholdInput.getId()) {
            if (!thresholdInput.hasFocus()) {
                validateThreshold();
            } else if (thresholdInput.hasFocus()) {
                int defaultColor1 = getResources().getColor(R.color.font_color_black);
                thresholdInput.setBackgroundTintList(ColorStateList.valueOf(defaultColor1));
                thresholdInput.setTextColor(getResources().getColor(R.color.font_color_black));
                thresholdErrorLayout.setVisibility(View.GONE);
            } else {
                validateThreshold();
            }
        }
    }

    /**
     * Shows a field's clear button only while that field has focus and holds text; the watched
     * view's id decides which field and button are involved.
     */
    public class MyTextWatcher implements TextWatcher {

        public final View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Because the check also requires focus, text set programmatically, such as the
            // prefill in update mode, leaves the clear buttons hidden.
            if (view.getId() == R.id.etamounttoload) {
                if (amountInput.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(amountInput) > 0) {
                    amountClearButton.setVisibility(View.VISIBLE);
                } else {
                    amountClearButton.setVisibility(View.GONE);
                }
            }

            if (view.getId() == R.id.balancedropstoET) {
                if (thresholdInput.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(thresholdInput) > 0) {
                    thresholdClearButton.setVisibility(View.VISIBLE);
                } else {
                    thresholdClearButton.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public final void afterTextChanged(Editable editable) {

        }
    }
    /**
     * Done and Next both close the keyboard and validate the field they came from. Returning true
     * consumes the action, so Next does not move focus to another field.
     */
    public class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (v.getId() == amountInput.getId()) {
                    validateAmount();
                } else if (v.getId() == thresholdInput.getId()) {
                    validateThreshold();
                }
                return true;
            }
            return false;

        }
    }

    /**
     * Shows loading and asks the remote source whether autoload is allowed for the entered
     * amounts. The response goes to two AutoRenewCallback handlers tagged 14 and 15, with a no-op
     * final lambda. The observers registered on renewSubscriptionResult and
     * createSubscriptionResult carry isStoredCard and the payment method name, which is null for
     * stored or pre-authorized payments.
     */
    public final void checkAutoloadAllowed(String paymentMethod, boolean isStoredCard) {
        showLoading();
        IsAutoloadAllowedWithBalanceRequest isAutoloadAllowedWithBalanceRequest = new IsAutoloadAllowedWithBalanceRequest();
        // Unlike onClick, the full decimal text is parsed here rather than the integer part; for
        // validated input the result is the same, e.g. "50.00" gives 50.0.
        isAutoloadAllowedWithBalanceRequest.setAutoLoadAmount(Double.parseDouble(amountInput.getText().toString().replace(',', '.')));
        isAutoloadAllowedWithBalanceRequest.setThresholdAmount(Double.parseDouble(thresholdInput.getText().toString().replace(',', '.')));
        isAutoloadAllowedWithBalanceRequest.setRole(Customer.TypeEnum.Registered.getValue());
        viewModel.collectApiCall(viewModel.getRemoteDataSource().getPfmDataSource().getAutoBalance(isAutoloadAllowedWithBalanceRequest),
                new AutoRenewCallback(viewModel, 14), new AutoRenewCallback(viewModel, 15), () -> Unit.INSTANCE);
        viewModel.renewSubscriptionResult.observe(this, new PaymentResponseObserver(this, isStoredCard, paymentMethod, isAutoloadAllowedWithBalanceRequest));
        viewModel.createSubscriptionResult.observe(this, new ActivityResultObserver(this, isStoredCard, paymentMethod));
    }

    // Load amount must be a multiple of 10 between 20 and 995.
    public final boolean validateAmount() {
        int errorColor = getResources().getColor(android.R.color.holo_red_dark);
        int successColor = getResources().getColor(android.R.color.holo_green_light);
        String amtText = amountInput.getText().toString().replace(',', '.');
        if (isTalkBackEnabled() && focusRequester.hasPendingFocus()) {
            setListEnabled(true);
        }
        if (!amtText.isEmpty()) {
            double amt = 0;
            if (!amtText.equals("")) {
                // Text such as "." or "1.2.3" fails to parse, and is shown as the same error as an
                // out-of-range amount.
                try {
                    amt = Double.parseDouble(amtText.replace(',', '.'));
                } catch (Exception e) {
                    amountInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                    amountErrorLayout.setVisibility(View.VISIBLE);
                    amountErrorText.setText(getResources().getString(R.string.amountoload_validation_errormessage));
                    amountErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                    scheduleErrorFocus(true);
                    // The error row is made focusable and given focus so it can be reached and
                    // read, alongside the delayed focus tasks posted by scheduleErrorFocus.
                    amountErrorLayout.setFocusable(true);
                    amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    amountErrorLayout.requestFocus();
                    return false;
                }
            }
            if (amt > 995) {
                amountInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                amountErrorLayout.setVisibility(View.VISIBLE);
                amountErrorText.setText(getResources().getString(R.string.amountoload_validation_errormessage));
                amountErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                scheduleErrorFocus(true);
                amountErrorLayout.setFocusable(true);
                amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                amountErrorLayout.requestFocus();
                return false;
            }
            // Zero and any value below 20 fail here, e.g. "15" or "0".
            if (amt <= 0 || amt > 0 && amt < 20) {
                amountInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                amountErrorLayout.setVisibility(View.VISIBLE);
                amountErrorText.setText(getResources().getString(R.string.amountoload_validation_errormessage));
                amountErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                scheduleErrorFocus(true);
                amountErrorLayout.setFocusable(true);
                amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                amountErrorLayout.requestFocus();
                return false;
            }
            if (amt >= 20 && amt <= 995) {
                // Within 20 to 995, any remainder fails: "45" leaves 5 and "20.5" leaves 0.5,
                // while "20" leaves 0 and turns the field green.
                if (amt % 10 > 0) {
                    amountInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                    amountErrorLayout.setVisibility(View.VISIBLE);
                    amountErrorText.setText(getResources().getString(R.string.amountoload_validation_errormessage));
                    amountErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                    scheduleErrorFocus(true);
                    amountErrorLayout.setFocusable(true);
                    amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    amountErrorLayout.requestFocus();
                    return false;
                } else {
                    amountInput.setBackgroundTintList(ColorStateList.valueOf(successColor));
                    amountInput.setTextColor(getResources().getColor(R.color.black));
                    amountErrorLayout.setVisibility(View.GONE);
                    return true;
                }
            } else {
                amountInput.setBackgroundTintList(null);
                amountInput.setTextColor(getResources().getColor(R.color.black));
                amountErrorLayout.setVisibility(View.GONE);
                return true;
            }
        } else {
            // Empty text hides any error and returns false; onClick checks for emptiness before
            // calling this, so its own prompt handles that case.
            amountInput.setBackgroundTintList(null);
            amountInput.setTextColor(getResources().getColor(R.color.black));
            amountErrorLayout.setVisibility(View.GONE);
            return false;
        }
    }

    // Threshold must be a whole amount between 5 and 60.
    public final boolean validateThreshold() {
        int errorColor = getResources().getColor(android.R.color.holo_red_dark);
         int successColor = getResources().getColor(android.R.color.holo_green_light);
        String amtText = thresholdInput.getText().toString();
        if (isTalkBackEnabled() && focusRequester.hasPendingFocus()) {
            setAmountListEnabled(true);
        }
        if (!amtText.isEmpty()) {
            double amt = 0;
            if (!amtText.isEmpty()) {
                try {
                    // Commas become dots, so "7,0" parses as 7.0; unparseable text such as "."
                    // shows the same error as an out-of-range value.
                    amt = Double.parseDouble(amtText.replace(',', '.'));
                } catch (Exception e) {
                    thresholdInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                    thresholdErrorLayout.setVisibility(View.VISIBLE);
                    thresholdErrorText.setText(getResources().getString(R.string.balancedrop_validation_errormessage));
                    thresholdErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                    scheduleErrorFocus(false);
                    return false;
                }
            }
            // For example, "61" fails here.
            if (amt > 60) {
                thresholdInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                thresholdErrorLayout.setVisibility(View.VISIBLE);
                thresholdErrorText.setText(getResources().getString(R.string.balancedrop_validation_errormessage));
                thresholdErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                scheduleErrorFocus(false);
                return false;
            }
            // Zero and anything below 5 go to the else branch. Within 5 to 60, a fractional part
            // fails: "7.5" leaves 0.5. "5", "60" and "7.0" leave no remainder and turn the field
            // green.
            if (!(amt <= 0) && !(amt > 0 && amt < 5)) {
                if (amt >= 5 && amt <= 60) {
                    if (amt % 1 > 0) {
                        thresholdInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                        thresholdErrorLayout.setVisibility(View.VISIBLE);
                        thresholdErrorText.setText(getResources().getString(R.string.balancedrop_validation_errormessage));
                        thresholdErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                        scheduleErrorFocus(false);
                        return false;
                    } else {
                        thresholdInput.setBackgroundTintList(ColorStateList.valueOf(successColor));
                        thresholdInput.setTextColor(getResources().getColor(R.color.black));
                        thresholdErrorLayout.setVisibility(View.GONE);
                        return true;
                    }
                } else {
                    thresholdInput.setBackgroundTintList(null);
                    thresholdInput.setTextColor(getResources().getColor(R.color.black));
                    thresholdErrorLayout.setVisibility(View.GONE);
                    return true;
                }
            } else {
                thresholdInput.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                thresholdErrorLayout.setVisibility(View.VISIBLE);
                thresholdErrorText.setText(getResources().getString(R.string.balancedrop_validation_errormessage));
                thresholdErrorText.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                scheduleErrorFocus(false);
                return false;
            }
        } else {
            thresholdInput.setBackgroundTintList(null);
            thresholdInput.setTextColor(getResources().getColor(R.color.black));
            thresholdErrorLayout.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Builds the eligibility request from the card's visible id, the FARECARD media type and the
     * fixed third value, with an empty ad-hoc payment list and the ManageContract context.
     */
    public final void loadEligiblePayments() {
        showLoading();
        GetEligiblePaymentsRequest getEligiblePaymentsRequest = new GetEligiblePaymentsRequest();
        FareMediaTypeSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringTuple();
        fareMediaInfo.setMItem1(fareMedia.getVisibleId());
        fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaInfo.setMItem3("GnD");
        getEligiblePaymentsRequest.setFareMediaInfo(fareMediaInfo);
        getEligiblePaymentsRequest.setIsNFCLoad(false);
        getEligiblePaymentsRequest.setAdHocPayments(new ArrayList<>());
        getEligiblePaymentsRequest.setRole(Customer.TypeEnum.Registered.getValue());
        getEligiblePaymentsRequest.setSubject(null);
        getEligiblePaymentsRequest.setCustomerId(customerId);
        // The customer id is sent a second time as the cid cookie, and only when it is non-null.
        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            getEligiblePaymentsRequest.setCookies(cookies);
        }
        getEligiblePaymentsRequest.setPaymentEligibilityContext(GetEligiblePaymentsRequest.PaymentEligibilityContextEnum.ManageContract.getValue());
        // Only in update mode is the existing subscription included in the request.
        if (null != subscriptionInstance && subscriptionType == GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()) {
            getEligiblePaymentsRequest.setSubScriptionInstance(subscriptionInstance);
        }
        viewModel.getEligiblePayments(getEligiblePaymentsRequest);
        // onResume calls this on every resume; the hasObservers check keeps the paymentAgreement
        // and createSubscriptionResult observers from being registered again each time.
        if (!viewModel.paymentAgreement.hasObservers()) {
            viewModel.paymentAgreement.observe(this, new ResponseObserver(this, 4));
            viewModel.createSubscriptionResult.observe(this, new ResponseObserver(this, 5));
        }
    }

    @Override
    public final void onBackPressed() {
        if (!focusRequester.hasPendingFocus()) {
            if (fromCardSuccess) {
                RedirectionHelper.getInstance().redirect(this);
            } else {
                finish();
            }
        }
    }

    public final void scheduleErrorFocus(Boolean isAmount) {
        // Posts two FocusRunnable tasks on a Handler for the current thread's looper: one after
        // 100 ms with flag 1 and one after 10 s with flag 0. Both carry whether the amount (true)
        // or the threshold (false) failed. Every failing validation posts another pair.
        new Handler().postDelayed(new FocusRunnable(this, isAmount, 1), 100L);
        new Handler().postDelayed(new FocusRunnable(this, isAmount, 0), 10000L);
    }

    /**
     * The cancel dialog's confirm action calls this. It sends subscriptionInstance as it stands
     * for the card, with the Registered role, and registers observers on eligiblePayments and
     * createSubscriptionResult for the response.
     */
    public final void createAutoloadSubscription() {
        showLoading();
        CreateSubscriptionRequest createSubscriptionRequest = new CreateSubscriptionRequest();
        FareMediaTypeSystemStringTuple mediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        mediaTypeSystemStringTuple.setMItem1(fareMedia.getVisibleId());
        mediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        mediaTypeSystemStringTuple.setMItem3("GnD");
        createSubscriptionRequest.setFareMediaInfo(mediaTypeSystemStringTuple);
        createSubscriptionRequest.setSubscriptionInstance(subscriptionInstance);
        createSubscriptionRequest.setRole(Customer.TypeEnum.Registered.getValue());
        viewModel.createSubscription(createSubscriptionRequest);
        viewModel.eligiblePayments.observe(this, new ResponseObserver(this, 6));
        viewModel.createSubscriptionResult.observe(this, new ResponseObserver(this, 0));
    }

    /**
     * Attaches the media and the newly created payment agreement to subscriptionInstance and
     * writes the current amount and threshold into its Product. The instance and its Product must
     * both be non-null here.
     */
    public final void createSubscription(AddPaymentAgreementResponse addPaymentAgreementResponse) {
        CreateSubscriptionRequest createSubscriptionRequest = new CreateSubscriptionRequest();
        FareMediaTypeSystemStringTuple mediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        mediaTypeSystemStringTuple.setMItem1(fareMedia.getVisibleId());
        mediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        mediaTypeSystemStringTuple.setMItem3("GnD");
        createSubscriptionRequest.setFareMediaInfo(mediaTypeSystemStringTuple);
        createSubscriptionRequest.setRole(Customer.TypeEnum.Registered.getValue());
        subscriptionInstance.setMedia(fareMedia);
        subscriptionInstance.setPaymentAgreement(addPaymentAgreementResponse.getCreatedPaymentAgreement());
        Product epurseProduct = subscriptionInstance.getProduct();
        // Math.round on the full value, where onClick truncates to the integer part; for the whole
        // numbers that pass validation both give the same result, e.g. "50" gives 50.
        epurseProduct.setAmount((int) Math.round(Double.parseDouble(amountInput.getText().toString().replace(',', '.'))));
        epurseProduct.setThreshold((int) Math.round(Double.parseDouble(thresholdInput.getText().toString().replace(',', '.'))));
        subscriptionInstance.setProduct(epurseProduct);
        subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.Automatic.getValue());
        createSubscriptionRequest.setSubscriptionInstance(subscriptionInstance);
        // The request is sent through viewModel.cancelSubscription, and its result is watched on
        // cancelSubscriptionResult. The ObserverDispatcher on createSubscriptionResult also
        // receives the agreement response.
        viewModel.cancelSubscription(createSubscriptionRequest);
        viewModel.cancelSubscriptionResult.observe(this, new ResponseObserver(this, 1));
        viewModel.createSubscriptionResult.observe(this, new ObserverDispatcher(1, this, addPaymentAgreementResponse));
    }

    /**
     * Attaches an existing agreement and the current amounts to subscriptionInstance and sends it
     * through renewSubscription. The result is watched on subscriptionStatus, and the
     * PaymentErrorObserver on createSubscriptionResult receives the same agreement. The instance
     * and its Product must both be non-null.
     */
    public final void updateSubscription(PaymentAgreement paymentAgreement) {
        CreateSubscriptionRequest createSubscriptionRequest = new CreateSubscriptionRequest();
        FareMediaTypeSystemStringTuple mediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        mediaTypeSystemStringTuple.setMItem1(fareMedia.getVisibleId());
        mediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        mediaTypeSystemStringTuple.setMItem3("GnD");
        createSubscriptionRequest.setFareMediaInfo(mediaTypeSystemStringTuple);
        createSubscriptionRequest.setRole(Customer.TypeEnum.Registered.getValue());
        subscriptionInstance.setMedia(fareMedia);
        subscriptionInstance.setPaymentAgreement(paymentAgreement);
        Product epurseProduct = subscriptionInstance.getProduct();
        // The amount and threshold are re-parsed from the fields here, not taken from the values
        // computed in onClick. Any edit made while the request is in flight is therefore sent,
        // e.g. "40" becomes 40.
        int amount = (int) Math.round(Double.parseDouble(amountInput.getText().toString().replace(',', '.')));
        int threshold = (int) Math.round(Double.parseDouble(thresholdInput.getText().toString().replace(',', '.')));
        epurseProduct.setAmount(amount);
        epurseProduct.setThreshold(threshold);
        subscriptionInstance.setProduct(epurseProduct);
        subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.Automatic.getValue());
        createSubscriptionRequest.setSubscriptionInstance(subscriptionInstance);
        viewModel.renewSubscription(createSubscriptionRequest);
        viewModel.subscriptionStatus.observe(this, new ResponseObserver(this, 2));
        viewModel.createSubscriptionResult.observe(this, new PaymentErrorObserver(this, paymentAgreement, 0));
    }
}
