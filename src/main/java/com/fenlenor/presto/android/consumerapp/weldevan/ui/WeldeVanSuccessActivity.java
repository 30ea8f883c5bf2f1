/*
 * Shows the confirmation screen after a card is added, with its nickname and spaced card number,
 * and routes taps on six views to follow-up actions. onCreate reads the card number, nickname and
 * customer from the intent and fills the shared state (customer, fareMedias, role, customerName)
 * that the later steps read. The load, auto-renew, transit and auto-load taps first validate the
 * access token and act only in its callback. The work then runs through PrestoCardsVM, whose
 * LiveData results go to WeldeVanResultObserver (codes 0, 1, 2), EligibleProductsObserver,
 * ServiceProvidersObserver and TravelHistoryErrorObserver. The token callbacks in this package
 * re-enter through startTransaction and startAutomateCheckout.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewService;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.buypasses.service.BuyPassService;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardSuccessBinding;
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseRequest;
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest;
import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsService;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsVM;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsViewFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

/**
 * WeldeVanSuccessActivity is acting as a view part of Add Presto card flow.
 * It is shown after a Presto card has been added successfully.
 */
public class WeldeVanSuccessActivity extends AppBaseActivity implements IUserInfoCallBack, View.OnClickListener {
    /**
     * Created in onCreate from viewModelFactory9, which must already be injected by then; every
     * request and observed LiveData in this class goes through it.
     */
    public PrestoCardsVM viewModel;
    /**
     * Customer from the intent; it stays null when the extra is absent, and findFareMedia requires
     * it to be non-null.
     */
    public Customer customer;
    public String customerName = null;

    /**
     * Left at the int default unless onCreate sees a customer with a non-empty id, in which case
     * it holds the Registered type value; startLoadCard sends every other value as Anonymous.
     */
    public int role;
    /**
     * Set to an empty list by onCreate for any present customer, then replaced by the customer's
     * list; findFareMedia overwrites it again on each call.
     */
    public List<FareMedia> fareMedias;
    public String nickName = "qwerty";
    public ActivityAddcardSuccessBinding binding;
    /**
     * Rebuilt on every learn-more tap; LearnMoreCloseListener hides whatever dialog this holds
     * when its click arrives.
     */
    public Dialog learnMoreDialog;

    public static final int DEFAULT_INT = 0;
    public PaymentsClient paymentsClient;
    public double loadAmount = 0.0;
    /**
     * Card identifier from the intent; it is matched case-insensitively against fare media visible
     * ids and sent as the first tuple item in auto-load and checkout requests.
     */
    public String cardNumber = "";
    /**
     * Set by startAutomateCheckout to the first Epurse product's id; when nothing matches, it
     * keeps its previous value, possibly null, and that value is still sent.
     */
    public String productId;
    /**
     * Product lists keyed by fare media visible id; startAutomateCheckout casts each value to
     * ArrayList<Product> and needs the map non-null whenever a matching fare media is found.
     */
    public HashMap productsByMediaId;
    @Inject
    public PrestoCardsService prestoCardsService;
    @Inject
    public AutoRenewService autoRenewService;
    @Inject
    public BuyPassService buyPassService;
    @Inject
    public AndroidPayService androidPayService;
    /**
     * Replaced by a fresh request on every startAutomateCheckout call, so no setting from an
     * earlier checkout carries over.
     */
    public AutomateSingleItemCheckoutRequest checkoutRequest;

    @Inject
    public PrestoCardsViewFactory viewModelFactory9;

