/*
 * Drives the screen for setting up a new auto-renew or MDP subscription on a fare card, or for
 * updating and cancelling an existing one, as chosen by the SubscriptionType extra. onCreate reads
 * the card, the customer and an optional subscription from the intent, then lays out either the
 * pass list or a read-only MDP details panel. onResume refreshes the token, then loads eligible
 * products in setup mode or starts from the subscription's own product in manage mode, and then
 * loads eligible payments. Passes are filtered by transit agency and MDP discount details are
 * fetched one product at a time before refreshProductList fills the list. The main button checks
 * the selections, then either files a saved payment agreement and creates or updates the
 * subscription, or hands off to PaymentSubActivity; a successful create, update or cancel opens
 * ConfirmationActivity and finishes.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autoload.viewmodel.AutoRenewVM;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.AutorenewTransitPassAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewModule;
import com.fenlenor.presto.android.consumerapp.autorenew.interfaces.AutorenewProductSelectionListener;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.MDPDiscountForUI;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.buypasses.model.FilterProductDataModel;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.ui.CommonDialogWithOutTitle;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewBinding;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentSubActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;

import autorenew.AutoRenewCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Keeps all screen state in public fields that the click handler, the lifecycle callbacks and the
 * chained network observers read and write. For example, products and
 * transitPassAdapter.selectedPosition together pick the pass that onClick, createSubscription and
 * updateSubscriptionWithAgreement use, so the two must stay in step.
 */
public class AutoRenewActivity extends AppBaseActivity implements AutorenewProductSelectionListener, View.OnClickListener, ListSelectionListener {

    public static final int DEFAULT_CODE = 0;
    public FareMedia fareMedia;
    /**
     * Compared against GetEligibleProductsRequest.ConditionEnum values:
     * CreateAutoRenewSubscription means setup mode, and every other value is treated as manage
     * mode throughout the class.
     */
    public int subscriptionType;
    /**
     * In manage mode this comes from the SubscriptionInstance extra. In setup mode it is created
     * fresh each time the main button is pressed, so it is null before the first press.
     */
    public SubscriptionInstance subscriptionInstance;
    /**
     * Sent as the cid cookie on every request whenever it is not null.
     */
    public String customerId = "";
    public ActivityAutoRenewBinding binding;
    public FilterProductDataModel productModel;
    /**
     * Holds all eligible products before they are filtered by provider; products holds the subset
     * for selectedServiceProvider that fills the pass list.
     */
    public List serviceProducts;
    public List products;
    /**
     * The main button checks this for an empty or null payment list before it submits anything.
     */
    public List paymentOptions;
    /**
     * selectedPosition on each adapter is -1 when nothing is chosen, and the main button checks
     * for that before submitting.
     */
    public AutorenewTransitPassAdapter transitPassAdapter;
    public PayOptionsAdapter payOptionsAdapter;
    public String selectedServiceProvider;
    public GetServiceProvidersResponse serviceProviders;
    /**
     * expiryYear and expiryMonth hold the end date chosen in the picker, with -1 meaning none. The
     * month is zero-based, as DatePicker reports it, so January is 0.
     */
    public int expiryYear = -1;
    public int expiryMonth = -1;
    /**
     * Shows the guided messages for missing selections. Its isGuidedMessageShown state drives the
     * TalkBack re-enabling and blocks back navigation.
     */
    public RequestFocus requestFocus;
    /**
     * True only when onCreate finds a manage-mode MDP subscription whose contract state is 1. It
     * switches the screen to the MDP details panel, and it makes the update and payment paths keep
     * the subscription's own product.
     */
    public boolean mdpActive = false;
    /**
     * Keyed by product id. An entry is added for each MDP product seen and is marked calculated
     * once its details request answers; loadMdpDiscounts uses this to tell what is left to fetch.
     */
    public HashMap<String, MDPDiscountForUI> mdpDiscounts;
    /**
     * Loaded in onCreate and joined with cancelUnderlineText by formatUnderlinedLink to build the
     * cancel link.
     */
    public String dontWantAutoRenewText = null;
    public String cancelUnderlineText = null;
    public AutoRenewVM viewModel;
    public ViewModelFactory viewModelFactory;
    public Boolean manageMode = Boolean.FALSE;

