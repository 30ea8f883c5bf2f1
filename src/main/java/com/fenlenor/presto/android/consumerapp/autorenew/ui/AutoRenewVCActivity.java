/*
 * Runs the screen where auto-renewal of a transit pass on a virtual card is either set up (create
 * mode) or managed (update mode); the SubscriptionType extra decides which. onCreate reads the
 * intent extras and starts an eligible-products fetch or a media-events fetch on VCProductsVM. It
 * then registers AutoRenewVCObserver instances, each given this activity, on the view model's
 * result streams. The user picks a pass from transitPassAdapter's list, a payment method from
 * payOptionsAdapter's list and optionally an end month. onClick checks these choices, and
 * submitRenewal turns them into a payment ticket request, a purchase sync or a manage request,
 * with buildSelectedPeriod and buildPurchaseSyncRequest shaping the data. State is shared through
 * public fields that adapters, observers and dialog listeners reach through this activity.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.AutorenewTransitPassVCAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCModule;
import com.fenlenor.presto.android.consumerapp.autorenew.interfaces.AutorenewProductSelectionListener;
import com.fenlenor.presto.android.consumerapp.autorenew.model.PeriodForSelectedPasses;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails;
import com.fenlenor.presto.android.consumerapp.common.model.ProductType;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcAutoRenewBinding;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.home.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketBody;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.SavedPaymentMethodDetails;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * Serves as the click listener for the views wired in onCreate and as a selection listener. Most
 * state sits in public mutable fields so that adapters and listeners built with this activity can
 * read and change it. The two selection indexes live in the adapters:
 * transitPassAdapter.selectedPosition and payOptionsAdapter.checkedPosition. Both are treated as
 * nothing chosen when they are -1.
 */
public class AutoRenewVCActivity extends AppBaseActivity implements AutorenewProductSelectionListener, View.OnClickListener, ListSelectionListener {


    /**
     * Assigned in onCreate from an inflated layout. Every view access in this class goes through
     * it, so no method here may run before onCreate has set it.
     */
    public ActivityVcAutoRenewBinding binding;

    public String dontWantAutoRenewLabel = null;
    public String cancelUnderlineLabel = null;
    /**
     * Captured once from MediaInstanceHelper.currentInstance when the activity object is built,
     * and a null value makes onCreate finish the screen. Its custom name labels the screen, its
     * DPAN goes into cancel and manage requests, and its FPAN goes into purchase sync requests.
     */
    public final MediaInstances mediaInstances;

    /**
     * Holds the SubscriptionType extra and is compared throughout with the Create and Update
     * values of GetEligibleProductsRequest.ConditionEnum. It keeps its default 0 when the extra is
     * missing. A value that matches neither condition makes onCreate log and return before any
     * listener or observer is set.
     */
    public int subscriptionType;
    /**
     * Period handed to the confirmation screen as PeriodObj. It is assigned by
     * buildPurchaseSyncRequest or, for a paused discount contract, built in submitRenewal from the
     * current pass.
     */
    public PeriodForSelectedPasses selectedPeriod;
    public String selectedServiceProvider;
    public RequestFocus requestFocus;
    /**
     * Read in onCreate but never assigned in this class, so it has to be filled, like the two
     * adapters below, before onCreate runs.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Supplies selectedPosition, the index into eligibleProducts used by buildSelectedPeriod,
     * submitRenewal and buildPurchaseSyncRequest. onCreate gives it this activity.
     */
    public AutorenewTransitPassVCAdapter transitPassAdapter;
    /**
     * Its checkedPosition is the index into paymentMethodList. setupPaymentOptions resets it to
     * -1, which onClick treats as no payment method chosen.
     */
    public PayOptionsVCAdapter payOptionsAdapter;
    /**
     * Rebuilt from scratch by each loadPaymentMethods call. Whenever it is non-empty, its first
     * entry is the synthetic "New Credit/Debit" method of type "Credit/Debit Card", followed by
     * saved methods from account. The size check in onClick relies on that layout.
     */
    public ArrayList<PaymentMethods> paymentMethodList;
    public PaymentMethods selectedPaymentMethod;
    /**
     * Saved payment method id, written by buildPurchaseSyncRequest and submitRenewal.
     * sendManageRequest sends it unless the end date was cleared.
     */
    public String savedPaymentId;
    public ArrayList<EligibleProduct> eligibleProducts;
    /**
     * Regenerated with Utility.createUniqueId on every submitRenewal, before any request is built.
     * It is then used as the ticket order number and as the acquirer order id inside the purchase
     * sync request.
     */
    public String orderNumber = "";
    /**
     * Zero-based month (Calendar and DatePicker numbering) and the year of the chosen end date.
     * Both are used as indexes into the month name arrays, and -1 in both means no end date is
     * set.
     */
    public int selectedMonth = -1;
    public int selectedYear = -1;
    /**
     * Existing subscription passed in by the caller. Its commute plan subscription id is what
     * findMatchingSubscription and loadSubscriptionDetails look for, and it is the id cancelled
     * from the header link.
     */
    public SubscriptionforVirtualCard subscriptionInstance;
    /**
     * Set only in update mode, when the existing plan is MULTI_DISCOUNT with status PAUSED. It
     * reduces the button checks to a payment choice and routes submitRenewal to a period built
     * from the current pass.
     */
    public boolean isMDPContractPaused = false;
    public String concessionName = "";
    public String customerId = "";
    /**
     * Source of the account id and of the saved payment methods that loadPaymentMethods lists; a
     * null account leaves both out.
     */
    public Account account;
    /**
     * Registered in onCreate, before the activity starts, as the androidx result API requires.
     * Results go to a PaymentResultCallback that holds this activity.
     */
    public ActivityResultLauncher activityResultLauncher;

    /**
     * Sent as the service provider id in cancel and manage requests.
     */
    public final static int defaultCode = 0;

    public VCProductsVM viewModel;
    /**
     * Raw list of core products, read as EligibleProduct entries and searched by product id to
     * find the product behind a subscription. onActivityResult refetches only when this list is
     * already filled.
     */
    public List productList;
    public String endDateLabel = "";
    public boolean paymentSelectionFlag = false;
    /**
     * End date text from Util.getEndOfMonthUtc, set by the date picker or by showEndDate and reset
     * to null when the date is removed. The product end date and the manage end time use it only
     * when it is set.
     */
    public String autoRenewEndDate = null;
    /**
     * Response holding the existing subscriptions and their display text map. It drives the update
     * flow wherever eligibleProducts is empty.
     */
    public AutoLoadSubscriptionResponseVirtual autoLoadSubscription;
    public String selectedPassName = "";
    public EligibleProduct selectedProduct;
    /**
     * Display text taken from the displayText extra. The paused-contract branch of submitRenewal
     * scans its keys, split on underscores, for the pass product id.
     */
    public HashMap<String, String> displayTextMap;
    /**
     * True after the user removes the end date, and sendManageRequest then omits both the end time
     * and the saved payment id. Picking a date, or showEndDate, sets it back to false.
     */
    public boolean endDateCleared = false;
    /**
     * Set when the header link opens the cancel dialog, and cleared by
     * CancellationRedirectListener on confirm.
     */
    public boolean cancelInProgress = false;
    public TicketBody ticketBody;
    public PurchaseSyncRequestModel purchaseSyncRequest;
    /**
     * Payment id from the caller; setupPaymentOptions asks the adapter to preselect it.
     */
    public String preSelectedPaymentId;
    public HashMap displayCache = new HashMap<>();
    /**
     * Boxed Booleans, auto-unboxed where tested. isManageMode is true outside create mode and is
     * passed to the adapter's preselection. adapterInitialized records whether secondRecyclerView
     * already holds the payment adapter, so later refreshes only notify it.
     */
    public Boolean isManageMode = false;
    public Boolean adapterInitialized = false;
    /**
     * Set just before leaving for the confirmation screen.
     */
    public boolean navigatingToConfirmation = false;

    /**
     * Reads the shared helper field at construction, before onCreate, so the media instance this
     * screen serves is fixed for its lifetime.
     */
    public AutoRenewVCActivity() {
        mediaInstances = MediaInstanceHelper.currentInstance;
    }