    public WeldeVanSuccessActivity() {
        new Gson();
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        systemComponent.createWeldeVanComponent(new WeldeVanModule()).inject(this);

    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    /**
     * This method will get initialised initially,Here, will call UI components to open.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //setting the intial view
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_addcard_success, null, false, null);
        setContentView(binding.getRoot());
        this.screenName = getString(R.string.screen_addcard_success);
        //Creating the ViewModel
        viewModel = new ViewModelProvider(this, viewModelFactory9).get(PrestoCardsVM.class);
        //Retrieving card details from intent object
        Intent intent = getIntent();
        if (intent != null) {
            cardNumber = intent.getStringExtra("CardNumber");
            nickName = intent.getStringExtra("NickName");
            // When the customer extra is absent, customer stays null and fareMedias, customerName
            // and role keep their defaults.
            customer = (Customer) intent.getSerializableExtra("customer");
            if (customer != null) {
                fareMedias = new ArrayList();
                // The full name is taken only when it is non-empty; otherwise customerName keeps
                // its null default.
                if (customer.getPersonalData() != null && !TextUtils.isEmpty(customer.getPersonalData().getFullName())) {
                    customerName = customer.getPersonalData().getFullName();
                }
                if (customer.getFareMedias() != null) {
                    fareMedias = customer.getFareMedias();
                }
                // Any customer with a non-empty id counts as registered; a null id does not.
                if (customer != null && customer.getId() != null && customer.getId().length() > 0) {
                    role = Customer.TypeEnum.Registered.getValue();
                }
            }
        }
        //To get the user role by reading userinfo model
        BaseApplication.getAppContext().getUserInfoModelDO();
        AppSharePreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.getString("mUserRole");
        }
        //Screen views data populating
        binding.tickImage.setImageResource(R.drawable.ic_success_confirmation);
        binding.cardHolderNameText.setText(nickName);
        binding.cardNumberText.setText(Util.formatWithSpaces(cardNumber));
        paymentsClient = gpayutil.createPaymentsClient(this);

        // All six views share this activity as their listener, so onClick tells them apart by view
        // id.
        binding.addCardDoneButton.setOnClickListener(this);
        binding.learnMoreText.setOnClickListener(this);
        binding.loadCardLayout.setOnClickListener(this);
        binding.autoRenewLayout.setOnClickListener(this);
        binding.loadTransitLayout.setOnClickListener(this);
        binding.autoLoadLayout.setOnClickListener(this);

    }

    /**
     * Back navigation is disabled on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        // When AppBaseActivity.isClickAllowed returns false, the whole tap is dropped, including
        // the learn-more branch.
        if (AppBaseActivity.isClickAllowed()) {
            switch (view.getId()) {
                // Learn-more opens a new full-screen, centered dialog with blur cleared; it cannot
                // be cancelled by back or an outside touch, so only the close button wired below
                // hides it.
                case R.id.addcardlearnmore:
                    logAnalyticsEvent(getString(R.string.LearnMore_AddCardSuccess_Lnk), screenName, null);
                    learnMoreDialog = new Dialog(WeldeVanSuccessActivity.this, R.style.Transparent);
                    learnMoreDialog.setContentView(R.layout.activity_load_learn_more);
                    Window window = learnMoreDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.CENTER;
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                    window.setAttributes(wlp);
                    Objects.requireNonNull(learnMoreDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    learnMoreDialog.setCancelable(false);
                    learnMoreDialog.show();

                    ImageView crossIconImg = learnMoreDialog.findViewById(R.id.closeButton);
                    crossIconImg.setOnClickListener(new LearnMoreCloseListener(this));
                    break;
                case R.id.addCardDone:
                    logAnalyticsEvent(getString(R.string.Done_AddCardCardSucess_Btn), screenName, null);
                    acquireSilentPolicyToken(null, true,
                            "WeldeVanSuccessActivity");
                    break;
                case R.id.llLoadPrestoCard:
                    logAnalyticsEvent(getString(R.string.LoadFund_AddCard), screenName, null);
                    loadAmount = 10;// Load hardcoded 10 dollars
                    // startLoadCard runs only inside the token callback, and true marks the
                    // load-funds path for EligibleProductsObserver.
                    validateAccessToken(new AccessTokenValidityCheckCallBack() {
                        //callback invoked once the access token is validated
                        @Override
                        public void onTokenValid() {
                            WeldeVanSuccessActivity.startLoadCard(WeldeVanSuccessActivity.this, true);
                        }
                    }, "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);

                    break;

                case R.id.llSetAutoRenew:
                    logAnalyticsEvent(getString(R.string.Autorenew_AddCard), screenName, null);
                    // Auto-renew skips the product lookup and starts the SetUpAutoRenew
                    // transaction with a null list and isAndroidPayed false.
                    validateAccessToken(new AccessTokenValidityCheckCallBack() {
                        //callback invoked once the access token is validated
                        @Override
                        public void onTokenValid() {
                            Boolean isAndroidPayed = false;
                            startTransaction("SetUpAutoRenew", null, isAndroidPayed);
                        }
                    }, "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);

                    break;
                case R.id.llLoadTransit:
                    logAnalyticsEvent(getString(R.string.LoadPass_AddCard), screenName, null);
                    // Follows the same path as load funds, but passes false to startLoadCard to
                    // mark the transit-pass path.
                    validateAccessToken(new AccessTokenValidityCheckCallBack() {
                        //callback invoked once the access token is validated
                        @Override
                        public void onTokenValid() {
                            WeldeVanSuccessActivity.startLoadCard(WeldeVanSuccessActivity.this, false);
                        }
                    }, "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
                    break;
                case R.id.llAutoLoad:
                    logAnalyticsEvent(getString(R.string.Autoload_AddCard), screenName, null);
                    // The break inside try ends the case on a normal return; only an exception
                    // from validateAccessToken reaches the catch, where its message is read and
                    // dropped before the outer break.
                    try {
                        validateAccessToken(new AccessTokenValidityCheckCallBack() {
                            //callback invoked once the access token is validated
                            @Override
                            public void onTokenValid() {
                                String cardNumber1 = cardNumber;
                                showProgressDialog();
                                // The request always claims the Registered role and a null
                                // subject, whatever role onCreate found; the card goes in as a
                                // FARECARD tuple with GnD as its third item.
                                IsAutoLoadAllowedMediaRequest request = new IsAutoLoadAllowedMediaRequest();
                                FareMediaTypeSystemStringTuple item = new FareMediaTypeSystemStringTuple();
                                item.setMItem1(cardNumber1);
                                item.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
                                item.setMItem3("GnD");
                                request.setSubject(null);
                                request.setRole(Customer.TypeEnum.Registered.getValue());
                                request.setFareMediaInfo(item);

                                // The auto-load answer arrives on getAutoLoadStatus and is handled
                                // by WeldeVanResultObserver with code 0; code 1 handles the shared
                                // task-progress stream.
                                viewModel.checkAutoLoad(request);

                                viewModel.getAutoLoadStatus().observe(WeldeVanSuccessActivity.this, new WeldeVanResultObserver(WeldeVanSuccessActivity.this, 0));
                                //validating progress bar status
                                viewModel.getTaskProgress().observe(WeldeVanSuccessActivity.this, new WeldeVanResultObserver(WeldeVanSuccessActivity.this, 1));

                            }
                        }, "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
                        break;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
            }
        }
    }


    /**
     * Looks up the card's fare media, asks the view model for eligible products for the current
     * role, and hands the result, together with the flag b, to EligibleProductsObserver.
     */
    public static void startLoadCard(WeldeVanSuccessActivity activity, boolean b) {
        activity.showProgressDialog();

        // This is null when no fare media matches cardNumber, and that null is passed on to the
        // view model and the observer.
        FareMedia fareMedia = activity.findFareMedia();


        GetMobileAppEligibleProductsForPurchaseRequest getMobileAppEligibleProductsForPurchaseRequest = new GetMobileAppEligibleProductsForPurchaseRequest();
        getMobileAppEligibleProductsForPurchaseRequest.setEligibilityCondition(GetMobileAppEligibleProductsForPurchaseRequest.EligibilityConditionEnum.LoadACard.getValue());
        // Only the Registered value is kept; any other role, such as the int default left when the
        // customer had no id, is sent as Anonymous.
        if (activity.role == Customer.TypeEnum.Registered.getValue()) {
            getMobileAppEligibleProductsForPurchaseRequest.setRole(Customer.TypeEnum.Registered.getValue());
        } else {
            getMobileAppEligibleProductsForPurchaseRequest.setRole(Customer.TypeEnum.Anonymous.getValue());
        }
        getMobileAppEligibleProductsForPurchaseRequest.setFareMedia(fareMedia);
        //Attach the customer id as a cookie

        if (activity.customer != null && activity.customer.getId() != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", activity.customer.getId());
            getMobileAppEligibleProductsForPurchaseRequest.setCookies(cookies);
        }
        //to set Language Code
        if (activity.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
            getMobileAppEligibleProductsForPurchaseRequest.setLanguageCode("fr-ca");
        } else {
            getMobileAppEligibleProductsForPurchaseRequest.setLanguageCode("en-ca");
        }
        activity.viewModel.loadEligibleProducts(activity.role, fareMedia);
        activity.viewModel.getCardDetails().observe(activity, new EligibleProductsObserver(activity, fareMedia, b));

    }


    /**
     * Shows progress, reloads the fare media list, and routes the products to
     * ServiceProvidersObserver with the action, list and isAndroidPayed, while task progress goes
     * to TravelHistoryErrorObserver. Callers pass "Load Transit" with a product list or
     * "SetUpAutoRenew" with null; isAndroidPayed is false except when
     * ReadyToPayTransactionCallback forwards its task result.
     */
    public final void startTransaction(String action, ArrayList list, Boolean isAndroidPayed) {
        showProgressDialog();
        viewModel.loadFareMediaList();

        viewModel.getEligibleProducts().observe(this, new ServiceProvidersObserver(this, action, list, isAndroidPayed, 0));
        //validating progress bar status
        viewModel.getTaskProgress().observe(this, new TravelHistoryErrorObserver(this, action, list));
    }

    /**
     * Refreshes fareMedias from the customer, which must be non-null, then returns the first
     * non-null entry whose visible id equals cardNumber ignoring case, or null if none does.
     * Example: visible ids [null, "ab1", "AB1"] with cardNumber "AB1" return the second entry.
     */
    public final FareMedia findFareMedia() {
        fareMedias = customer.getFareMedias();
        if (fareMedias != null && fareMedias.size() > 0) {

            for (int i = 0; i < fareMedias.size(); i++) {
                if (fareMedias.get(i) != null && fareMedias.get(i).getVisibleId() != null && fareMedias.get(i).getVisibleId().equalsIgnoreCase(cardNumber)) {
                    return fareMedias.get(i);
                }

            }
        }
        return null;
    }


    /**
     * Builds a new single-item checkout for amount on this card and submits it.
     * WeldeVanResultObserver with 2 receives reloadStatus.
     */
    public static void startAutomateCheckout(WeldeVanSuccessActivity activity, double amount) {

        activity.dismissProgressDialog();
        activity.showProgressDialog();
        if (activity.checkoutRequest != null) {
            activity.checkoutRequest = null;
        }

        activity.checkoutRequest = new AutomateSingleItemCheckoutRequest();

        // The customer id is sent when a customer exists and is set explicitly to null otherwise;
        // the role is always Registered.
        if (activity.customer != null) {
            activity.checkoutRequest.setCustomerId(activity.customer.getId());
        } else {
            activity.checkoutRequest.setCustomerId(null);
        }

        activity.checkoutRequest.setEplAmount(amount);

        FareMediaTypeSystemStringTuple item = new FareMediaTypeSystemStringTuple();
        item.setMItem1(activity.cardNumber);
        item.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        item.setMItem3("GnD");
        activity.checkoutRequest.setFareMediaInfo(item);
        activity.checkoutRequest.setRole(Customer.TypeEnum.Registered.getValue());

        AutomateSingleItemCheckoutRequest request = activity.checkoutRequest;
        // The product id comes from the first product in this card's list whose family is Epurse
        // in any letter case; for example, [Pass, Epurse P7, Epurse P9] selects P7. If no fare
        // media, list or match is found, productId keeps its earlier value.
        FareMedia fareMedia = activity.findFareMedia();
        if (fareMedia != null && activity.productsByMediaId.get(fareMedia.getVisibleId()) != null &&
                ((ArrayList<Product>) activity.productsByMediaId.get(fareMedia.getVisibleId())).size() > 0) {
            ArrayList<Product> products = (ArrayList<Product>) activity.productsByMediaId.get(fareMedia.getVisibleId());
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getProductFamily() != null && products.get(i).getProductFamily().equalsIgnoreCase("Epurse")) {
                    activity.productId = products.get(i).getProductId();
                    break;
                }
            }
        }
        request.setProductId(activity.productId);


        if (activity.customer != null && activity.customer.getId() != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", activity.customer.getId());
            activity.checkoutRequest.setCookies(cookies);
        }
        activity.viewModel.checkoutSingleItem(activity.checkoutRequest);
        activity.viewModel.getReloadStatus().observe(activity, new WeldeVanResultObserver(activity, 2));

    }

}