    /**
     * Returns the AutoRenewVM, which is null until onCreate creates it.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Appends the second string inside underline and bold HTML tags and parses the whole result,
     * so the first string is read as HTML too. For example, "Don't want it? " and "Cancel" give a
     * span in which only Cancel is underlined and bold.
     */
    public static SpannableString formatUnderlinedLink(String text, String cancelUnderlineText) {
        String htmlString = text + "<u><b>" + cancelUnderlineText + "</b></u>";
        return new SpannableString(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // The module is given this activity before the component is built, and the component then
        // injects this instance.
        AutoRenewModule module = new AutoRenewModule();
        module.activity = this;
        systemComponent.createAutoRenewComponent(module).inject(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This is the result from SelectTransitAgencyActivity, which the agency row starts with
        // this same request code.
        if (requestCode == 159) {
            if (data != null && data.getExtras() != null && data.hasExtra("SelectedServiceProvider")) {
                selectedServiceProvider = data.getExtras().getString("SelectedServiceProvider");
                setTransitLogo(binding.ivTransitAgencyLogo, selectedServiceProvider);
                // The content description names the localized provider, so TalkBack reads which
                // agency is chosen.
                binding.tvSelectTransitAgency.setContentDescription(getString(R.string.select_transit_agency_accessibility) + " " + Util.localizeOcTranspo(selectedServiceProvider)+" ");

                // Without eligible products there is nothing to filter, so only the logo and
                // description change. onActivityResult runs before onResume, which then starts a
                // fresh load.
                if(serviceProducts != null && serviceProducts.size() > 0) {
                    loadProductsForProvider();
                    loadMdpDiscounts();
                }
            }
        } else if (requestCode == 32) {
            // This result carries one newly registered payment mean. It is wrapped in a new
            // agreement with status 0 and reference 0L.
            if (data != null && data.getExtras() != null && data.hasExtra("registerPaymentMean")) {
                PaymentAgreement paymentAgreement = new PaymentAgreement();
                ArrayList<RegisterPaymentMeanModel> list = new ArrayList<>();
                list.add((RegisterPaymentMeanModel) data.getSerializableExtra("registerPaymentMean"));
                paymentAgreement.setRegisterPaymentMeans(list);
                paymentAgreement.setStatus(0);
                paymentAgreement.setPaymentAgreementReference(0L);
                // Any subscriptionType other than create files the agreement as an update of the
                // existing subscription.
                boolean isUpdate = subscriptionType != GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue();
                UserInfoCallBack userCallback = new UserInfoCallBack() {
                    @Override
                    public void onUserInfoReceived(UserInfoModelDO response, String msg) {
                        addPaymentAgreement(paymentAgreement, isUpdate);
                    }
                };

                // addPaymentAgreement runs only from the callback, after the silent sign-in with a
                // token refresh reports user info.
                signInSilently("", "AutoRenewActivity", userCallback, false, UserInfoCallType.Refresh_Token);

            } else {
                // No registered payment mean came back, so only the progress dialog is closed; any
                // other request code below is handled the same way.
                dismissProgressDialog();
            }

        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever the base class's isClickAllowed reports false, so the click does
        // nothing.
        if (!AppBaseActivity.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvTermsConditions:
                Intent intent = new Intent(this, TermsAndConditionsComposeActivity.class);
                startActivity(intent);
                break;

            case R.id.btnAutoRenewSetupOrManage:
                // A paused MDP contract with a pending order or no payment retries left cannot be changed.
                if (mdpActive && subscriptionInstance != null
                        && ((subscriptionInstance.getContractState() != null && subscriptionInstance.getContractState().intValue() != 1)
                        || subscriptionInstance.getMDPPendingContractSO()
                        || (subscriptionInstance.getMDPPaymentRetryRemainingCounter() != null && subscriptionInstance.getMDPPaymentRetryRemainingCounter().intValue() == 0))) {
                    // mdpActive is set only in onCreate for a manage-mode MDP subscription, so
                    // this blocking dialog can only appear over the MDP panel. No request is sent,
                    // and the dialog is skipped if the activity is already finishing.
                    if (isFinishing()) {
                        break;
                    }
                    // The message and button text start as empty strings and are replaced by the
                    // resource strings. The empty callback means the OK button only closes the
                    // dialog, and setCancelable(false) stops back presses from closing it.
                    CommonDialogWithOutTitle commonDialogWithOutTitle = new CommonDialogWithOutTitle(AutoRenewActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
                    CommonDialogWithOutTitle.ConsumerAppDialogListener onClickListener = new CommonDialogWithOutTitle.ConsumerAppDialogListener() {
                        @Override
                        public void callBack(String buttonClick) {
                        }
                    };
                    commonDialogWithOutTitle.message = "";
                    commonDialogWithOutTitle.yesText = "";
                    commonDialogWithOutTitle.listener = onClickListener;
                    String message = getString(R.string.your_order_is_in_progress);
                    if (message != null) {
                        commonDialogWithOutTitle.message = message;
                    }
                    String action = getString(R.string.ok_label);
                    if (action != null) {
                        commonDialogWithOutTitle.yesText = action;
                    }
                    commonDialogWithOutTitle.setCancelable(false);
                    commonDialogWithOutTitle.show();
                    return;
                }
                // With the MDP panel hidden, a pass must be chosen. An empty list or a
                // selectedPosition of -1 scrolls to the top and puts a guided message on the pass
                // header instead of going on. Under TalkBack the payment section is taken out of
                // accessibility so focus stays on the message.
                if (binding.layoutMdpDetails.mdpDetailsContainer.getVisibility() == View.GONE) {
                    if (products == null || products.size() == 0 || (transitPassAdapter.selectedPosition == -1)) {
                        binding.renewNestedScrollView.scrollTo(0, 0);
                        if(isTalkBackEnabled()){
                            setPaymentOptionsEnabled(false);
                        }
                        requestFocus.showGuidedMessage(binding.tvSelectTransitPass,getString(R.string.missing_selection_transit_pass),this,null,null);
                        return;
                    }
                }
                // While the end-date error is showing, the click stops here and sends nothing.
                // Removing the date or choosing another pass hides the error again.
                if (binding.tvEndDateError.getVisibility() == View.VISIBLE) {

                } else if (paymentOptions == null || paymentOptions.size() == 0 || payOptionsAdapter.selectedPosition == -1) {
                    // A missing payment choice mirrors the pass check above: it scrolls to the
                    // bottom, and the guided message goes on the payment header. Under TalkBack it
                    // is the pass section that is taken out of accessibility.
                    binding.renewNestedScrollView.fullScroll(View.FOCUS_DOWN);
                    if(isTalkBackEnabled()){
                        setTransitPassesEnabled(false);
                    }
                    requestFocus.showGuidedMessage(binding.tvSelectPaymentOption,getString(R.string.missing_selection_payment_options),this,null,null);
                    return;
                } else {
                    // When only credit card options are offered and three or more saved
                    // configurations exist, the maximum-payments dialog is shown and nothing is
                    // submitted. Both of its callbacks are empty.
                    if (payOptionsAdapter.isCreditCardOnly() && payOptionsAdapter.getSavedFmsConfigurations().size() >= 3) {
                        ConsumerAppDialog.ConsumerAppDialogListener onClickListener = new ConsumerAppDialog.ConsumerAppDialogListener() {
                            @Override
                            public void onYesClicked() {

                            }

                            @Override
                            public void onNoClicked() {

                            }
                        };
                        ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(this, onClickListener);
                        String message = getString(R.string.maximum_payments_methods_msg);
                        // The dialog has no title view: the title goes to messageText, the message
                        // to yesText and the button label to noText, as on the other screens.
                        if (message != null) {
                            consumerAppDialog.yesText = message;
                        }
                        String title = getString(R.string.maximum_payments_methods_title);
                        if (title != null) {
                            consumerAppDialog.messageText = title;
                        }
                        String continueLable = getString(R.string.continue_lable);
                        if (continueLable != null) {
                            consumerAppDialog.noText = continueLable;
                        }
                        consumerAppDialog.setCancelable(false);
                        consumerAppDialog.show();
                        return;
                    } else {
                        // The bundle only feeds the analytics event below.
                        // ConsumerAppConstants.userId is a static field overwritten with the
                        // mapped payment method name; when no configuration is selected, its
                        // earlier value is logged.
                        Bundle bundle = new Bundle();
                        if (payOptionsAdapter.getSelectedConfiguration() != null) {
                            ConsumerAppConstants.userId = Util.mapPaymentMethodName(payOptionsAdapter.getSelectedConfiguration().getPaymentMeanName());
                        }
                        bundle.putString("paymentMethod", ConsumerAppConstants.userId);
                        bundle.putString("concession", Util.getConcessionName(fareMedia));
                        // The bounds check keeps the product lookups for analytics from throwing;
                        // when products is null, those fields are simply left out.
                        if (products != null && transitPassAdapter.selectedPosition < products.size()) {
                            if (((Product) products.get(transitPassAdapter.selectedPosition)).getProductAttibutes() != null) {
                                bundle.putString("transitAgency", ((Product) products.get(transitPassAdapter.selectedPosition)).getProductAttibutes().get("ProductOwnerId"));
                            }
                            bundle.putString("autorenewProduct", ((Product) products.get(transitPassAdapter.selectedPosition)).getProductName());
                            bundle.putDouble("productPrice", ((Product) products.get(transitPassAdapter.selectedPosition)).getProductPrice());
                        }

                        // Setup mode starts from a blank SubscriptionInstance on every press, so
                        // fields from an earlier attempt are not carried over. Manage mode edits
                        // the instance taken from the intent.
                        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                            subscriptionInstance = new SubscriptionInstance();
                            logAnalyticsEvent(getString(R.string.SetupAutorenew_Autorenew_Btn), screenName, bundle);

                        } else {
                            logAnalyticsEvent(getString(R.string.ManageAutorenew_Autorenew_Btn), screenName, bundle);
                        }
                        // The instance is rebuilt from the selected product only when the pass
                        // list is in use; the check at the top of this case makes sure a selection
                        // exists. Over the MDP panel, the instance keeps its existing product and
                        // dates.
                        if (binding.layoutMdpDetails.mdpDetailsContainer.getVisibility() == View.GONE) {
                            Product product = ((Product) products.get(transitPassAdapter.selectedPosition));
                            // No expiry is sent for an MDP product, when the end-date row is in
                            // its view-MDP-details mode, or when no date was picked. Otherwise the
                            // last day of the chosen month is used.
                            if (product.getProductFamily().equalsIgnoreCase("MDP") || (binding.tvAutoRenewEndDate.getText().toString().equalsIgnoreCase(getResources().getString(R.string.view_mdp_details))) || binding.tvSelectedEndDate.getVisibility() != View.VISIBLE) {
                                subscriptionInstance.setExpiryDateTime(null);
                            } else {
                                // Example: expiryYear Y with expiryMonth 0 gives maxDate 31 and
                                // the string "Y-1-31T00:00:00". The month is shifted to one-based,
                                // and neither the month nor the day is zero-padded.
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, expiryYear);
                                calendar.set(Calendar.MONTH, expiryMonth);
                                int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                                subscriptionInstance.setExpiryDateTime(expiryYear + "-" + (expiryMonth + 1) + "-" + maxDate + "T" + "00:00:00");
                            }
                            // The start date, family, id and the product itself are copied from
                            // the selected pass, and the card is attached as the subscription's
                            // media.
                            subscriptionInstance.setStartDateTime(product.getValidityStartDate());
                            subscriptionInstance.setProductFamilyId(product.getProductFamily());
                            subscriptionInstance.setProductId(product.getProductId());
                            subscriptionInstance.setProduct(product);
                            subscriptionInstance.setMedia(fareMedia);
                            if (product.getProductFamily().equalsIgnoreCase("MDP")) {
                                subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.MDP.getValue());
                            } else {
                                subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.AutoRenew.getValue());
                            }

                        }
                        // PAYMENT_SAVED_FMS and PRE_AUTHORIZED_PAYMENT options already carry an
                        // agreement. It is filed directly, and the observer in addPaymentAgreement
                        // then creates or updates the subscription. Any other option goes to
                        // PaymentSubActivity with the subscription attached.
                        if (payOptionsAdapter.getSelectedConfiguration() != null && (payOptionsAdapter.getSelectedConfiguration().getPaymentType().name().equalsIgnoreCase(PanNickName.NickName.PAYMENT_SAVED_FMS.name()) || payOptionsAdapter.getSelectedConfiguration().getPaymentType().name().equalsIgnoreCase(PanNickName.NickName.PRE_AUTHORIZED_PAYMENT.name()))) {
                            boolean isUpdate = subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue() ? false : true;
                            if (payOptionsAdapter.getSelectedConfiguration() != null) {
                                addPaymentAgreement(payOptionsAdapter.getSelectedConfiguration().getPaymentAgreement(), isUpdate);
                            }
                        } else {
                            if (payOptionsAdapter.getSelectedConfiguration() != null) {
                                PaymentAgreement paymentAgreement = payOptionsAdapter.getSelectedConfiguration().getPaymentAgreement();
                                subscriptionInstance.setPaymentAgreement(paymentAgreement);
                            }
                            // The amount is the current product's price as a decimal string; for
                            // example, 156.0 becomes "156.0".
                            String paymentAmount = String.valueOf(subscriptionInstance.getProduct().getProductPrice());
                            Intent payIntent = new Intent(this, PaymentSubActivity.class);
                            payIntent.putExtra("CustomerId", customerId);
                            payIntent.putExtra("Source", "MA_AUTORENEW");
                            // The agreement taken from the instance gets this card as its media
                            // before the instance goes into the intent under SourceInfo.
                            PaymentAgreement paymentAgreement = subscriptionInstance.getPaymentAgreement();
                            paymentAgreement.setMedia(fareMedia);
                            subscriptionInstance.setPaymentAgreement(paymentAgreement);
                            payIntent.putExtra("SourceInfo", subscriptionInstance);
                            payIntent.putExtra("FareMedia", fareMedia);
                            if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                                payIntent.putExtra("Action", "Create");
                            } else {
                                payIntent.putExtra("Action", "Update");
                            }
                            payIntent.putExtra("amount", paymentAmount);
                            subscriptionInstance.setMedia(fareMedia);

                            // The product is the list selection unless the MDP panel is active, in
                            // which case the subscription's own product is kept. That product
                            // decides whether the subscription type is MDP or AutoRenew.
                            Product product = null;
                            if (!mdpActive && products != null) {
                                product = ((Product) products.get(transitPassAdapter.selectedPosition));
                            } else if(subscriptionInstance != null && subscriptionInstance.getProduct() != null) {
                                product = subscriptionInstance.getProduct();
                            }

                            subscriptionInstance.setProduct(product);
                            // Status is set to Initialize, matching createSubscription and
                            // updateSubscriptionWithAgreement, and the instance is sent again
                            // under the subscriptionInstance key.
                            subscriptionInstance.setActivationStatus(SubscriptionInstance.ActivationStatusEnum.Initialize.getValue());
                            if (product != null && product.getProductFamily().equalsIgnoreCase("MDP")) {
                                subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.MDP.getValue());
                            } else {
                                subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.AutoRenew.getValue());
                            }
                            payIntent.putExtra("subscriptionInstance", subscriptionInstance);
                            startActivity(payIntent);
                        }
                    }
                }
            break;
            case R.id.dontwantautorenew:
                if(isTalkBackEnabled() && (subscriptionInstance != null)){
                    if (subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP"))
                        showCancelMdpDialog();
                    else
                        showCancelAutoRenewDialog();
                }
                break;

            case R.id.llAutoRenewSelectTransitAgency:
                // The agency can only be changed in setup mode; in manage mode the row ignores
                // clicks. The choice comes back through onActivityResult under the same request
                // code.
                if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                    Intent intent1 = new Intent(this, SelectTransitAgencyActivity.class);
                    intent1.putExtra("FromScreen", "AutoRenew").putExtra("ServiceProviders", serviceProviders);
                    startActivityForResult(intent1, 159);
                }
                break;
            case R.id.tvAutoRenewEndDate:
                // The text of tvAutoRenewEndDate also serves as a mode flag set by
                // updateEndDateVisibility. For an MDP pass it reads view-MDP-details and opens the
                // discount plan; otherwise a click opens the end-date picker.
                if (binding.tvAutoRenewEndDate.getText().toString().equalsIgnoreCase(getResources().getString(R.string.view_mdp_details))) {
                    logAnalyticsEvent(getString(R.string.ViewMDP_Autorenew_Btn), screenName, null);
                    // Details already cached in mdpDiscounts are shown at once. Otherwise they are
                    // fetched with showDialog true, so the dialog opens when the response arrives.
                    if (mdpDiscounts != null && mdpDiscounts.containsKey(((Product) products.get(transitPassAdapter.selectedPosition)).getProductId()) && mdpDiscounts.get(((Product) products.get(transitPassAdapter.selectedPosition)).getProductId()).getMdpDetailsList() != null) {
                        showMdpDetailsDialog(mdpDiscounts.get(((Product) products.get(transitPassAdapter.selectedPosition)).getProductId()).getMdpDetailsList());
                    } else {
                        showProgressDialog();
                        fetchMdpDetails(((Product) products.get(transitPassAdapter.selectedPosition)).getProductId(), true);
                    }
                } else {
                    logAnalyticsEvent(getString(R.string.EndDate_Autorenew_Btn), screenName, null);
                    String[] monthList = getResources().getStringArray(R.array.month_array);
                    String[] monthListWithDescription = getResources().getStringArray(R.array.month_array_content_desc);
                    AutoRenewEndDatePickerDialogFragment dialogFragment = new AutoRenewEndDatePickerDialogFragment();
                    // The picker reports a zero-based month, which is used directly as an index
                    // into both month arrays; for example, month 0 shows the first entry followed
                    // by the year. Only the month and year are kept, and the main button later
                    // sets the day to the month's last.
                    DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            binding.ivRemoveAutoRenewDate.setVisibility(View.VISIBLE);
                            expiryMonth = month;
                            expiryYear = year;
                            binding.tvSelectedEndDate.setVisibility(View.VISIBLE);
                            binding.tvSelectedEndDate.setText(monthList[month] + " " + year);
                            binding.tvSelectedEndDate.setContentDescription(monthListWithDescription[month] + " " + year);
                        }
                    };
                    dialogFragment.dateSetListener = endDateListener;
                    // The fragment receives the current choice, with -1 in both fields when no
                    // date has been picked.
                    dialogFragment.selectedYear = expiryYear;
                    dialogFragment.selectedMonth = expiryMonth;
                    dialogFragment.show(getSupportFragmentManager(), "AutoRenewEndDate");
                }
                break;

            case R.id.ivRemoveAutoRenewDate:
                // Resetting both fields to -1 and hiding tvSelectedEndDate makes the main button
                // send no expiry.
                expiryMonth = -1;
                expiryYear = -1;
                binding.tvAutoRenewEndDate.setText(getResources().getString(R.string.auto_renew_end_date));
                binding.tvAutoRenewEndDate.setGravity(Gravity.START);
                binding.ivRemoveAutoRenewDate.setVisibility(View.GONE);
                binding.tvSelectedEndDate.setVisibility(View.GONE);
                binding.tvEndDateError.setVisibility(View.GONE);

                break;
            case R.id.tvViewDiscountPlan:
                logAnalyticsEvent(getString(R.string.ViewMDP_Autorenew_Btn), screenName, null);
                // This is the same cached-or-fetch choice as for the pass list, but keyed by the
                // subscription's product, because the MDP panel has no pass selection.
                if (mdpDiscounts != null && mdpDiscounts.containsKey(subscriptionInstance.getProduct().getProductId()) && mdpDiscounts.get(subscriptionInstance.getProduct().getProductId()).getMdpDetailsList() != null) {
                    showMdpDetailsDialog(mdpDiscounts.get(subscriptionInstance.getProduct().getProductId()).getMdpDetailsList());
                } else {
                    showProgressDialog();
                    fetchMdpDetails(subscriptionInstance.getProduct().getProductId(), true);
                }
                break;
        }
    }

    /**
     * Takes a pass position and drops any end date chosen for an earlier pass, hiding its error as
     * well. For an MDP pass the date row becomes a right-aligned view-MDP-details link and the
     * info text is hidden; any other pass, or a position out of range, restores the left-aligned
     * end-date label. Under TalkBack with a guided message showing, the payment section is first
     * returned to accessibility.
     */
    public final void updateEndDateVisibility(int position) {
        if(isTalkBackEnabled() && requestFocus.isGuidedMessageShown())
        setPaymentOptionsEnabled(true);
        expiryYear = -1;
        expiryMonth = -1;
        binding.tvSelectedEndDate.setVisibility(View.GONE);
        binding.tvEndDateError.setVisibility(View.GONE);
        binding.endDateContainer.setVisibility(View.VISIBLE);
        if (products != null && position < products.size() && ((Product) products.get(position)).getProductFamily().equalsIgnoreCase("MDP")) {
            binding.endDateInfoLayout.setVisibility(View.GONE);
            binding.tvAutoRenewEndDate.setText(getResources().getString(R.string.view_mdp_details));
            binding.tvAutoRenewEndDate.setGravity(Gravity.END);
        } else {
            binding.endDateInfoLayout.setVisibility(View.VISIBLE);
            binding.tvAutoRenewEndDate.setText(getResources().getString(R.string.auto_renew_end_date));
            binding.tvAutoRenewEndDate.setGravity(Gravity.START);
        }
    }

    /**
     * Hides or restores the payment section for TalkBack while a guided message is up. Detaching
     * the adapter empties the list so its rows cannot take focus, and passing true reattaches
     * payOptionsAdapter so the rows bind again. The shared header and button state follow through
     * updateHeaderState.
     */
    public final void setPaymentOptionsEnabled(boolean isEnabled) {
        updateHeaderState(isEnabled);
            if (!isEnabled) {
                binding.tvSelectPaymentOption.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.rvPayOptions.setAdapter(null);
                binding.rvPayOptions.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.endDateInfoLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.tvAutoRenewEndDate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                binding.tvSelectPaymentOption.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.rvPayOptions.setAdapter(payOptionsAdapter);
                binding.rvPayOptions.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.endDateInfoLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.tvAutoRenewEndDate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
    }

    /**
     * Does the same for the pass section, and is used when the guided message points at the
     * payment header; passing true reattaches transitPassAdapter.
     */
    public final void setTransitPassesEnabled(boolean isEnabled) {
        updateHeaderState(isEnabled);
            if (!isEnabled) {
                binding.llAutoRenewSelectTransitAgency.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.rvTransitPasses.setAdapter(null);
                binding.rvTransitPasses.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.tvSelectTransitAgency.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.tvNoPassesAvailable.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.endDateInfoLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.tvAutoRenewEndDate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                binding.llAutoRenewSelectTransitAgency.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.rvTransitPasses.setAdapter(transitPassAdapter);
                binding.rvTransitPasses.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.tvSelectTransitAgency.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.tvNoPassesAvailable.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.endDateInfoLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.tvAutoRenewEndDate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
    }

    /**
     * Disabling clears the button text and the action bar title and hides the up arrow, leaving
     * the guided message as what TalkBack reaches. Enabling restores them, choosing the setup or
     * manage texts from subscriptionType; in manage mode the title string is also used as the
     * description.
     */
    public final void updateHeaderState(boolean enabled) {
        NestedScrollView nestedScrollView = findViewById(R.id.renewNestedScrollView);
        if (!enabled) {
            nestedScrollView.setEnabled(false);
            binding.tvCardNickName.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.tvConcession.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.autoRenewSetupLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.paymentOptionsLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.tvTermsConditions.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.btnAutoRenewSetupOrManage.setText(null);
            binding.btnAutoRenewSetupOrManage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            nestedScrollView.setEnabled(true);
            binding.tvCardNickName.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.tvConcession.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.autoRenewSetupLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.paymentOptionsLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.tvTermsConditions.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.btnAutoRenewSetupOrManage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (!enabled) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            setActionBarTitle(null);
            setActionBarDescription(null);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Set Button Text, Header Title/Content Description
            if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                setActionBarTitle(getString(R.string.setup_autorenew_title));
                setActionBarDescription(getString(R.string.setup_autorenew_titlecontent));
                binding.btnAutoRenewSetupOrManage.setText(getResources().getString(R.string.setup_autorenew));

            } else {
                setActionBarTitle(getString(R.string.manage_autorenew_title));
                setActionBarDescription(getString(R.string.manage_autorenew_title));
                binding.btnAutoRenewSetupOrManage.setText(getResources().getString(R.string.update_autorenew));

            }
        }
    }
    /**
     * Builds the setup request from the agreement just filed: the card identity, the subscription
     * with the new agreement, the selected pass and its MDP or AutoRenew type. The instance is the
     * same object placed in the request at the start, so the later setters are what gets sent. It
     * needs subscriptionInstance, which the main button creates, and a valid pass selection.
     */
    public final void createSubscription(AddPaymentAgreementResponse addPaymentAgreementResponse) {
        CreateSubscriptionRequest createSubscriptionRequest = new CreateSubscriptionRequest();
        // The card is identified by a three-item tuple of its visible id, the FARECARD type and
        // the fixed string "GnD"; every subscription and payment request in this class builds the
        // same tuple.
        FareMediaTypeSystemStringTuple fareMediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        fareMediaTypeSystemStringTuple.setMItem1(fareMedia.getVisibleId());
        fareMediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaTypeSystemStringTuple.setMItem3("GnD");
        createSubscriptionRequest.setFareMediaInfo(fareMediaTypeSystemStringTuple);
        createSubscriptionRequest.setSubscriptionInstance(subscriptionInstance);
        createSubscriptionRequest.setRole(Customer.TypeEnum.Registered.getValue());
        subscriptionInstance.setMedia(fareMedia);
        subscriptionInstance.setPaymentAgreement(addPaymentAgreementResponse.getCreatedPaymentAgreement());
        Product product = ((Product) products.get(transitPassAdapter.selectedPosition));
        subscriptionInstance.setProduct(product);
        subscriptionInstance.setActivationStatus(SubscriptionInstance.ActivationStatusEnum.Initialize.getValue());
        if (product.getProductFamily().equalsIgnoreCase("MDP")) {
            subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.MDP.getValue());
        } else {
            subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.AutoRenew.getValue());
        }
        createSubscriptionRequest.setSubscriptionInstance(subscriptionInstance);
        // Each request in this class carries customerId as the cid cookie whenever it is not null.
        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            createSubscriptionRequest.setCookies(cookies);
        }
        // The view model's cancelSubscription is the one that calls PFM CreateSubscription.
        viewModel.cancelSubscription(createSubscriptionRequest);
        // Earlier observers on this LiveData are removed first, so a repeated submit opens the
        // confirmation only once. A null result just closes the progress dialog.
        viewModel.cancelSubscriptionResult.removeObservers(this);
        viewModel.cancelSubscriptionResult.observe(this, subscriptionResult -> {
            dismissProgressDialog();
            if (subscriptionResult != null) {
                openConfirmation(subscriptionInstance);
            }
        });
        // Errors arrive on createSubscriptionResult, and any value there only closes the progress
        // dialog.
        viewModel.createSubscriptionResult.observe(this, error -> dismissProgressDialog());

    }

    /**
     * Update counterpart of createSubscription, used in manage mode. With mdpActive, the product
     * and type from the intent are kept because the MDP panel offers no pass list; otherwise the
     * selected pass replaces them.
     */
    public final void updateSubscriptionWithAgreement(PaymentAgreement paymentAgreement) {
        CreateSubscriptionRequest updateSubscriptionRequest = new CreateSubscriptionRequest();
        FareMediaTypeSystemStringTuple fareMediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        fareMediaTypeSystemStringTuple.setMItem1(fareMedia.getVisibleId());
        fareMediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaTypeSystemStringTuple.setMItem3("GnD");
        updateSubscriptionRequest.setFareMediaInfo(fareMediaTypeSystemStringTuple);
        updateSubscriptionRequest.setSubscriptionInstance(subscriptionInstance);
        updateSubscriptionRequest.setRole(Customer.TypeEnum.Registered.getValue());
        subscriptionInstance.setMedia(fareMedia);
        subscriptionInstance.setPaymentAgreement(paymentAgreement);
        subscriptionInstance.setActivationStatus(SubscriptionInstance.ActivationStatusEnum.Initialize.getValue());
        if (!mdpActive) {
            Product product = ((Product) products.get(transitPassAdapter.selectedPosition));
            subscriptionInstance.setProduct(product);
            if (product.getProductFamily().equalsIgnoreCase("MDP")) {
                subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.MDP.getValue());
            } else {
                subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.AutoRenew.getValue());
            }
        }
        updateSubscriptionRequest.setSubscriptionInstance(subscriptionInstance);
        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            updateSubscriptionRequest.setCookies(cookies);
        }
        viewModel.renewSubscription(updateSubscriptionRequest);
        viewModel.subscriptionStatus.removeObservers(this);
        viewModel.subscriptionStatus.observe(this, subscriptionResult -> {
            dismissProgressDialog();
            if (subscriptionResult != null) {
                // The confirmation receives the request's instance, which is the same object as
                // the subscriptionInstance field.
                openConfirmation(updateSubscriptionRequest.getSubscriptionInstance());
            }
        });
        viewModel.createSubscriptionResult.observe(this, error -> dismissProgressDialog());
    }

    /**
     * Files the agreement for this customer and card, then continues with
     * updateSubscriptionWithAgreement when isUpdate is true, or with createSubscription otherwise,
     * passing on the agreement the server created. The agreement's media is overwritten with this
     * card before it is sent.
     */
    public final void addPaymentAgreement(PaymentAgreement paymentAgreement, boolean isUpdate) {
        showProgressDialog();
        AddPaymentAgreementRequest addPaymentAgreementRequest = new AddPaymentAgreementRequest();
        addPaymentAgreementRequest.setCustomerId(customerId);
        paymentAgreement.setMedia(fareMedia);
        addPaymentAgreementRequest.setPaymentAgreement(paymentAgreement);
        addPaymentAgreementRequest.setRole(Customer.TypeEnum.Registered.getValue());
        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            addPaymentAgreementRequest.setCookies(cookies);
        }

        viewModel.addPaymentAgreement(addPaymentAgreementRequest);
        viewModel.paymentMethods.removeObservers(this);
        // The flag is still false while observe() runs, so a value the LiveData already holds and
        // delivers on registration, such as a response from an earlier call, is skipped. Only
        // values posted afterwards continue the flow.
        boolean[] observing = {false};
        viewModel.paymentMethods.observe(this, result -> {
            if (!observing[0]) {
                return;
            }
            AddPaymentAgreementResponse addPaymentAgreementResponse = (AddPaymentAgreementResponse) result;
            if (addPaymentAgreementResponse != null) {
                if (isUpdate) {
                    updateSubscriptionWithAgreement(addPaymentAgreementResponse.getCreatedPaymentAgreement());
                } else {
                    createSubscription(addPaymentAgreementResponse);
                }
            } else {
                dismissProgressDialog();
            }
        });
        observing[0] = true;
        viewModel.createSubscriptionResult.observe(this, error -> dismissProgressDialog());
    }

    /**
     * Opens ConfirmationActivity with the subscription and, when the card is known, its nickname
     * and concession. It then finishes so that back does not return to this form.
     */
    public final void openConfirmation(SubscriptionInstance subscriptionInstance) {
        Intent confirmIntent = new Intent(this, ConfirmationActivity.class);
        if (fareMedia != null) {
            confirmIntent.putExtra("UserName", fareMedia.getNickName());
            confirmIntent.putExtra("UserConcession", fareMedia.getProductConcession());
        }
        confirmIntent.putExtra("SubscriptionInstance", subscriptionInstance);
        confirmIntent.putExtra("Source", "MA_AUTORENEW");
        startActivity(confirmIntent);
        finish();
    }

    /**
     * Shows the plan list in a dialog titled with the discount-plan message. setCancelable(false)
     * is applied right after show, so back presses do not close it.
     */
    public final void showMdpDetailsDialog(List mdpDiscountPlanList) {
        MDPDiscountPlanDetailsDialog mdpDiscountPlanDetailsDialog = new MDPDiscountPlanDetailsDialog(this);
        String discountMessage = getString(R.string.ttc_metro_pass_discount_plan_details_msg);
        mdpDiscountPlanDetailsDialog.discountPlans = mdpDiscountPlanList;
        mdpDiscountPlanDetailsDialog.titleText = discountMessage;
        mdpDiscountPlanDetailsDialog.show();
        mdpDiscountPlanDetailsDialog.setCancelable(false);
    }

    /**
     * Confirms ending an AutoRenew subscription. In the yes callback the analytics event is chosen
     * from the product family, not from which dialog is open. The instance is then marked
     * Cancelled and user-initiated before cancelSubscription sends it. It relies on
     * subscriptionInstance, which the cancel link only uses when it is not null.
     */
    public final void showCancelAutoRenewDialog() {
        ConsumerAppDialog.ConsumerAppDialogListener onClickListener = new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onNoClicked() {
            }

            @Override
            public void onYesClicked() {
                if (subscriptionInstance.getProduct() != null) {
                    if (!subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP")) {
                        logAnalyticsEvent(getString(R.string.Autorenew_Cancel_Btn), screenName, null);
                    } else {
                        logAnalyticsEvent(getString(R.string.MDP_Cancel_Btn), screenName, null);
                    }
                }
                subscriptionInstance.setActivationStatus(SubscriptionInstance.ActivationStatusEnum.Cancelled.getValue());
                subscriptionInstance.setUserInitiated(true);
                cancelSubscription();
            }
        };
        ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(this, onClickListener);
        // Same slots as AutoRenewVCActivity's cancel dialog: the dialog has no title view.
        if ((getString(R.string.cancel_autorenew_contract_msg)) != null) {
            consumerAppDialog.yesText = getString(R.string.cancel_autorenew_contract_msg);
        }
        if (getString(R.string.cancel_autorenew_contract_title) != null) {
            consumerAppDialog.messageText = getString(R.string.cancel_autorenew_contract_title);
        }
        if (getString(R.string.confirm_label) != null) {
            consumerAppDialog.noText = getString(R.string.confirm_label);
        }
        if (getString(R.string.close_label) != null) {
            consumerAppDialog.extraText = getString(R.string.close_label);
        }
        consumerAppDialog.setCancelable(false);
        consumerAppDialog.show();
    }

    /**
     * Follows the same flow as showCancelAutoRenewDialog with the MDP strings; its yes callback is
     * identical.
     */
    public final void showCancelMdpDialog() {
        ConsumerAppDialog.ConsumerAppDialogListener onClickListener = new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onNoClicked() {
            }

            @Override
            public void onYesClicked() {
                if (subscriptionInstance.getProduct() != null) {
                    if (!subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP")) {
                        logAnalyticsEvent(getString(R.string.Autorenew_Cancel_Btn), screenName, null);
                    } else {
                        logAnalyticsEvent(getString(R.string.MDP_Cancel_Btn), screenName, null);
                    }
                }
                subscriptionInstance.setActivationStatus(SubscriptionInstance.ActivationStatusEnum.Cancelled.getValue());
                subscriptionInstance.setUserInitiated(true);
                cancelSubscription();
            }
        };
        ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(this, onClickListener);
        // Same slots as AutoRenewVCActivity's cancel dialog: the dialog has no title view.
        if ((getString(R.string.cancel_mdp_msg)) != null) {
            consumerAppDialog.yesText = getString(R.string.cancel_mdp_msg);
        }
        if (getString(R.string.cancel_mdp_title) != null) {
            consumerAppDialog.messageText = getString(R.string.cancel_mdp_title);
        }
        if (getString(R.string.confirm_label) != null) {
            consumerAppDialog.noText = getString(R.string.confirm_label);
        }
        if (getString(R.string.close_label) != null) {
            consumerAppDialog.extraText = getString(R.string.close_label);
        }
        consumerAppDialog.setCancelable(false);
        consumerAppDialog.show();
    }

    /**
     * Sends the cancelled instance with the same card tuple, role and cookie as the other
     * requests, and opens the confirmation for it on a non-null response. The expiry adjustment
     * below runs before the instance goes into the request.
     */
    public final void cancelSubscription() {
        showProgressDialog();
        CreateSubscriptionRequest request = new CreateSubscriptionRequest();
        FareMediaTypeSystemStringTuple fareMediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        fareMediaTypeSystemStringTuple.setMItem1(fareMedia.getVisibleId());
        fareMediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaTypeSystemStringTuple.setMItem3("GnD");
        request.setFareMediaInfo(fareMediaTypeSystemStringTuple);
        if (subscriptionInstance != null) {
            // A missing or placeholder expiry date (year 1900 / 0001) is replaced by the current date.
            if (TextUtils.isEmpty(subscriptionInstance.getExpiryDateTime())) {
                subscriptionInstance.setExpiryDateTime(Util.getCurrentUtcTimestamp());
            } else if (!TextUtils.isEmpty(subscriptionInstance.getExpiryDateTime())
                    && (subscriptionInstance.getExpiryDateTime().contains("1900") || subscriptionInstance.getExpiryDateTime().contains("0001"))) {
                subscriptionInstance.setExpiryDateTime(Util.getCurrentUtcTimestamp());
            }
        }
        request.setSubscriptionInstance(subscriptionInstance);
        request.setRole(Customer.TypeEnum.Registered.getValue());
        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            request.setCookies(cookies);
        }
        // The view model's createSubscription is the one that calls PFM TerminateSubscription.
        viewModel.createSubscription(request);
        // The cancellation response is read from eligiblePayments; errors on
        // createSubscriptionResult only close the progress dialog.
        viewModel.eligiblePayments.observe(this, cancelSubscriptionResponse -> {
            dismissProgressDialog();
            if (cancelSubscriptionResponse != null) {
                openConfirmation(subscriptionInstance);
            }
        });
        viewModel.createSubscriptionResult.observe(this, error -> dismissProgressDialog());
    }

    /**
     * Narrows serviceProducts to the selected provider through FilterProductDataModel and resets
     * any chosen end date. The end-date section stays hidden until a pass is selected and
     * updateEndDateVisibility shows it. The list and adapter are not refreshed here;
     * loadMdpDiscounts, called next from onActivityResult, leads to refreshProductList.
     */
    public final void loadProductsForProvider() {
        expiryMonth = -1;
        expiryYear = -1;

        products = new ArrayList();
        products = productModel.getProductBasedOnSP(serviceProducts, selectedServiceProvider);
        binding.endDateContainer.setVisibility(View.GONE);
        binding.tvEndDateError.setVisibility(View.GONE);
        binding.endDateInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Only handles the TalkBack case: once a guided message is up and an item is chosen, the pass
     * section is returned to accessibility.
     */
    @Override
    public final void onItemSelected(int position) {

        if(isTalkBackEnabled() && requestFocus.isGuidedMessageShown()){
            setTransitPassesEnabled(true);
        }
    }
    /**
     * Runs on every resume, including after returning from the agency picker or from
     * PaymentSubActivity, so the loads below repeat each time. Setup mode refreshes the token and
     * fetches eligible products, which then leads on to payments.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if(subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            UserInfoCallBack userCallback = new UserInfoCallBack() {
                @Override
                public void onUserInfoReceived(UserInfoModelDO response, String msg) {
                    fetchEligibleProducts();
                }
            };
            signInSilently("", "AutoRenewActivity", userCallback, false, UserInfoCallType.Refresh_Token);
        }
        else
        {
            // Manage mode skips the product request. The subscription's own product, with its
            // validity dates copied from the subscription's start and expiry, becomes the only
            // service product, and payments are fetched directly. This needs subscriptionInstance
            // and its product to be non-null.
            serviceProducts = new ArrayList<>();
            Product subProduct = subscriptionInstance.getProduct();

            subProduct.setValidityStartDate(subscriptionInstance.getStartDateTime());
            subProduct.setValidityEndDate(subscriptionInstance.getExpiryDateTime());
            serviceProducts.add(subProduct);
            showProgressDialog();

            UserInfoCallBack userCallback = new UserInfoCallBack() {
                @Override
                public void onUserInfoReceived(UserInfoModelDO response, String msg) {
                    fetchEligiblePayments();
                }
            };
            signInSilently("", "AutoRenewActivity", userCallback, false, UserInfoCallType.Refresh_Token);

        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from the injected viewModelFactory, so injection must have happened
        // before this point.
        ActivityAutoRenewBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auto_renew, null, false, null);
        binding = inflate;
        setContentView(inflate.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AutoRenewVM.class);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        requestFocus = new RequestFocus();
        // Created once for the activity's life, so details fetched for one provider stay cached
        // when the agency changes.
        mdpDiscounts = new HashMap<>();
        productModel = FilterProductDataModel.getInstance();
        dontWantAutoRenewText = getString(R.string.dont_want_auto_renew);
        cancelUnderlineText = getString(R.string.cancel_under_line);
        // All three extras must be present for any of them to be read. If one is missing,
        // fareMedia stays null and the activity finishes before setting up the rest of the layout.
        if (getIntent().getExtras() != null && getIntent().hasExtra("FareMedia") && getIntent().hasExtra("CustomerId") && getIntent().hasExtra("SubscriptionType")) {
            fareMedia = (FareMedia) getIntent().getExtras().getSerializable("FareMedia");
            customerId = getIntent().getExtras().getString("CustomerId");
            subscriptionType = getIntent().getExtras().getInt("SubscriptionType");
        }
        if (fareMedia == null) {
            finish();
            return;
        }

        if (getIntent().getExtras() != null && getIntent().hasExtra("ServiceProviders")) {
            serviceProviders = (GetServiceProvidersResponse) getIntent().getExtras().getSerializable("ServiceProviders");
        }

        if (getIntent().getExtras() != null && getIntent().hasExtra("SelectedServiceProvider")) {
            selectedServiceProvider = getIntent().getExtras().getString("SelectedServiceProvider");
            setTransitLogo(binding.ivTransitAgencyLogo, selectedServiceProvider);
            binding.tvSelectTransitAgency.setContentDescription(getString(R.string.select_transit_agency_accessibility) + " " + Util.localizeOcTranspo(selectedServiceProvider)+ " ");
        }

        if (getIntent().getExtras() != null && getIntent().hasExtra("SubscriptionInstance")) {
            // A passed subscription overrides the SelectedServiceProvider extra with its product's
            // provider, which requires the product and its service provider to be non-null.
            subscriptionInstance = (SubscriptionInstance) getIntent().getSerializableExtra("SubscriptionInstance");
            selectedServiceProvider = subscriptionInstance.getProduct().getProductServiceProvider().getName();
            setTransitLogo(binding.ivTransitAgencyLogo, selectedServiceProvider);
            binding.tvSelectTransitAgency.setContentDescription(getString(R.string.select_transit_agency_accessibility) + " " + Util.localizeOcTranspo(selectedServiceProvider) + " ");
        }

        binding.tvTermsConditions.setOnClickListener(this);
        binding.tvAutoRenewEndDate.setOnClickListener(this);
        binding.llAutoRenewSelectTransitAgency.setOnClickListener(this);
        binding.layoutMdpDetails.tvViewDiscountPlan.setOnClickListener(this);
        binding.btnAutoRenewSetupOrManage.setOnClickListener(this);
        binding.ivRemoveAutoRenewDate.setOnClickListener(this);
        binding.dontwantautorenew.setOnClickListener(this);

        // Formatting Cancel AutoRenew link (for underlining / bold styles).
        binding.dontwantautorenew.setText(formatUnderlinedLink(dontWantAutoRenewText, cancelUnderlineText));
        // Opens the MDP or the AutoRenew cancel dialog according to the product family. With no
        // subscription, as in setup mode, the link does nothing.
        binding.dontwantautorenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subscriptionInstance != null) {
                    if (subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP"))
                        showCancelMdpDialog();
                    else
                        showCancelAutoRenewDialog();
                }
            }
        });

        // Setup mode shows the pass list and hides the cancel link and the MDP panel. Manage mode
        // shows the cancel link and picks between the pass list and the MDP panel.
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            screenName = getString(R.string.screen_setup_autorenew_page);
            setActionBarTitle(getString(R.string.setup_autorenew_title));
            setActionBarDescription(getString(R.string.setup_autorenew_titlecontent));
            binding.btnAutoRenewSetupOrManage.setText(getResources().getString(R.string.setup_autorenew));
            binding.cancelAutoRenewLayout.setVisibility(View.GONE);
            binding.tvSelectTransitPass.setVisibility(View.VISIBLE);
            binding.autoRenewSetupLayout.setVisibility(View.VISIBLE);
            binding.layoutMdpDetails.mdpDetailsContainer.setVisibility(View.GONE);
        } else {
            screenName = getString(R.string.screen_manage_autorenew_page);
            setActionBarTitle(getString(R.string.manage_autorenew_title));
            manageMode=true;
            binding.btnAutoRenewSetupOrManage.setText(getResources().getString(R.string.update_autorenew));
            binding.cancelAutoRenewLayout.setVisibility(View.VISIBLE);
            if (subscriptionInstance != null && subscriptionInstance.getProduct() != null && subscriptionInstance.getProduct().getProductFamily() != null && subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP")) {
                // Only contract state 1 turns on mdpActive and the read-only MDP panel, which is
                // filled from the subscription's pause, reinstate, retry and accumulated discount
                // fields. Any other state falls back to the pass list.
                if (subscriptionInstance.getContractState() != null && subscriptionInstance.getContractState() == 1) {
                    mdpActive = true;
                    binding.tvSelectTransitPass.setVisibility(View.GONE);
                    binding.autoRenewSetupLayout.setVisibility(View.GONE);
                    binding.layoutMdpDetails.mdpDetailsContainer.setVisibility(View.VISIBLE);
                    binding.layoutMdpDetails.tvPauseDate.setText(Util.formatDateFrenchAware(subscriptionInstance.getMDPPauseDate()));
                    binding.layoutMdpDetails.tvReinstateDeadline.setText(Util.formatDateFrenchAware(subscriptionInstance.getMDPReinstateDeadline()));
                    binding.layoutMdpDetails.tvRetryRemaining.setText(String.valueOf(subscriptionInstance.getMDPPaymentRetryRemainingCounter()));
                    binding.layoutMdpDetails.tvAccumulatedDiscount.setText(Util.formatCurrencyAmount(this,String.valueOf(subscriptionInstance.getMDPAccumulatedDiscount())));

                    if (subscriptionInstance.getProduct() != null) {
                        binding.layoutMdpDetails.tvServiceProvider.setText(subscriptionInstance.getProduct().getProductServiceProvider().getName());
                        binding.layoutMdpDetails.tvProductName.setText(subscriptionInstance.getProduct().getProductName());
                        binding.layoutMdpDetails.tvStartDate.setText(Util.formatDateFrenchAware(subscriptionInstance.getStartDateTime()));

                        TextView endBillingDateView = binding.layoutMdpDetails.tvEndBillingDate;
                        // The end billing date is reformatted to the month name and year; for
                        // example, a value with month 03 becomes "March, " followed by the year,
                        // or "mars, " in French. The T separator is replaced by a space to match
                        // the input pattern, and if parsing fails the raw string is shown
                        // unchanged.
                        String endBillingDate = subscriptionInstance.getEndbillingDate();
                        if (endBillingDate != null && endBillingDate.length() > 0) {
                            String endBillingDateTime = endBillingDate.replace("T", " ");
                            Locale locale = Locale.CANADA;
                            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                            try {
                                Date date = inputFormat.parse(endBillingDateTime);
                                if (Locale.getDefault().getLanguage().equals("fr")) {
                                    endBillingDate = new SimpleDateFormat("MMMM, yyyy", Locale.CANADA_FRENCH).format(date);
                                } else {
                                    endBillingDate = new SimpleDateFormat("MMMM, yyyy", locale).format(date);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        endBillingDateView.setText(endBillingDate);
                    }
                } else {
                    binding.tvSelectTransitPass.setVisibility(View.VISIBLE);
                    binding.autoRenewSetupLayout.setVisibility(View.VISIBLE);
                    binding.layoutMdpDetails.mdpDetailsContainer.setVisibility(View.GONE);
                }
            } else {
                binding.tvSelectTransitPass.setVisibility(View.VISIBLE);
                binding.autoRenewSetupLayout.setVisibility(View.VISIBLE);
                binding.layoutMdpDetails.mdpDetailsContainer.setVisibility(View.GONE);
            }
        }

        if (fareMedia != null)
            binding.tvCardNickName.setText(fareMedia.getNickName());
        if (fareMedia != null && fareMedia.getProductConcession() != null) {
            String sConcessionDescription = Util.getConcessionDisplayName(fareMedia.getProductConcession());
            // In French, the concession description is used as a key to look up the translated
            // text in the shared preferences.
            if(sharedPreferences.getString("languageselect").equalsIgnoreCase("fr"))
                binding.tvConcession.setText(sharedPreferences.getString(sConcessionDescription));
            else
                binding.tvConcession.setText(sConcessionDescription);
        } else
            binding.tvConcession.setText("");

        // The adapter gets this activity before use, and both lists get vertical layouts, the
        // default item animator and divider lines. The no-passes message stays visible and the
        // date controls stay hidden until refreshProductList and updateEndDateVisibility change
        // them.
        transitPassAdapter.activity = this;
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(AutoRenewActivity.this);
        binding.rvTransitPasses.setLayoutManager(verticalLayoutManager);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.rvTransitPasses);
        binding.rvTransitPasses.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager verticalLayoutManager1 = new LinearLayoutManager(AutoRenewActivity.this);
        binding.rvPayOptions.setLayoutManager(verticalLayoutManager1);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.rvPayOptions);
        binding.rvPayOptions.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.endDateInfoLayout.setVisibility(View.GONE);
        binding.endDateContainer.setVisibility(View.GONE);
        binding.tvNoPassesAvailable.setVisibility(View.VISIBLE);
        binding.rvTransitPasses.setVisibility(View.GONE);
        binding.ivRemoveAutoRenewDate.setVisibility(View.GONE);
        binding.tvSelectedEndDate.setVisibility(View.GONE);
        binding.tvEndDateError.setVisibility(View.GONE);

        // The content description is set once here from the lower-cased button text; later text
        // changes in updateHeaderState do not update it.
        binding.btnAutoRenewSetupOrManage.setContentDescription(binding.btnAutoRenewSetupOrManage.getText().toString().toLowerCase(Locale.getDefault()));
    }

    /**
     * Asks for the products this card and concession may auto-renew, using the create or update
     * condition by mode. The response is read from getErrorMessage(). A non-empty list becomes
     * serviceProducts and leads on to fetchEligiblePayments with the progress dialog still up. A
     * null or empty one closes the dialog and calls refreshProductList, which shows the no-passes
     * state when products is empty.
     */
    public final void fetchEligibleProducts() {
        showProgressDialog();
        GetEligibleProductsRequest eligibleProductsRequest = new GetEligibleProductsRequest();
        eligibleProductsRequest.setFareMedia(fareMedia);
        eligibleProductsRequest.setConcession(fareMedia.getProductConcession());
        eligibleProductsRequest.setRole(Customer.TypeEnum.Registered.getValue());
        if(subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue())
        {
            eligibleProductsRequest.setCondition(GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
        }
        else
        {
            eligibleProductsRequest.setCondition(GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue());
        }

        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            eligibleProductsRequest.setCookies(cookies);
        }

        // Only the saved value fr chooses fr-ca; any other language falls back to en-ca.
        String language = sharedPreferences.getString("languageselect");
        if (language.equalsIgnoreCase("fr")) {
            eligibleProductsRequest.setLanguageCode("fr-ca");
        } else {
            eligibleProductsRequest.setLanguageCode("en-ca");
        }

        AutoRenewVM vm = viewModel;
        // The request goes through collectApiCall with two AutoRenewCallback instances on the view
        // model and a completion block that does nothing.
        vm.collectApiCall(vm.getRemoteDataSource().getPfmDataSource().getEligibleProducts(eligibleProductsRequest),
                new AutoRenewCallback(vm, 12), new AutoRenewCallback(vm, 13), () -> Unit.INSTANCE);

        viewModel.getErrorMessage().observe(this, result -> {
            GetEligibleProductsResponse eligibleProductsResponse = (GetEligibleProductsResponse) result;
            if (eligibleProductsResponse != null && eligibleProductsResponse.getEligibleProducts() != null && eligibleProductsResponse.getEligibleProducts().size() > 0) {
                serviceProducts = eligibleProductsResponse.getEligibleProducts();
                fetchEligiblePayments();
            } else {
                dismissProgressDialog();
                refreshProductList();
            }
        });

        viewModel.createSubscriptionResult.observe(this, error -> dismissProgressDialog());
    }
    /**
     * Adds an MDPDiscountForUI for each MDP product in products, keeping entries already present
     * so finished details are not fetched again. It then fetches details for the first
     * uncalculated entry and stops; fetchMdpDetails marks that entry and calls back here. Example:
     * with MDP products A and B, the first call fetches A, A's response fetches B, and B's
     * response finds nothing left and refreshes the list. With no MDP product, the list is
     * refreshed at once.
     */
    public final void loadMdpDiscounts() {
        boolean mdpFound = false;
        if(products != null && products.size() > 0) {
            for (Product product : (List<Product>) products) {
                if (product.getProductFamily() != null && product.getProductFamily().equalsIgnoreCase("MDP")) {
                    if (!mdpDiscounts.containsKey(product.getProductId())) {
                        MDPDiscountForUI mdpDiscount = new MDPDiscountForUI();
                        mdpDiscounts.put(product.getProductId(), mdpDiscount);
                    }
                    mdpFound = true;
                }
            }
        }

        if (!mdpFound) {
            refreshProductList();
        } else {
            boolean waitForMdpDetails = false;
            // Details are fetched one product at a time; each response continues with the next one.
            for (String productId : mdpDiscounts.keySet()) {
                if (!mdpDiscounts.get(productId).isDiscountCalculated()) {
                    waitForMdpDetails = true;
                    signInSilently("", "AutoRenewActivity", new UserInfoCallBack() {
                        @Override
                        public void onUserInfoReceived(UserInfoModelDO response, String msg) {
                            fetchMdpDetails(productId, false);
                        }
                    }, false, UserInfoCallType.Refresh_Token);
                    break;
                }
            }
            if (!waitForMdpDetails) {
                refreshProductList();
            }
        }
    }
    /**
     * Shows the pass list, the payment section and the footer when products has entries; otherwise
     * it shows the no-passes message and hides those sections and the main button. The adapter
     * preselects the subscription's product in manage mode, or the PassProduct extra when given,
     * and receives mdpDiscounts for its rows.
     */
    public final void refreshProductList() {
        dismissProgressDialog();
        if(products != null && products.size() > 0) {
            binding.btnAutoRenewSetupOrManage.setVisibility(View.VISIBLE);
            binding.tvNoPassesAvailable.setVisibility(View.GONE);
            binding.rvTransitPasses.setVisibility(View.VISIBLE);
            Product initialProduct = null;
            if (subscriptionInstance != null)
                initialProduct = subscriptionInstance.getProduct();
            else if (getIntent().hasExtra("PassProduct")) {
                initialProduct = (Product) getIntent().getSerializableExtra("PassProduct");
            }
            transitPassAdapter.updateProducts(products, initialProduct, mdpDiscounts);
            binding.rvTransitPasses.setAdapter(transitPassAdapter);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.tvTermsConditions.setVisibility(View.VISIBLE);
            binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
            binding.rvPayOptions.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoPassesAvailable.setVisibility(View.VISIBLE);
            binding.rvTransitPasses.setVisibility(View.GONE);
            binding.btnAutoRenewSetupOrManage.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.tvTermsConditions.setVisibility(View.GONE);
            binding.paymentOptionsLayout.setVisibility(View.GONE);
            binding.rvPayOptions.setVisibility(View.GONE);
        }
        // With a valid adapter selection, the end-date row is set up for that pass, which also
        // clears any end date picked earlier.
        if(products != null && transitPassAdapter.selectedPosition != -1 && transitPassAdapter.selectedPosition < products.size())
            updateEndDateVisibility(transitPassAdapter.selectedPosition);
    }
    /**
     * Requests the MDP discount details for one product id. The response, read from getLoading2(),
     * marks that product's entry calculated even when the response is null, and stores the details
     * list when present. It then either shows the dialog, when showDialog is true as from the
     * click handlers, or goes on with the loadMdpDiscounts chain.
     */
    public final void fetchMdpDetails(String productId, boolean showDialog) {
        GetMDPDetailsRequest request = new GetMDPDetailsRequest();
        request.setProductID(productId);
        request.setRole(Customer.TypeEnum.Registered.getValue());

        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            request.setCookies(cookies);
        }

        AutoRenewVM vm = viewModel;
        vm.collectApiCall(vm.getRemoteDataSource().getPfmDataSource().getMDPDetails(request),
                new AutoRenewCallback(vm, 10), new AutoRenewCallback(vm, 11), () -> Unit.INSTANCE);

        // Removing earlier observers leaves only the one for the latest productId, so each
        // response is credited to the most recently requested product. The observing flag works as
        // in addPaymentAgreement and skips a value already held from an earlier request.
        viewModel.getLoading2().removeObservers(this);
        boolean[] observing = {false};
        viewModel.getLoading2().observe(this, result -> {
            if (!observing[0]) {
                return;
            }
            GetMDPDetailsResponse mdpDetailsResponse = (GetMDPDetailsResponse) result;
            dismissProgressDialog();
            MDPDiscountForUI mdpDiscount = mdpDiscounts.get(productId);
            if (mdpDiscount != null) {
                mdpDiscount.setDiscountCalculated(true);
                if (mdpDetailsResponse != null) {
                    mdpDiscount.setMdpDetailsList(mdpDetailsResponse.getMDPDetails());
                }
            }
            if (showDialog) {
                if (mdpDiscount != null && mdpDiscount.getMdpDetailsList() != null) {
                    showMdpDetailsDialog(mdpDiscount.getMdpDetailsList());
                }
            } else {
                loadMdpDiscounts();
            }
        });
        observing[0] = true;
        viewModel.createSubscriptionResult.observe(this, error -> dismissProgressDialog());
    }
    /**
     * Requests the payment options for managing this card's contract, with no ad hoc payments and
     * NFC load turned off; the existing subscription is included only in update mode. The response
     * goes to AutoRenewResponseObserver, which is constructed with this activity, and errors only
     * close the progress dialog.
     */
    public final void fetchEligiblePayments() {
        GetEligiblePaymentsRequest eligiblePaymentsRequest = new GetEligiblePaymentsRequest();
        FareMediaTypeSystemStringTuple fareMediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        fareMediaTypeSystemStringTuple.setMItem1(fareMedia.getVisibleId());
        fareMediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaTypeSystemStringTuple.setMItem3("GnD");
        eligiblePaymentsRequest.setFareMediaInfo(fareMediaTypeSystemStringTuple);
        eligiblePaymentsRequest.setIsNFCLoad(false);
        eligiblePaymentsRequest.setAdHocPayments(new ArrayList());
        eligiblePaymentsRequest.setRole(Customer.TypeEnum.Registered.getValue());
        eligiblePaymentsRequest.setSubject(null);
        eligiblePaymentsRequest.setCustomerId(customerId);
        eligiblePaymentsRequest.setPaymentEligibilityContext(GetEligiblePaymentsRequest.PaymentEligibilityContextEnum.ManageContract.getValue());
        if (subscriptionInstance != null && subscriptionType == GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()) {
            eligiblePaymentsRequest.setSubScriptionInstance(subscriptionInstance);
        }
        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", customerId);
            eligiblePaymentsRequest.setCookies(cookies);
        }

        viewModel.getEligiblePayments(eligiblePaymentsRequest);

        viewModel.paymentAgreement.observe(this, new AutoRenewResponseObserver(this, 1));

        viewModel.createSubscriptionResult.observe(this, error -> dismissProgressDialog());

    }

    @Override
    public final void onBackPressed() {
        // Back does nothing while a guided message is showing; otherwise the normal back handling
        // runs.
        if(!requestFocus.isGuidedMessageShown())
            super.onBackPressed();
    }
}