    /**
     * Wraps the text with a single UnderlineSpan over its whole length. The result is used both as
     * visible text and as content description. The plain characters survive, so onClick can still
     * compare titleTextView's text with the mdp_details string.
     */
    public static SpannableString underlineText(String text) {
        SpannableString spannableString = new SpannableString(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Creates the module with a reference to this activity, then lets the component inject into
     * this object. viewModelFactory and the two adapters, which nothing here assigns, depend on
     * this step.
     */
    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        AutoRenewVCModule module = new AutoRenewVCModule();
        module.activity = this;
        systemComponent.createAutoRenewVCComponent(module).inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached; its root then becomes the content view.
        binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_vc_auto_renew, null, false, null);
        setContentView(binding.getRoot());
        // Scoped to this activity, so the same VCProductsVM and its pending results survive
        // configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VCProductsVM.class);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        dontWantAutoRenewLabel = getString(R.string.dont_want_auto_renew);
        cancelUnderlineLabel = getString(R.string.cancel_under_line);
        screenName = getString(R.string.screen_setup_autorenew_page);
        requestFocus = new RequestFocus();

        // The back image stays hidden while MediaInstanceHelper.dataPending is set.
        if (MediaInstanceHelper.dataPending) {
            binding.backImageView.setVisibility(View.GONE);
        } else {
            binding.backImageView.setVisibility(View.VISIBLE);
        }
        // Besides storing the type, gives the view model the user info, the media instances and
        // the renew condition, before any fetch starts below.
        if (getIntent().hasExtra("SubscriptionType")) {
            subscriptionType = getIntent().getExtras().getInt("SubscriptionType");
            viewModel.setUserInfo(BaseApplication.getAppContext().getUserInfoModelDO());
            viewModel.mediaInstances = mediaInstances;
            viewModel.setAutoRenewCondition(subscriptionType);
        }

        // Each remaining extra is optional; a missing one leaves its field at the declared
        // default, null or an empty string.
        if (getIntent().getExtras() != null
                && getIntent().hasExtra("SelectedServiceProvider")) {
            selectedServiceProvider = getIntent().getExtras().getString("SelectedServiceProvider");
        }

        if (getIntent().getExtras() != null
                && getIntent().hasExtra("SubscriptionInstance")) {
            subscriptionInstance = (SubscriptionforVirtualCard) getIntent().getSerializableExtra("SubscriptionInstance");
        }

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().hasExtra("accountDetails")) {
            account = (Account) getIntent().getSerializableExtra("accountDetails");
        }

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().hasExtra("displayText")) {
            // Only the inner display text map of the response is kept.
            displayTextMap = ((GetDisplayTextForVCResponse) getIntent().getSerializableExtra("displayText")).getDisplayText();

        }

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().hasExtra("VirtualConcessionName")) {
            concessionName = getIntent().getStringExtra("VirtualConcessionName");
        }
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().hasExtra("CustomerId")) {
            customerId = getIntent().getStringExtra("CustomerId");
        }

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().hasExtra("selected_eligible")) {
            selectedProduct = (EligibleProduct) getIntent().getSerializableExtra("selected_eligible");
        }

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().hasExtra("preSelectedPaymentId")) {
            preSelectedPaymentId = getIntent().getStringExtra("preSelectedPaymentId");
        }

        // Without a media instance the screen finishes here, before any request, listener or
        // observer is set up. Code after this point dereferences mediaInstances without checking.
        if (mediaInstances == null) {
            finish();
            return;
        }
        purchaseSyncRequest = new PurchaseSyncRequestModel();
        // purchaseSyncRequest is created once and reused, and buildPurchaseSyncRequest overwrites
        // its parts on each submit.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentResultCallback(this));

        // Update mode starts from media events and create mode from eligible auto-renew products.
        // Any other type is logged and onCreate returns, which leaves the views without click
        // listeners and without observers.
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()) {
            viewModel.fetchMediaEvents();
        } else if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            viewModel.fetchEligibleProducts(ProductType.AUTO_RENEW);
        } else {
            ArrayList logs = new ArrayList();
            logs.add("selectedRenewType not found");
            FirebaseLog.getInstance().logException(logs, new Exception(""));
            return;
        }

        // When the caller already picked an agency, its logo and spoken description are applied
        // now; onActivityResult does the same after a new pick.
        if (selectedServiceProvider != null) {
            setTransitLogo(binding.closeImageView, selectedServiceProvider);
            binding.footerTextView.setContentDescription("" + getString(R.string.select_transit_agency_accessibility) + " " + Util.localizeOcTranspo(selectedServiceProvider) + " ");
        }

        binding.noteTextView.setOnClickListener(this);
        binding.titleTextView.setOnClickListener(this);
        binding.pauseLinearLayout.setOnClickListener(this);
        binding.pauseDetailsBinding.tvViewDiscountPlan.setOnClickListener(this);
        binding.autoRenewButton.setOnClickListener(this);
        binding.infoImageView.setOnClickListener(this);
        binding.headerTextView.setOnClickListener(this);
        // The header shows the two labels combined by AutoRenewActivity.formatUnderlinedLink.
        binding.headerTextView.setText(AutoRenewActivity.formatUnderlinedLink(dontWantAutoRenewLabel, cancelUnderlineLabel));

        // A view keeps only its latest click listener, so this lambda replaces the activity
        // listener set on headerTextView just above. It cancels only when an existing commute plan
        // subscription is known. Otherwise it shows the action buttons and a data-not-found alert.
        binding.headerTextView.setOnClickListener(view -> {
            if (subscriptionInstance != null && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard() != null) {
                cancelInProgress = true;
                showCancelDialog(subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId());
            } else {
                setActionButtonsHidden(false);
                Util.showAlertDialog(AutoRenewVCActivity.this, getString(R.string.data_not_found),
                        getString(R.string.default_error_message), getString(R.string.default_close));
            }
        });

        // Create mode: setup titles and button text, the existing-subscription card hidden, pass
        // selection visible and the discount details container hidden.
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            screenName = getString(R.string.screen_setup_autorenew_page);
            setActionBarTitle(getString(R.string.setup_autorenew_title));
            setActionBarDescription(getString(R.string.setup_autorenew_titlecontent));
            binding.autoRenewButton.setText(getResources().getString(R.string.setup_autorenew));
            binding.autoRenewButton.setContentDescription(getResources().getString(R.string.setup_autorenew));
            binding.cardLinearLayout.setVisibility(View.GONE);
            binding.secondCardView.setVisibility(View.VISIBLE);
            binding.labelTextView.setVisibility(View.VISIBLE);
            binding.pauseDetailsBinding.mdpDetailsContainer.setVisibility(View.GONE);
        } else {
            // Any type reaching this branch is the update type, since unknown types returned
            // earlier.
            screenName = getString(R.string.screen_manage_autorenew_page);
            setActionBarTitle(getString(R.string.manage_autorenew_title));
            binding.autoRenewButton.setText(getResources().getString(R.string.update_autorenew));
            binding.autoRenewButton.setContentDescription(getResources().getString(R.string.update_autorenew));
            binding.cardLinearLayout.setVisibility(View.VISIBLE);
            isManageMode = true;
            // A paused contract has plan type MULTI_DISCOUNT and status PAUSED, both compared
            // ignoring case. Such a contract loads payment methods at once. The null argument is
            // not read in update mode, where the list comes from the account.
            if (subscriptionInstance != null && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard() != null
                    && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getCommutePlanSubscriptionType() != null
                    && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")
                    && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getStatus() != null
                    && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getStatus().toUpperCase().equalsIgnoreCase("PAUSED")) {
                isMDPContractPaused = true;
                loadPaymentMethods(null);
            } else {
                binding.secondCardView.setVisibility(View.VISIBLE);
                binding.labelTextView.setVisibility(View.VISIBLE);
                binding.pauseDetailsBinding.mdpDetailsContainer.setVisibility(View.GONE);
            }

        }

        // From here until data arrives, the sections below stay hidden. showManageSections,
        // onTransitPassSelected and the date picker reveal them.
        binding.subtitleTextView.setText(mediaInstances.getCustomName());
        binding.amountTextView.setText(Util.getConcessionLabel(this, concessionName));
        transitPassAdapter.activity = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AutoRenewVCActivity.this);
        // firstRecyclerView holds the transit pass list. loadSubscriptionDetails or
        // setPaymentSectionEnabled attaches its adapter.
        binding.firstRecyclerView.setLayoutManager(linearLayoutManager);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.firstRecyclerView);
        DividerItemDecoration divider1 = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        binding.firstRecyclerView.addItemDecoration(divider1);
        binding.statusTextView.setVisibility(View.GONE);
        binding.firstCardView.setVisibility(View.GONE);
        binding.dateTextView.setVisibility(View.GONE);
        binding.firstRecyclerView.setVisibility(View.GONE);
        binding.infoImageView.setVisibility(View.GONE);
        binding.firstDetailsLinearLayout.setVisibility(View.GONE);
        binding.footerLinearLayout.setVisibility(View.GONE);

        // The ticket body describes a tokenized payment profile for CRDNC media on the
        // self-service mobile channel.
        ticketBody = new TicketBody();
        ticketBody.setPaymentProfileType(TicketBody.PaymentProfileTypeEnum.TOKENIZE);
        ticketBody.setMediaType(TicketBody.MediaTypeEnum.CRDNC);
        ticketBody.setChannelType(TicketBody.ChannelTypeEnum.SELF_MOBILE_APP);

        ticketBody = new TicketBody();
        ticketBody = new TicketBody();
        ticketBody.setPaymentProfileType(TicketBody.PaymentProfileTypeEnum.TOKENIZE);
        ticketBody.setMediaType(TicketBody.MediaTypeEnum.CRDNC);
        ticketBody.setChannelType(TicketBody.ChannelTypeEnum.SELF_MOBILE_APP);


        // Each result stream gets its own AutoRenewVCObserver, built with this activity and a
        // distinct integer from 0 to 8. LiveData hands its latest value to an observer once the
        // lifecycle is active. So results of the fetches started above are not lost by registering
        // the observers afterwards.
        viewModel.getPaymentMeanResultData().observe(this, new AutoRenewVCObserver(this, 2));
        viewModel.getTicketsResultData().observe(this, new AutoRenewVCObserver(this, 3));
        viewModel.getEligibleProductsResultData().observe(this, new AutoRenewVCObserver(this, 4));
        viewModel.autoLoadResultData.observe(this, new AutoRenewVCObserver(this, 0));
        viewModel.purchaseSyncResultData.observe(this, new AutoRenewVCObserver(this, 5));
        viewModel.displayTextResultData.observe(this, new AutoRenewVCObserver(this, 6));
        viewModel.mediaEventResultData.observe(this, new AutoRenewVCObserver(this, 7));
        viewModel.loaderStatusData.observe(this, new AutoRenewVCObserver(this, 8));
        viewModel.getErrorData().observe(this, new AutoRenewVCObserver(this, 1));
    }

    /**
     * Handles the pick from SelectTransitAgencyForVCActivity, which onClick starts with request
     * code 159. A new agency updates the logo and description. When products were already loaded,
     * it also shows progress and refetches the eligible auto-renew products. A result without
     * SelectedServiceProvider changes nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 159
                && data != null && data.getExtras() != null && data.hasExtra("SelectedServiceProvider")) {
            selectedServiceProvider = data.getExtras().getString("SelectedServiceProvider");
            setTransitLogo(binding.closeImageView, selectedServiceProvider);
            binding.footerTextView.setContentDescription("" + getString(R.string.select_transit_agency_accessibility) + " " + Util.localizeOcTranspo(selectedServiceProvider) + " ");
            if (productList != null && !productList.isEmpty()) {
                showProgressDialog();
                viewModel.fetchEligibleProducts(ProductType.AUTO_RENEW);
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Called with the index of the tapped pass. It clears any chosen end date and the past-date
     * warning, shows the details card and reloads payment methods. It then sets the title link by
     * plan type: MULTI_DISCOUNT gets MDP details (right aligned, status hidden), any other type
     * gets the end-date picker (left aligned, status shown).
     */
    public final void onTransitPassSelected(int position) {
        // When TalkBack is on and a focus message is open, the section that was disabled for that
        // message is turned back on first.
        if (isTalkBackEnabled() && requestFocus.isShowing()) {
            setTransitPassSectionEnabled(true);
        }
        selectedYear = -1;
        selectedMonth = -1;
        binding.footerLinearLayout.setVisibility(View.GONE);
        binding.firstCardView.setVisibility(View.VISIBLE);
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            binding.firstDetailsLinearLayout.setVisibility(View.GONE);
            // Create mode limits the payment list to the modes this product allows. An
            // out-of-range position or a null entry skips the reload.
            if (eligibleProducts != null && position < eligibleProducts.size() &&
                    eligibleProducts.get(position) != null)
                loadPaymentMethods(eligibleProducts.get(position).getCoreProductInfo().getAllowedPaymentModes());

            if (eligibleProducts != null && position < eligibleProducts.size() &&
                    eligibleProducts.get(position).getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                binding.statusTextView.setVisibility(View.GONE);
                binding.titleTextView.setText(underlineText(getResources().getString(R.string.mdp_details)));
                binding.titleTextView.setContentDescription(underlineText(getResources().getString(R.string.mdp_details_accessibility)));
                binding.titleTextView.setGravity(Gravity.END);
            } else {
                binding.statusTextView.setVisibility(View.VISIBLE);
                binding.titleTextView.setText(underlineText(getResources().getString(R.string.auto_renew_end_date)));
                binding.titleTextView.setContentDescription(underlineText(getResources().getString(R.string.auto_renew_end_date_accessibility)));
                binding.titleTextView.setGravity(Gravity.START);
            }
        } else {
            // Update mode takes payment methods from the account and the plan type from the
            // matching existing subscription. With no match, the title link stays as it was.
            loadPaymentMethods(null);
            AutoLoadSunscriptionVirtual subscriptionData = findMatchingSubscription(autoLoadSubscription);
            if (subscriptionData != null) {
                if (subscriptionData.getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                    binding.statusTextView.setVisibility(View.GONE);
                    binding.titleTextView.setText(underlineText(getResources().getString(R.string.mdp_details)));
                    binding.titleTextView.setContentDescription(underlineText(getResources().getString(R.string.mdp_details_accessibility)));
                    binding.titleTextView.setGravity(Gravity.END);
                } else {
                    binding.statusTextView.setVisibility(View.VISIBLE);
                    binding.titleTextView.setText(underlineText(getResources().getString(R.string.auto_renew_end_date)));
                    binding.titleTextView.setGravity(Gravity.START);
                    binding.titleTextView.setContentDescription(underlineText(getResources().getString(R.string.auto_renew_end_date_accessibility)));
                }
            }
        }
    }

    /**
     * Enables or disables the payment options list in secondRecyclerView inside thirdCardView,
     * together with the whole screen. Disabling detaches the adapter and hides these views from
     * accessibility services, so only the focus message is read. Enabling reattaches
     * payOptionsAdapter. A missing layout manager is created first.
     */
    public final void setTransitPassSectionEnabled(boolean enabled) {
        setScreenEnabled(enabled);
        if (binding.secondRecyclerView.getLayoutManager() == null) {
            setupTransitPassList();
        }
        if (!enabled) {
            binding.thirdCardView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.secondRecyclerView.setAdapter(null);
            binding.secondRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.statusTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.titleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            binding.thirdCardView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.secondRecyclerView.setAdapter(payOptionsAdapter);
            binding.secondRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.statusTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.titleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Shared by both section toggles. Disabling turns off the scroll view, hides the header texts
     * and the button from accessibility, clears the button text, removes the up arrow and empties
     * the action bar title. Enabling restores all of this, with create or manage wording chosen
     * from subscriptionType.
     */
    public final void setScreenEnabled(boolean enabled) {
        NestedScrollView contentScrollView = this.findViewById(R.id.renewNestedScrollView);
        if (!enabled) {
            contentScrollView.setEnabled(false);
            binding.subtitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.amountTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.labelTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.cardNameTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.noteTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.autoRenewButton.setText(null);
            binding.autoRenewButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            contentScrollView.setEnabled(true);
            binding.subtitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.amountTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.labelTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.cardNameTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.noteTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.autoRenewButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (!enabled) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            setActionBarTitle("");
            setActionBarDescription(null);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                setActionBarTitle(getString(R.string.setup_autorenew_title));
                setActionBarDescription(getString(R.string.setup_autorenew_titlecontent));
                binding.autoRenewButton.setText(getResources().getString(R.string.setup_autorenew));
                binding.autoRenewButton.setContentDescription(getResources().getString(R.string.setup_autorenew));
            } else {
                setActionBarTitle(getString(R.string.manage_autorenew_title));
                setActionBarDescription(getString(R.string.manage_autorenew_title));
                binding.autoRenewButton.setText(getResources().getString(R.string.update_autorenew));
                binding.autoRenewButton.setContentDescription(getResources().getString(R.string.update_autorenew));
            }
        }
    }

    /**
     * Counterpart for the transit pass list in firstRecyclerView. Disabling detaches the list and
     * silences the related labels for accessibility, and enabling reattaches transitPassAdapter.
     */
    public final void setPaymentSectionEnabled(boolean enabled) {
        setScreenEnabled(enabled);
        if (!enabled) {
            binding.pauseLinearLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.firstRecyclerView.setAdapter(null);
            binding.firstRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.footerTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.dateTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.statusTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            binding.titleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            binding.pauseLinearLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.firstRecyclerView.setAdapter(transitPassAdapter);
            binding.firstRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.footerTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.dateTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.statusTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.titleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * For each eligible product with a subscribed product id, collects every productList entry
     * whose core product id equals that id, ignoring case. Matches are not deduplicated: two
     * eligible products naming the same id, with one matching core product, yield that product
     * twice. If either list is null or empty, the result is an empty list.
     */
    public final ArrayList<EligibleProduct> getSubscribedProducts() {
        EligibleProduct subscribedProduct;
        String subscribedProductId;
        ArrayList<EligibleProduct> subscribedProducts = new ArrayList<>();
        if (eligibleProducts != null && !eligibleProducts.isEmpty()) {
            for (EligibleProduct eligibleProduct : eligibleProducts) {
                if (eligibleProduct != null && eligibleProduct.getSubscription() != null && eligibleProduct.getSubscription().getSubscribedProductId() != null) {
                    subscribedProductId = eligibleProduct.getSubscription().getSubscribedProductId();
                    if (productList != null && !productList.isEmpty()) {
                        for (EligibleProduct coreEligibleProduct : (List<EligibleProduct>) productList) {
                            if (coreEligibleProduct.getCoreProductInfo().getProductId().equalsIgnoreCase(subscribedProductId)) {
                                subscribedProduct = coreEligibleProduct;
                                subscribedProducts.add(subscribedProduct);
                            }
                        }
                    }
                }
            }
        }

        return subscribedProducts;
    }

    /**
     * Single-product form of the lookup above. It returns the first productList entry whose core
     * product id matches the subscribed product id, or null when any input is missing or nothing
     * matches.
     */
    private EligibleProduct findSubscribedProduct(EligibleProduct eligibleProduct) {
        if (eligibleProduct == null || eligibleProduct.getSubscription() == null
                || eligibleProduct.getSubscription().getSubscribedProductId() == null || productList == null) {
            return null;
        }
        String subscribedProductId = eligibleProduct.getSubscription().getSubscribedProductId();
        for (EligibleProduct coreEligibleProduct : (List<EligibleProduct>) productList) {
            if (coreEligibleProduct.getCoreProductInfo().getProductId().equalsIgnoreCase(subscribedProductId)) {
                return coreEligibleProduct;
            }
        }
        return null;
    }


    /**
     * Returns the first subscription in the response whose id equals, case-sensitively, the
     * commute plan subscription id of subscriptionInstance. It returns null when the response has
     * no subscriptions or when that id is empty. Once the response has entries,
     * subscriptionInstance and its commute plan must be non-null, because they are read inside the
     * loop.
     */
    public final AutoLoadSunscriptionVirtual findMatchingSubscription(AutoLoadSubscriptionResponseVirtual response) {
        if (response != null && response.getSubscriptions() != null && response.getSubscriptions().size() > 0) {
            String subscribedProductId = "";
            for (AutoLoadSunscriptionVirtual virtual : response.getSubscriptions()) {
                subscribedProductId = subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId();
                if (!TextUtils.isEmpty(subscribedProductId) && virtual.getSubscriptionId() != null && (virtual.getSubscriptionId().equals(subscribedProductId))) {
                    return virtual;
                }
            }
        }
        return null;
    }

    /**
     * Builds the period sent with a purchase. With eligible products loaded (create flow), dates
     * come from the first product instance of the selected product's core commute plan. Otherwise
     * (update flow), they come from the matching existing subscription. A MULTI_DISCOUNT plan gets
     * discounted price 0.0 and no price, and any other plan gets its product price. On the create
     * path, transitPassAdapter.selectedPosition must be a valid index.
     */
    public final PeriodForSelectedPasses buildSelectedPeriod() {
        PeriodForSelectedPasses period = new PeriodForSelectedPasses();
        if (eligibleProducts != null && !eligibleProducts.isEmpty()) {
            EligibleProduct selectedEligibleProduct = eligibleProducts.get(transitPassAdapter.selectedPosition);
            EligibleProduct subscribedProduct = findSubscribedProduct(selectedEligibleProduct);
            if (subscribedProduct != null && subscribedProduct.getCommutePlan().getTimingAttributes() != null &&
                    subscribedProduct.getCommutePlan().getTimingAttributes().getProductInstances() != null &&
                    !subscribedProduct.getCommutePlan().getTimingAttributes().getProductInstances().isEmpty()) {
                period.setStartDate(subscribedProduct.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getStartDate());
                period.setEndDate(subscribedProduct.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getEndDate());
                period.setTimingAttributes((subscribedProduct.getCommutePlan().getTimingAttributes()));
            }
            if (selectedEligibleProduct != null && selectedEligibleProduct.getSubscription() != null && selectedEligibleProduct.getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                period.setDiscountedPrice(0.0);
            } else if (subscribedProduct != null) {
                period.setPrice(subscribedProduct.getCoreProductInfo().getProductPrice());
            }
        } else {
            // Update path. Failures inside are logged with the collected lines, and the period is
            // returned as far as it was filled.
            if (autoLoadSubscription != null && autoLoadSubscription.getSubscriptions() != null && !autoLoadSubscription.getSubscriptions().isEmpty()) {
                ArrayList logs = new ArrayList();

                try {

                    AutoLoadSunscriptionVirtual subscriptionData = findMatchingSubscription(autoLoadSubscription);
                    Integer productPrice = 0;
                    String productActivationDate = "", productId = "", productExpiration = "";
                    if (subscriptionData != null) {
                        logs.add("subscriptionData=> " + findMatchingSubscription(autoLoadSubscription));
                        if (subscriptionData.getProduct() != null && subscriptionData.getProduct().getProductPass() != null) {
                            productId = subscriptionData.getProduct().getProductPass().getProductId();
                            productActivationDate = subscriptionData.getProduct().getProductPass().getActivationDate();

                            // A discount plan ends at the subscription term end date, and any
                            // other plan at the pass expiration.
                            if (subscriptionData.getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                                productExpiration = subscriptionData.getTermEndDate();
                            } else {
                                productExpiration = subscriptionData.getProduct().getProductPass().getExpirationDate();
                            }
                            productPrice = subscriptionData.getProduct().getProductPass().getProductPrice();
                        }
                        period.setCoreProductId(productId);
                        period.setStartDate(productActivationDate);
                        period.setEndDate(productExpiration);
                        period.setTimingAttributes(null);
                        if (subscriptionData.getCommutePlanSubscriptionType() != null && subscriptionData.getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                            period.setDiscountedPrice(0.0);
                        } else {
                            period.setPrice(productPrice);
                        }
                    } else {
                        // With no matching subscription, an error dialog is shown whose confirm
                        // button finishes the activity, and the period is returned empty.
                        logs.add("subscriptionData is empty or null");
                        // The title string id is resolved by name at runtime through
                        // getIdentifier.
                        showErrorDialog(this, getString(getResources().getIdentifier("technicalerror", "string", getPackageName())),
                                getString(R.string.default_error_message), getString(R.string.default_close));
                    }

                } catch (Exception e) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logs, e);
                }
            }
        }
        return period;
    }

    /**
     * Leaves for the confirmation screen, passing the current choices as extras. selectedPeriod
     * must already be set, by buildPurchaseSyncRequest or by the paused branch of submitRenewal.
     * The user type is Registered when the login type is Registered, and Anonymous otherwise.
     * finish() removes this screen, so backing out of the confirmation screen does not return
     * here.
     */
    public final void openConfirmation() {
        navigatingToConfirmation = true;
        int userType = Customer.TypeEnum.Anonymous.getValue();

        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            userType = Customer.TypeEnum.Registered.getValue();
        }
        startActivity(new Intent(AutoRenewVCActivity.this, ConfirmationForVCActivity.class)
                .putExtra("UserConcession", concessionName)
                .putExtra("SelectedServiceProvider", selectedServiceProvider)
                .putExtra("SubscriptionInstance", subscriptionInstance)
                .putExtra("usertype", userType)
                .putExtra("PeriodObj", selectedPeriod)
                .putExtra("Source", "MA_AUTORENEW")
                .putExtra("SelectedProduct", selectedProduct)
                .putExtra("SelectedPassName", selectedPassName)
                .putExtra("AutoRenewEndDate", autoRenewEndDate)
                .putExtra("FromScreen", "AutoRenewVCActivity"));
        finish();
    }

    /**
     * Runs after onClick's checks. It logs an analytics event, reads the chosen payment method,
     * creates a fresh order number and, in update mode, fills selectedPassName. It then takes one
     * of three routes. A new or saved method of type Credit/Debit Card asks for a payment ticket.
     * A keep-existing method syncs the purchase at once. Any other method syncs the purchase
     * (create mode) or sends a manage request (update mode). payOptionsAdapter.checkedPosition
     * must be a valid index.
     */
    public final void submitRenewal() {
        Bundle bundle = new Bundle();
        bundle.putString("concession", mediaInstances.getCustomName());
        // Create mode reports the agency, the English product name and the price of the selected
        // pass.
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            if (eligibleProducts != null && transitPassAdapter.selectedPosition < eligibleProducts.size()) {
                bundle.putString("transitAgency", selectedServiceProvider);
                bundle.putString("autorenewProduct", eligibleProducts.get(transitPassAdapter.selectedPosition).getCoreProductInfo().getProductNames().getEnCa());
                bundle.putDouble("productPrice", eligibleProducts.get(transitPassAdapter.selectedPosition).getCoreProductInfo().getProductPrice().intValue());
            }
            logAnalyticsEvent(getString(R.string.SetupAutorenew_Autorenew_Btn), screenName, bundle);
        } else {
            // Update mode looks up agency and product names in the display text map by key. With
            // first product owner id 7 and product id 120, the keys are SERVICEPROVIDERNAMES0_7
            // and COMMUTEPLAN7_120, matched ignoring case.
            if (autoLoadSubscription != null && autoLoadSubscription.getSubscriptions() != null) {
                AutoLoadSunscriptionVirtual subscriptionData = findMatchingSubscription(autoLoadSubscription);
                if (subscriptionData != null) {
                    Map<String, String> storeDisplayText = autoLoadSubscription.getDisplayText();
                    bundle.putDouble("productPrice", subscriptionData.getProduct().getProductPrice().intValue());
                    if (storeDisplayText != null && !storeDisplayText.isEmpty()) {
                        for (Map.Entry<String, String> entry : storeDisplayText.entrySet()) {
                            if (entry.getKey().equalsIgnoreCase("SERVICEPROVIDERNAMES0_" + String.valueOf(subscriptionData.getProduct().getProductPass().getProductOwnerId().get(0)))) {
                                bundle.putString("transitAgency", entry.getValue());
                            }

                            if (entry.getKey().equalsIgnoreCase("COMMUTEPLAN" + String.valueOf(subscriptionData.getProduct().getProductPass().getProductOwnerId().get(0)) + "_" + subscriptionData.getProduct().getProductPass().getProductId())) {
                                bundle.putString("autorenewProduct", entry.getValue());
                            }

                        }

                    }
                }
            }

            logAnalyticsEvent(getString(R.string.ManageAutorenew_Autorenew_Btn), screenName, bundle);
        }

        selectedPaymentMethod = paymentMethodList.get(payOptionsAdapter.checkedPosition);
        boolean methodsKeepExisting = false;
        String cardTypeName = selectedPaymentMethod.getType();
        // A method is kept as it is when its custom name equals one of the two marker names,
        // ignoring case.
        if (selectedPaymentMethod != null && selectedPaymentMethod.getCustomName() != null) {
            String customName = selectedPaymentMethod.getCustomName();
            if (customName.equalsIgnoreCase("Keep Exisitng Payment Method")
                    || customName.equalsIgnoreCase("RequestedReload")) {
                methodsKeepExisting = true;
            } else {
                methodsKeepExisting = false;
            }
        }


        // Must run before buildPurchaseSyncRequest, which copies orderNumber into the acquirer
        // order id.
        orderNumber = Utility.createUniqueId();
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()) {
            // In update mode, an empty pass name is filled from the COMMUTEPLAN display text entry
            // of the matching subscription; if several entries match, the last one wins.
            if (selectedPassName == null || selectedPassName.isEmpty()) {
                if (autoLoadSubscription != null) {
                    Map<String, String> storeDisplayText = autoLoadSubscription.getDisplayText();
                    AutoLoadSunscriptionVirtual subscriptionData = findMatchingSubscription(autoLoadSubscription);
                    if (subscriptionData != null) {
                        if (storeDisplayText != null && !storeDisplayText.isEmpty()) {
                            for (Map.Entry<String, String> entry : storeDisplayText.entrySet()) {

                                if (entry.getKey().equalsIgnoreCase("COMMUTEPLAN" + String.valueOf(subscriptionData.getProduct().getProductPass().getProductOwnerId().get(0)) + "_" + subscriptionData.getProduct().getProductPass().getProductId())) {
                                    selectedPassName = entry.getValue();
                                }
                            }
                        }
                    }
                }
            }
        }
        // The synthetic New Credit/Debit entry has this type, so choosing it lands here. The
        // request is prepared without a saved payment id. The ticket amount is the price of a
        // second, separately built period. Language is FR_CA when the stored languageselect value
        // contains "fr" in any letter case, so "FR_CA" qualifies, and EN_CA otherwise, including
        // when the value is null.
        if (cardTypeName.equalsIgnoreCase("Credit/Debit Card")) {
            buildPurchaseSyncRequest("", buildSelectedPeriod());
            Integer return_amount = buildSelectedPeriod().getPrice();
            GetTicketRequestModel getTicketRequestModel = new GetTicketRequestModel();
            getTicketRequestModel.setPaymentProfileType("TOKENIZE");
            getTicketRequestModel.setChannelType("SELF_MOBILE_APP");
            getTicketRequestModel.setMediaType("CRDNC");
            if (account != null && account.getAccountId() != null) {
                getTicketRequestModel.setAccountId(account.getAccountId());
            }
            getTicketRequestModel.setOrderNumber(orderNumber);
            getTicketRequestModel.setAmount(return_amount);
            String languageselect = sharedPreferences.getString("languageselect");
            if (languageselect != null && !languageselect.isEmpty() && languageselect.toLowerCase().contains("fr")) {
                getTicketRequestModel.setLanguage("FR_CA");
            } else {
                getTicketRequestModel.setLanguage("EN_CA");
            }
            viewModel.fetchTickets(getTicketRequestModel);
        } else {
            // A keep-existing method syncs the purchase using its own id.
            if (methodsKeepExisting) {
                if (selectedPaymentMethod.getCustomName() != null) {
                    buildPurchaseSyncRequest(selectedPaymentMethod.getId(), buildSelectedPeriod());
                    viewModel.syncPurchase(purchaseSyncRequest);
                }
            } else {
                // isMDPContractPaused is only set in update mode, so after this branch the code
                // always continues to sendManageRequest, not syncPurchase.
                if (isMDPContractPaused) {
                    // a paused MDP contract keeps its current pass period and name
                    if (subscriptionInstance != null && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getPass() != null) {
                        PeriodForSelectedPasses period = new PeriodForSelectedPasses();
                        period.setStartDate(subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getPass().getActivationDate());
                        period.setEndDate(subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getPass().getExpirationDate());
                        period.setDiscountedPrice(0.0);
                        period.setPrice(0);
                        selectedPeriod = period;
                        // The pass name is the value of the first key, in the map's iteration
                        // order, whose part after the first underscore equals the pass product id,
                        // ignoring case. For the key A_120_B that part is 120.
                        for (String keyName : displayTextMap.keySet()) {
                            String[] split = keyName.split("_");
                            if (split != null & split.length > 1 && split[1].equalsIgnoreCase(subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getPass().getProductId())) {
                                selectedPassName = displayTextMap.get(keyName);
                                break;
                            }
                        }
                    }
                } else {
                    buildPurchaseSyncRequest(selectedPaymentMethod.getId(), buildSelectedPeriod());
                }
                // Create mode syncs the purchase built above. Update mode records the chosen
                // method id and sends a manage request.
                if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                    viewModel.syncPurchase(purchaseSyncRequest);

                } else {
                    if (selectedPaymentMethod != null) {
                        if (selectedPaymentMethod.getId() != null) {
                            savedPaymentId = selectedPaymentMethod.getId();
                        }
                    }
                    sendManageRequest();
                }
            }

        }
    }


    /**
     * ListSelectionListener callback. With TalkBack on and a focus message showing, it re-enables
     * the section that onClick disabled for that message.
     */
    @Override
    public final void onItemSelected(int position) {
        if (isTalkBackEnabled() && requestFocus.isShowing()) {
            setPaymentSectionEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while AppBaseActivity.isClickAllowed() returns false; otherwise the
        // handler dispatches on the view id.
        if (!AppBaseActivity.isClickAllowed()) return;
        switch (v.getId()) {
            case R.id.llAutoRenewSelectTransitAgency:
                // Only create mode lets the user change the agency; the result comes back to
                // onActivityResult with request code 159.
                if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                    startActivityForResult(new Intent(this, SelectTransitAgencyForVCActivity.class)
                                    .putExtra("FromScreen", "AUTO_RENEW_ACTIVITY"),
                            159);

                }
                break;

            case R.id.tvViewDiscountPlan:
                logAnalyticsEvent(getString(R.string.ViewMDP_Autorenew_Btn), screenName, null);
                showDiscountPlanDetails();
                break;

            case R.id.btnAutoRenewSetupOrManage:
                // A paused contract needs only a payment choice, so the pass and end-date checks
                // are skipped.
                if (isMDPContractPaused) {
                    if (payOptionsAdapter.checkedPosition == -1) {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        if (isTalkBackEnabled()) {
                            setPaymentSectionEnabled(false);
                        }
                        requestFocus.showMessage(binding.thirdCardView, getString(R.string.missing_selection_payment_options),
                                this, null, null);
                        return;
                    }
                    submitRenewal();
                    return;
                }
                // Pass checks apply only while the discount details container is hidden. Since &&
                // binds tighter than ||, the condition reads: create mode with no eligible
                // products, or update mode with no subscriptionInstance, or no pass selected (-1).
                // Any of these scrolls to the top and points focus at the pass card.
                if (binding.pauseDetailsBinding.mdpDetailsContainer.getVisibility() == View.GONE) {
                    if ((eligibleProducts == null || eligibleProducts.isEmpty())
                            && subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()
                            || subscriptionType == GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()
                            && subscriptionInstance == null
                            || transitPassAdapter.selectedPosition == -1) {
                        binding.scrollView.scrollTo(0, 0);
                        if (isTalkBackEnabled()) {
                            setTransitPassSectionEnabled(false);
                        }
                        requestFocus.showMessage(binding.secondCardView, getString(R.string.missing_selection_transit_pass),
                                this, null, null);
                        return;
                    }
                }
                // the end date warning is shown, so nothing is submitted
                if (binding.footerLinearLayout.getVisibility() == View.VISIBLE) {
                    break;
                }
                // With no payment method chosen, the screen scrolls to the bottom and the focus
                // message points at the payment card. Under TalkBack, the rest of the screen is
                // silenced first so the message is read alone.
                int checkedPosition = payOptionsAdapter.checkedPosition;
                if (checkedPosition == -1) {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    if (isTalkBackEnabled()) {
                        setPaymentSectionEnabled(false);
                    }
                    requestFocus.showMessage(binding.thirdCardView, getString(R.string.missing_selection_payment_options),
                            this, null, null);
                    return;
                }
                // Entry 0 is the synthetic new-card entry, so size minus one counts the saved
                // methods. Adding a new card is refused once three are saved: size 4 gives 3 and
                // shows the maximum-methods alert, while size 3 gives 2 and continues.
                if (checkedPosition == 0 && paymentMethodList.get(0).getCustomName().equalsIgnoreCase("New Credit/Debit")
                        && paymentMethodList.size() - 1 >= 3) {
                    showAlertDialog(AutoRenewVCActivity.this,
                            getString(R.string.maximum_payments_methods_title),
                            getString(R.string.maximum_payments_methods_msg), false);
                    return;
                }
                submitRenewal();
                return;

            case R.id.tvAutoRenewEndDate:
                // The title link's text decides the branch: when it reads the MDP details label
                // the discount table opens, otherwise the end-date picker opens.
                if (binding.titleTextView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.mdp_details))) {
                    logAnalyticsEvent(getString(R.string.ViewMDP_Autorenew_Btn), screenName, null);
                    if (eligibleProducts != null && subscriptionType ==
                            GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                        // Create mode builds the table from the selected eligible product; when
                        // that product has a null subscription, nothing is shown.
                        if (eligibleProducts.get(transitPassAdapter.selectedPosition).getSubscription() != null) {
                            ArrayList<MDPDetails> mdpDetailsList = new ArrayList<>();
                            EligibleProduct eligibleProduct = eligibleProducts.get(transitPassAdapter.selectedPosition);
                            if (eligibleProduct == null || eligibleProduct.getSubscription() == null || eligibleProduct.getSubscription().getDiscountPricing().isEmpty()) {
                                Util.showAlertDialog(AutoRenewVCActivity.this, getString(R.string.data_not_found), getString(R.string.default_error_message), getString(R.string.default_close));
                            } else {
                                // One row per discount term. Price is the core product price
                                // divided by 100, and each entry is used directly as a percentage.
                                // For example, price 15600 with entry 10 gives 156.0, a discount
                                // of 15.6 and a row price of 140.4. A row whose computation
                                // throws, for example when no core product matches, is skipped.
                                for (int i = 0; i < eligibleProduct.getSubscription().getDiscountPricing().size(); i++) {
                                    try {
                                        double price = findSubscribedProduct(eligibleProduct).getCoreProductInfo().getProductPrice().doubleValue() / 100d;
                                        double discountAmount = (eligibleProduct.getSubscription().getDiscountPricing().get(i) / 100d) * price;
                                        MDPDetails mdpDetails = new MDPDetails();
                                        mdpDetails.setTerm(i + 1);
                                        mdpDetails.setDiscount(eligibleProduct.getSubscription().getDiscountPricing().get(i));
                                        mdpDetails.setDiscountedPrice(price - discountAmount);
                                        mdpDetailsList.add(mdpDetails);
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                    }
                                }
                                MDPDiscountPlanDetailsDialog mdpDiscountPlanDetailsDialog = new MDPDiscountPlanDetailsDialog(AutoRenewVCActivity.this);
                                String message = getString(R.string.ttc_metro_pass_discount_plan_details_msg_VC);
                                mdpDiscountPlanDetailsDialog.discountPlans = mdpDetailsList;
                                mdpDiscountPlanDetailsDialog.titleText = message;
                                mdpDiscountPlanDetailsDialog.show();
                                mdpDiscountPlanDetailsDialog.setCancelable(false);
                            }

                        }
                    } else {
                        showDiscountPlanDetails();
                    }
                } else {
                    logAnalyticsEvent(getString(R.string.EndDate_Autorenew_Btn), screenName, null);

                    // From Android S (API 31) the v31 month name array is used. Spoken month names
                    // come from a separate array indexed the same way.
                    String[] monthNames = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? getResources().getStringArray(R.array.month_array_v31) : getResources().getStringArray(R.array.month_array);
                    String[] monthContentDescription = getResources().getStringArray(R.array.month_array_content_desc);
                    AutoRenewEndDatePickerDialogFragment autoRenewEndDatePickerFragment = new AutoRenewEndDatePickerDialogFragment();


                    autoRenewEndDatePickerFragment.dateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            selectedMonth = month;
                            selectedYear = year;
                            // The end date is always the first of the chosen month, built as
                            // "01/<month name>/<year>" and then formatted by Util.getEndOfMonthUtc.
                            autoRenewEndDate = Util.getEndOfMonthUtc("01" + "/" + monthNames[month] + "/" + selectedYear);
                            binding.titleTextView.setGravity(Gravity.START);
                            binding.firstDetailsLinearLayout.setVisibility(View.VISIBLE);
                            binding.detailTextView.setText(monthNames[month] + "-" + year);
                            String date = monthContentDescription[month] + " " + year;
                            binding.detailTextView.setContentDescription(date);
                            binding.infoImageView.setVisibility(View.VISIBLE);
                            int month1 = selectedMonth;
                            int year1 = selectedYear;
                            Calendar calendar = Calendar.getInstance();
                            int currentMonth = calendar.get(Calendar.MONTH);
                            int currentYear = calendar.get(Calendar.YEAR);
                            // Year is compared first, and month only within the same year. If
                            // today is in month 5 of year Y, picking month 5 of Y or any earlier
                            // month shows the footer. Month 6 of Y, or any month of Y+1, hides it.
                            // A visible footer stops the main button before the payment checks.
                            if (year1 > currentYear || (month1 > currentMonth && year1 == currentYear)) {
                                binding.footerLinearLayout.setVisibility(View.GONE);
                            } else {
                                // the chosen end date is in the current month or earlier
                                binding.footerLinearLayout.setVisibility(View.VISIBLE);

                            }
                            endDateCleared = false;
                        }
                    };
                    // The picker opens on the current choice; -1 in both fields means none.
                    autoRenewEndDatePickerFragment.selectedYear = selectedYear;
                    autoRenewEndDatePickerFragment.selectedMonth = selectedMonth;

                    autoRenewEndDatePickerFragment.show(this.getSupportFragmentManager(), "AutoRenewEndDate");
                }
                break;

            case R.id.tvTermsConditions:
                Intent intent = new Intent(this, TermsAndConditionsComposeActivity.class);
                startActivity(intent);
                break;
            case R.id.dontwantautorenew:
                // Acts only while TalkBack is on. It then opens the cancel dialog for a known
                // subscription, or shows a data-not-found alert.
                if (isTalkBackEnabled()) {
                    if (subscriptionInstance != null && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard() != null) {
                        showCancelDialog(subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId());
                    } else {
                        Util.showAlertDialog(AutoRenewVCActivity.this, getString(R.string.data_not_found), getString(R.string.default_error_message), getString(R.string.default_close));
                    }
                }

                break;
            case R.id.ivRemoveAutoRenewDate:
                // Removing the date restores the unset state and the end-date link, and marks the
                // date as cleared for sendManageRequest.
                selectedMonth = -1;
                selectedYear = -1;
                autoRenewEndDate = null;
                endDateCleared = true;
                binding.titleTextView.setText(underlineText(getResources().getString(R.string.auto_renew_end_date)));
                binding.titleTextView.setGravity(Gravity.START);
                binding.infoImageView.setVisibility(View.GONE);
                binding.firstDetailsLinearLayout.setVisibility(View.GONE);
                binding.footerLinearLayout.setVisibility(View.GONE);
                binding.statusTextView.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * Asks before cancelling. Yes builds a cancel request for the given subscription with reason
     * CUSTOMER_INITIATED, channel SELF_MOBILE_APP, service provider defaultCode, the current UTC
     * timestamp and CRDNC media with this card's DPAN. It then shows progress and hands the
     * request to the view model. No does nothing. The dialog cannot be dismissed by the back key
     * or by outside taps.
     */
    public final void showCancelDialog(final String subscriptionId) {
        ConsumerAppDialog dialog = new ConsumerAppDialog(this, new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onYesClicked() {
                logAnalyticsEvent(getString(R.string.CancelAutorenew_Autorenew_Btn), screenName, null);

                showProgressDialog();
                CancelSubscriptionRequest cancelSubscriptionRequest = new CancelSubscriptionRequest();
                com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo channelInfo = new com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo();
                MediaInput mediaInput = new MediaInput();
                cancelSubscriptionRequest.setSubscriptionId(subscriptionId);
                channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
                mediaInput.setMediaType("CRDNC");
                mediaInput.setDpan(mediaInstances.getDpan());
                channelInfo.setServiceProviderId(defaultCode);
                cancelSubscriptionRequest.setReason("CUSTOMER_INITIATED");
                channelInfo.setChannelType("SELF_MOBILE_APP");
                cancelSubscriptionRequest.setChannelInfo(channelInfo);
                cancelSubscriptionRequest.setMediaInput(mediaInput);
                new Gson().toJson(cancelSubscriptionRequest);
                LoggerImp.getInstance();

                viewModel.cancelSubscription(cancelSubscriptionRequest);
            }

            @Override
            public void onNoClicked() {
            }
        });
        String cancelContractMsg = getString(R.string.cancel_autorenew_contract_msg);
        if (cancelContractMsg != null) {
            dialog.yesText = cancelContractMsg;
        }
        String cancelContractTitle = getString(R.string.cancel_autorenew_contract_title);
        if (cancelContractTitle != null) {
            dialog.messageText = cancelContractTitle;
        }
        String confirmLabel = getString(R.string.confirm_label);
        if (confirmLabel != null) {
            dialog.noText = confirmLabel;

        }
        String closeLabel = getString(R.string.close_label);
        if (closeLabel != null) {
            dialog.extraText = closeLabel;
        }

        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * Rebuilds paymentMethodList and shows or hides the payment card and the main button. In
     * create mode, the list is the new-card entry plus saved methods whose card type maps, through
     * CardTypeNameVC, to one of allowedPaymentModes. A cash-only, empty or null mode list hides
     * the section and logs an error. Outside create mode the argument is not read. The list is
     * then the new-card entry plus every saved method when the account has a method map, and
     * otherwise empty and hidden.
     */
    public final void loadPaymentMethods(List allowedPaymentModes) {
        paymentMethodList = new ArrayList<>();
        ArrayList logs = new ArrayList();
        logs.add("UserType=> " + subscriptionType);
        logs.add("isMDPContractPaused=> " + isMDPContractPaused);
        if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
            if (isMDPContractPaused) {
                PaymentMethods newPaymentType = new PaymentMethods();
                newPaymentType.setCustomName("New Credit/Debit");
                newPaymentType.setType("Credit/Debit Card");
                newPaymentType.setMaskedPaymentMethod("Credit/Debit Card");
                paymentMethodList.add(newPaymentType);
                if (account != null && account.getPaymentMethodsHashMap() != null) {
                    for (String paymentMethodsKey : account.getPaymentMethodsHashMap().keySet()) {
                        paymentMethodList.add(account.getPaymentMethodsHashMap().get(paymentMethodsKey));
                    }
                }
                setupPaymentOptions();
                return;
            } else {
                if (allowedPaymentModes != null) {
                    // A single mode equal to CASH, ignoring case, hides the payment card and the
                    // button and logs the case.
                    if (allowedPaymentModes.size() == 1 && ((String) allowedPaymentModes.get(0)).equalsIgnoreCase("CASH")) {
                        logs.add("Only Cash payment allowed");
                        binding.cardNameTextView.setVisibility(View.GONE);
                        binding.thirdCardView.setVisibility(View.GONE);
                        binding.autoRenewButton.setVisibility(View.GONE);
                        FirebaseLog.getInstance().logException(logs, new Exception("PaymentOptionError"));
                        return;
                    }
                    if (allowedPaymentModes.size() > 0) {
                        logs.add("allowedPaymentModes size=> " + allowedPaymentModes.size());
                        PaymentMethods newPaymentType = new PaymentMethods();
                        newPaymentType.setCustomName("New Credit/Debit");
                        newPaymentType.setType("Credit/Debit Card");
                        newPaymentType.setMaskedPaymentMethod("Credit/Debit Card");
                        paymentMethodList.add(newPaymentType);

                        // A saved method is added once per allowed mode that maps to its card
                        // type, so two modes mapping to the same type add it twice. Modes unknown
                        // to CardTypeNameVC add nothing. Order follows the modes list first, then
                        // the account map's key order.
                        for (String allowedPaymentModesKey : (List<String>) allowedPaymentModes) {
                            CardTypeNameVC cardTypeNameVC = CardTypeNameVC.getCardTypeName(allowedPaymentModesKey);
                            if (cardTypeNameVC != null) {
                                if (account != null && account.getPaymentMethodsHashMap() != null) {
                                    for (String paymentMethodsKey : account.getPaymentMethodsHashMap().keySet()) {
                                        PaymentMethods paymentMethods = account.getPaymentMethodsHashMap().get(paymentMethodsKey);
                                        if (CardTypeNameVC.getCardTypeName(paymentMethods.getType()) == cardTypeNameVC) {
                                            paymentMethodList.add(account.getPaymentMethodsHashMap().get(paymentMethodsKey));
                                        }
                                    }
                                }
                            }
                        }
                        if (!paymentMethodList.isEmpty()) {
                            binding.cardNameTextView.setVisibility(View.VISIBLE);
                            binding.thirdCardView.setVisibility(View.VISIBLE);
                            binding.autoRenewButton.setVisibility(View.VISIBLE);
                            setupPaymentOptions();
                            return;
                        } else {
                            logs.add("Final PaymentList is empty");
                            binding.cardNameTextView.setVisibility(View.GONE);
                            binding.thirdCardView.setVisibility(View.GONE);
                            binding.autoRenewButton.setVisibility(View.GONE);
                            FirebaseLog.getInstance().logException(logs, new Exception("PaymentOptionError"));
                            return;
                        }
                    } else {
                        logs.add("allowedPaymentModes is empty");
                        binding.cardNameTextView.setVisibility(View.GONE);
                        binding.thirdCardView.setVisibility(View.GONE);
                        binding.autoRenewButton.setVisibility(View.GONE);
                        FirebaseLog.getInstance().logException(logs, new Exception("PaymentOptionError"));
                        return;
                    }
                } else {
                    logs.add("allowedPaymentModes is null");
                    binding.cardNameTextView.setVisibility(View.GONE);
                    binding.thirdCardView.setVisibility(View.GONE);
                    binding.autoRenewButton.setVisibility(View.GONE);
                    FirebaseLog.getInstance().logException(logs, new Exception("PaymentOptionError"));
                    return;
                }
            }
        } else {
            // Update mode ignores the allowed modes and offers every saved method after the
            // new-card entry.
            if (account != null && account.getPaymentMethodsHashMap() != null) {
                PaymentMethods newPaymentType = new PaymentMethods();
                newPaymentType.setCustomName("New Credit/Debit");
                newPaymentType.setType("Credit/Debit Card");
                newPaymentType.setMaskedPaymentMethod("Credit/Debit Card");
                paymentMethodList.add(newPaymentType);
                for (String paymentMethodsKey : account.getPaymentMethodsHashMap().keySet()) {
                    paymentMethodList.add(account.getPaymentMethodsHashMap().get(paymentMethodsKey));
                }
            }

            if (!paymentMethodList.isEmpty()) {
                binding.cardNameTextView.setVisibility(View.VISIBLE);
                binding.thirdCardView.setVisibility(View.VISIBLE);
                binding.autoRenewButton.setVisibility(View.VISIBLE);
                setupPaymentOptions();
                return;
            } else {
                logs.add("Manage Autorenew : Final PaymentList is empty");
                binding.cardNameTextView.setVisibility(View.GONE);
                binding.thirdCardView.setVisibility(View.GONE);
                binding.autoRenewButton.setVisibility(View.GONE);
                FirebaseLog.getInstance().logException(logs, new Exception("PaymentOptionError"));
                return;
            }

        }
    }

    /**
     * Prepares secondRecyclerView for the payment options: a default animator, a vertical divider
     * and a layout manager that refuses vertical scrolling, which leaves scrolling to the
     * enclosing scroll view. Each call adds one more divider decoration. Callers guard it with a
     * layout-manager check or with adapterInitialized.
     */
    public final void setupTransitPassList() {
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.secondRecyclerView);
        DividerItemDecoration divider = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        binding.secondRecyclerView.addItemDecoration(divider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AutoRenewVCActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.secondRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Plain dialog with an empty title and one positive button. The button's listener is empty,
     * and AlertDialog dismisses itself when a button is tapped.
     */
    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog.Builder alertParams = builder;
        alertParams.setTitle("");
        alertParams.setMessage(message);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.show();
    }

    /**
     * Update-flow discount table, built from the matching subscription's product. No match or no
     * discount list shows a data-not-found alert. Here each stored value is divided by 100, and
     * that result is then taken as a percentage. For example, stored 1000 with pass price 15600
     * gives discount 10.0, price 156.0 and row price 140.4. Rows that throw are skipped.
     */
    public final void showDiscountPlanDetails() {
        AutoLoadSunscriptionVirtual subscriptionData = findMatchingSubscription(autoLoadSubscription);
        if (subscriptionData == null || subscriptionData.getProduct().getDiscountPricing() == null || subscriptionData.getProduct().getDiscountPricing().isEmpty()) {
            Util.showAlertDialog(this, getString(R.string.data_not_found), getString(R.string.default_error_message), getString(R.string.default_close));
        } else {
            ArrayList<MDPDetails> mdpDetailsList = new ArrayList<>();
            for (int i = 0; i < subscriptionData.getProduct().getDiscountPricing().size(); i++) {
                try {
                    MDPDetails mdpDetails = new MDPDetails();
                    mdpDetails.setTerm(i + 1);
                    double discountAmount = (subscriptionData.getProduct().getDiscountPricing().get(i) / 100d);
                    double price = subscriptionData.getProduct().getProductPass().getProductPrice().doubleValue() / 100d;
                    mdpDetails.setDiscount(discountAmount);
                    mdpDetails.setDiscountedPrice(price - ((discountAmount / 100d) * price));
                    mdpDetailsList.add(mdpDetails);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
            MDPDiscountPlanDetailsDialog mdpDiscountPlanDetailsDialog = new MDPDiscountPlanDetailsDialog(AutoRenewVCActivity.this);
            String message = getString(R.string.ttc_metro_pass_discount_plan_details_msg_VC);
            mdpDiscountPlanDetailsDialog.discountPlans = mdpDetailsList;
            mdpDiscountPlanDetailsDialog.titleText = message;
            mdpDiscountPlanDetailsDialog.show();
            mdpDiscountPlanDetailsDialog.setCancelable(false);

        }
    }

    /**
     * Resets the selection before preselecting, so only preSelectedPaymentId, through
     * selectPaymentMethod, can leave a row checked. The first call sets up the list and attaches
     * the adapter; later calls only notify the adapter of the new data.
     */
    public final void setupPaymentOptions() {
        payOptionsAdapter.checkedPosition = -1;
        payOptionsAdapter.setPaymentMethods(paymentMethodList);
        payOptionsAdapter.selectPaymentMethod(preSelectedPaymentId, isManageMode);
        payOptionsAdapter.setActivity(this);
        if (!adapterInitialized) {
            setupTransitPassList();
            binding.secondRecyclerView.setAdapter(payOptionsAdapter);
        } else {
            payOptionsAdapter.notifyDataSetChanged();
        }
        adapterInitialized = true;
    }

    /**
     * Needs a known subscription id and a non-empty response; otherwise it hides the subscription
     * views. The adapter gets the whole response and the subscription whose id matches. The loop
     * does not stop at a match, so with duplicates the last match wins. Then the manage sections,
     * the pass list and the saved end date are shown. Any exception is logged with the collected
     * lines.
     */
    public final void loadSubscriptionDetails() {
        ArrayList logs = new ArrayList<>();
        try {

            if (subscriptionInstance != null && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard() != null
                    && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId() != null) {
                if (autoLoadSubscription != null && autoLoadSubscription.getSubscriptions() != null && !autoLoadSubscription.getSubscriptions().isEmpty()) {
                    logs.add("getSubscriptionId=> " + subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId());
                    String subscriptionId = subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId();
                    transitPassAdapter.subscriptionResponse = autoLoadSubscription;
                    for (AutoLoadSunscriptionVirtual virtual : autoLoadSubscription.getSubscriptions()) {
                        if (!TextUtils.isEmpty(subscriptionId) && virtual.getSubscriptionId() != null
                                && virtual.getSubscriptionId().equals(subscriptionId)) {
                            transitPassAdapter.subscription = virtual;
                        }
                    }
                    showManageSections(1, null);
                    binding.firstRecyclerView.setAdapter(transitPassAdapter);
                    showEndDate();
                } else {
                    logs.add("mSubscriptionInstance getting null");
                    hideSubscriptionViews();
                }
            } else {
                logs.add("mSubscriptionInstance getting null");
                hideSubscriptionViews();
            }

        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logs, e);
        }
    }

    /**
     * Fallback when no existing subscription can be shown: dateTextView stays visible, while the
     * pass list, the payment list, the cards and the main button are hidden.
     */
    public final void hideSubscriptionViews() {

        binding.dateTextView.setVisibility(View.VISIBLE);
        binding.firstRecyclerView.setVisibility(View.GONE);
        binding.autoRenewButton.setVisibility(View.GONE);
        binding.valueTextView.setVisibility(View.GONE);
        binding.noteTextView.setVisibility(View.GONE);
        binding.firstCardView.setVisibility(View.GONE);
        binding.statusTextView.setVisibility(View.GONE);
        binding.secondRecyclerView.setVisibility(View.GONE);
        binding.cardNameTextView.setVisibility(View.GONE);
        binding.thirdCardView.setVisibility(View.GONE);

    }

    /**
     * true hides the details row and the main button; false shows them.
     */
    public final void setActionButtonsHidden(boolean hidden) {
        if (hidden) {
            binding.secondDetailsLinearLayout.setVisibility(View.GONE);
            binding.autoRenewButton.setVisibility(View.GONE);
            binding.secondDetailsLinearLayout.setVisibility(View.GONE);
            return;
        }
        binding.secondDetailsLinearLayout.setVisibility(View.VISIBLE);
        binding.autoRenewButton.setVisibility(View.VISIBLE);
        binding.secondDetailsLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Update mode only. A MULTI_DISCOUNT plan turns the title link into MDP details. Otherwise an
     * end time that is set and does not contain 1900 is formatted, parsed and split into
     * selectedYear and zero-based selectedMonth. These fill the label and rebuild autoRenewEndDate
     * the same way the picker does. This path always uses the base month array, even where the
     * picker uses the v31 one. A parse failure is logged and leaves the fields unchanged, since
     * parsing comes before any assignment.
     */
    public final void showEndDate() {
        if (subscriptionType != GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue() && subscriptionInstance != null
                && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard() != null) {
            if (subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                binding.firstCardView.setVisibility(View.VISIBLE);
                binding.statusTextView.setVisibility(View.GONE);
                binding.titleTextView.setText(underlineText(getResources().getString(R.string.mdp_details)));
                binding.titleTextView.setContentDescription(underlineText(getResources().getString(R.string.mdp_details_accessibility)));
                binding.titleTextView.setGravity(Gravity.END);

            } else if (subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getEndTime() != null && !subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getEndTime().contains("1900")) {
                String endDateString = Util.formatDateLocalized(
                        subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getEndTime());
                // The text from Util.formatDateLocalized must match "dd MMM yyyy" in Locale.CANADA, or
                // parsing throws and the end date stays unset.
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.CANADA);
                try {
                    String[] monthNames = getResources().getStringArray(R.array.month_array);
                    String[] monthContentDescription = getResources().getStringArray(R.array.month_array_content_desc);
                    Date date = formatter.parse(endDateString);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    selectedYear = calendar.get(Calendar.YEAR);
                    selectedMonth = calendar.get(Calendar.MONTH);
                    binding.firstCardView.setVisibility(View.VISIBLE);
                    binding.titleTextView.setGravity(Gravity.START);
                    binding.firstDetailsLinearLayout.setVisibility(View.VISIBLE);
                    binding.detailTextView.setText(monthNames[selectedMonth] + "-" + selectedYear);
                    autoRenewEndDate = Util.getEndOfMonthUtc("01" + "/" + monthNames[selectedMonth] + "/" + selectedYear);
                    String date2 = monthContentDescription[selectedMonth] + " " + selectedYear;
                    binding.detailTextView.setContentDescription(date2);
                    binding.infoImageView.setVisibility(View.VISIBLE);
                    endDateCleared = false;
                } catch (Exception e) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
                }


            }
        }
    }

    /**
     * Shows the existing-subscription list, the note, value and payment sections, then reloads
     * payment methods. A selectedPosition below 4 sets the pass list height to wrap its content,
     * and loadSubscriptionDetails passes 1. A paused contract keeps the details card and status
     * hidden. The payment mode argument is read only in create mode.
     */
    public final void showManageSections(int selectedPosition, List allowedPaymentModels) {
        binding.dateTextView.setVisibility(View.GONE);
        binding.firstRecyclerView.setVisibility(View.VISIBLE);
        if (selectedPosition < 4) {
            ViewGroup.LayoutParams params = binding.firstRecyclerView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.firstRecyclerView.setLayoutParams(params);
        }
        binding.valueTextView.setVisibility(View.VISIBLE);
        binding.noteTextView.setVisibility(View.VISIBLE);
        binding.cardNameTextView.setVisibility(View.VISIBLE);
        binding.thirdCardView.setVisibility(View.VISIBLE);
        binding.secondRecyclerView.setVisibility(View.VISIBLE);
        if (!isMDPContractPaused) {
            binding.firstCardView.setVisibility(View.VISIBLE);
            binding.statusTextView.setVisibility(View.VISIBLE);
        }
        loadPaymentMethods(allowedPaymentModels);
    }

    /**
     * Shows the dialog only while the context resolves to an activity that is not finishing, since
     * showing a window for a finishing activity can fail. Its yes button finishes this activity,
     * and null texts leave the dialog's defaults in place.
     */
    public final void showErrorDialog(Context mContext, String title, String subTitle, String closeTitle) {

        if ((Util.findActivity(mContext) != null
                && !Util.findActivity(mContext).isFinishing())) {
            ConsumerAppDialog dialog = new ConsumerAppDialog(mContext, new ConsumerAppDialog.ConsumerAppDialogListener() {
                @Override
                public void onYesClicked() {
                    finish();
                }

                @Override
                public void onNoClicked() {
                }
            });
            if (title != null) {
                dialog.yesText = title;
            }
            if (subTitle != null) {
                dialog.messageText = subTitle;
            }
            if (closeTitle != null) {
                dialog.noText = closeTitle;
            }

            dialog.setCancelable(false);
            dialog.show();
        }
    }


    /**
     * Update request for the existing subscription, with channel SELF_MOBILE_APP, service provider
     * defaultCode, the current UTC timestamp and CRDNC media carrying the card's DPAN.
     */
    public final void sendManageRequest() {
        ManageAutoLoadPurchaseRequest manageAutoLoadPurchaseRequest = new ManageAutoLoadPurchaseRequest();
        if (subscriptionInstance != null
                && subscriptionInstance.getCommutePlanSubscriptionforVirtualCard() != null) {
            manageAutoLoadPurchaseRequest.setSubscriptionId(subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId());
        }
        com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo channelInfo = new com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo();
        channelInfo.setChannelType("SELF_MOBILE_APP");
        channelInfo.setServiceProviderId(defaultCode);
        channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
        manageAutoLoadPurchaseRequest.setChannelInfo(channelInfo);
        MediaInput mediaToTopUpInput = new MediaInput();
        mediaToTopUpInput.setMediaType("CRDNC");
        mediaToTopUpInput.setDpan(mediaInstances.getDpan());
        manageAutoLoadPurchaseRequest.setMediaInput(mediaToTopUpInput);
        // The end time and the saved payment id are sent together, only when the end date was not
        // cleared. After the date is removed neither is sent, even if a new payment method was
        // picked.
        if (!endDateCleared) {
            manageAutoLoadPurchaseRequest.setEndTime(autoRenewEndDate);
            manageAutoLoadPurchaseRequest.setSavedPaymentMethodId(savedPaymentId);
        }
        new Gson().toJson(manageAutoLoadPurchaseRequest);
        LoggerImp.getInstance();
        viewModel.manageAutoLoad(manageAutoLoadPurchaseRequest);
    }


    /**
     * Fills the shared purchaseSyncRequest and stores the period and payment id in fields for
     * openConfirmation. Totals, discounts and product prices are sent as 0. The product carries
     * the chosen id, type and start date, and an end date only when autoRenewEndDate is set.
     * Payment is typed SAVED_PAYMENT_METHOD with the given id, which is empty for a new card, and
     * with orderNumber as the acquirer order id. Exceptions are logged and can leave parts of an
     * earlier request in place.
     */
    public final void buildPurchaseSyncRequest(String savedPaymentMethodId, PeriodForSelectedPasses selectedPeriod) {
        String selectedProductId = "";
        String productType = "";
        ArrayList logs = new ArrayList();
        try {
            this.selectedPeriod = selectedPeriod;
            this.savedPaymentId = savedPaymentMethodId;
            logs.add("selectedRenewType=> " + subscriptionType);
            // Create mode takes the product at transitPassAdapter.selectedPosition and remembers
            // it as selectedProduct for the confirmation screen.
            if (subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                EligibleProduct eligibleProduct = eligibleProducts.get(transitPassAdapter.selectedPosition);
                selectedProduct = eligibleProduct;
                selectedProductId = eligibleProduct.getCoreProductInfo().getProductId();
                productType = eligibleProduct.getCoreProductInfo().getProductType();
                logs.add("CommutePlanSubscriptionTyp=> " + eligibleProduct.getSubscription().getCommutePlanSubscriptionType());
                // For a discount plan, Util.addDurationToDate recomputes the period end from the
                // period's timing attributes and the number of discount terms; a list of 12
                // discount entries passes 12. An empty result keeps the end from
                // buildSelectedPeriod. This changes the period object that was passed in.
                if (eligibleProduct.getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT") && eligibleProduct.getSubscription().getDiscountPricing() != null) {
                    String actualEndDate = Util.addDurationToDate(selectedPeriod.getTimingAttributes(), eligibleProduct.getSubscription().getDiscountPricing().size());
                    if (!actualEndDate.isEmpty()) {
                        this.selectedPeriod.setEndDate(actualEndDate);
                    }
                }
            } else {
                // Update mode takes product id and type from the matching subscription; with no
                // match, both stay empty.
                AutoLoadSunscriptionVirtual autoLoadSunscriptionVirtual = findMatchingSubscription(autoLoadSubscription);
                if (autoLoadSunscriptionVirtual != null) {
                    selectedProductId = autoLoadSunscriptionVirtual.getProduct().getProductId();
                    productType = autoLoadSunscriptionVirtual.getProduct().getProductType();
                    logs.add("productType=> " + productType);
                }
            }

            if (account != null) {
                purchaseSyncRequest.setAccountId(account.getAccountId());
            }
            purchaseSyncRequest.setShoppingCartTotal(0);
            purchaseSyncRequest.setShoppingCartDiscount(0);
            purchaseSyncRequest.setShoppingCartDiscountedTotal(0);
            ProductCart cart = new ProductCart();

            MediaInput mediaToTopUpInput = new MediaInput();
            mediaToTopUpInput.setMediaType("CRDNC");
            // Purchase sync identifies the card by FPAN, while cancel and manage requests use
            // DPAN.
            mediaToTopUpInput.setFpan(mediaInstances.getFpan());

            cart.setMediaInput(mediaToTopUpInput);
            ArrayList<Product> productArrayList = new ArrayList<>();
            Product product = new Product();
            product.setProductId(selectedProductId);
            product.setProductType(productType);
            product.setProductPrice(0);
            product.setDiscountedAmount(0);
            product.setDiscountedPrice(0);
            product.setStartDate(selectedPeriod.getStartDate());
            if (autoRenewEndDate != null && !autoRenewEndDate.isEmpty()) {
                product.setEndDate(autoRenewEndDate);
            }
            productArrayList.add(product);
            cart.setProducts(productArrayList);
            ArrayList<ProductCart> productCartArrayList = new ArrayList<>();
            productCartArrayList.add(cart);
            purchaseSyncRequest.setProductCart(productCartArrayList);
            PaymentInfo paymentInfo = new PaymentInfo();
            paymentInfo.setPaymentType("SAVED_PAYMENT_METHOD");
            paymentInfo.setPaymentSubType("SAVED_PAYMENT_METHOD");
            paymentInfo.setPaymentReceived(0);
            PaymentDetails paymentDetails = new PaymentDetails();
            SavedPaymentMethodDetails savedPaymentMethodDetails = new SavedPaymentMethodDetails();
            savedPaymentMethodDetails.setSavedPaymentMethodId(savedPaymentMethodId);
            savedPaymentMethodDetails.setAcquirerOrderId(orderNumber);
            paymentDetails.setSavedPaymentMethodDetails(savedPaymentMethodDetails);
            paymentInfo.setPaymentDetails(paymentDetails);
            ArrayList<PaymentInfo> paymentInfoArrayList = new ArrayList<>();
            paymentInfoArrayList.add(paymentInfo);
            purchaseSyncRequest.setPaymentInfo(paymentInfoArrayList);

            ChannelInfo channelInfo = new ChannelInfo();
            channelInfo.setChannelType("SELF_MOBILE_APP");
            channelInfo.setServiceProviderId(0);
            channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
            purchaseSyncRequest.setChannelInfo(channelInfo);
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logs, e);
        }
    }
}
