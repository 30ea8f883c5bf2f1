/*
 * Runs the purchase of a new virtual card as a series of fragment steps in R.id.container. Each
 * step is added to the back stack and gets its step number, a total of 4 and the selected
 * language. onCreate picks the first screen by login type: the email registration landing for
 * logins that are not Registered, and the purchase landing for Registered ones that have customer
 * data. Fragment results sent under "PURCHASE_RESULT", activity results and view model LiveData
 * observers move the flow forward or out of it. At the completion step the sales order ids taken
 * from the sync response feed either the email confirmation or, for a brand-new customer, a B2C
 * token flow. Progress is saved as JSON in shared preferences along the way.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import callbacks.CompletionCallback;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.ExtensionFunctionKt;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseResult;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.notification.service.ContactlessNotificationService;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.registerEmail.VcEmailRegisterLandingFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.B2cTokenCallbacks;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowHandler;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class VcPurchaseFlowActivity extends AppBaseActivity implements AppChooserDialog.OnAppSelectedListener {

    /**
     * Taken from the cached user info's customer in onCreate and passed to LoadPassFragment as
     * "CustomerId"; it stays null when the intent has no extras or no customer is cached.
     */
    public String customerId;
    public static final int NO_VALUE = 0;
    /**
     * Sent as "TotalStepCounter" with every step fragment, so each one shows its progress out of
     * 4.
     */
    public final int totalStepCounter = 4;
    /**
     * Reused analytics bundle: request 1023 with RESULT_OK writes "nfc_process_flow" into it
     * before logging NFC_TRANSFER_FLOW.
     */
    public Bundle flowBundle;
    /**
     * Read from IS_NEW_VC_CARD, and true when extras exist without that key; it stays false when
     * the intent carries no extras at all.
     */
    public boolean isNewVcCard;
    /**
     * Set once the nickname or completion step is shown; from then on onBackPressed does nothing
     * after the base class's back handling.
     */
    public boolean stepStarted = false;
    public boolean isFunctionalityVc = false;

    /**
     * saveEmailAddress sends a confirmation only when this and both sales order ids are non-empty,
     * and startTokenFlow stores it as BRAND_NEW_EMAIL. This class itself never assigns it, so it
     * keeps its empty start value unless the public field is set.
     */
    public String email = "";
    /**
     * Copy of the application's cached user info; the registered path in onCreate reads it again
     * when it lacks a customer.
     */
    public UserInfoModelDO userInfo;

    /**
     * This id and salesOrderUuid are filled from the first sales order status item in
     * showCompletionStep. Until then they are empty strings, which keeps saveEmailAddress from
     * sending anything.
     */
    public String visibleSalesOrderId = "";
    public String salesOrderUuid = "";
    /**
     * Holds the last response given to showCompletionStep, even when that response is null.
     */
    public PurchaseSyncResponse purchaseSyncResponse;
    /**
     * DPAN of the first new media, set by startTokenFlow. saveEmailAddress records its status
     * under this key, and recordBrandNewStatus ignores the call while it is empty.
     */
    public String dpan = "";
    /**
     * Set during injectComponent; startTokenFlow uses it to get a token for a brand-new customer's
     * DPAN.
     */
    @Inject
    public AnonymousB2cTokenManager b2cTokenManager;

    @Inject
    public ContactlessNotificationService notificationService;

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Builds a virtual purchase component from a new VirtualPurchaseModule and fills the three
        // @Inject fields. onCreate needs viewModelFactory, so this injection must have run by
        // then.
        systemComponent.createVirtualPurchaseComponent(new VirtualPurchaseModule())
                .injectVcPurchaseFlowActivity(this);

    }

    /**
     * Created in onCreate through viewModelFactory and scoped to this activity; getViewModel
     * returns null before that.
     */
    public PurchaseFlowVM purchaseFlowViewModel;
    @Inject
    public ViewModelFactory viewModelFactory;

    public VcPurchaseFlowActivity() {

    }

    @Override
    public final BaseViewModel getViewModel() {
        return purchaseFlowViewModel;
    }
    /**
     * Maps each DPAN to the name of its latest brand-new-customer status, in insertion order. Each
     * activity starts with an empty map, and every update rewrites the whole stored JSON, so
     * entries saved by an earlier activity are replaced.
     */
    public final LinkedHashMap customerStatusMap = new LinkedHashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vc_purchase_flow);

        // The view model has to exist before user info is handed to it and before the observers
        // below attach to its LiveData.
        purchaseFlowViewModel = new ViewModelProvider(this, viewModelFactory).get(PurchaseFlowVM.class);
        flowBundle = new Bundle();
        // Without extras, userInfo, customerId and b2cClaims are not read here and both flags keep
        // their field values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
            if (userInfo != null) {
                purchaseFlowViewModel.userInfo = userInfo;
            }
            if (userInfo != null && userInfo.getCustomer() != null)
                customerId = userInfo.getCustomer().getId();
            isNewVcCard = getIntent().getExtras().getBoolean("IS_NEW_VC_CARD", true);
            isFunctionalityVc = getIntent().getExtras().getBoolean("FUNCTIONALITY_VC", false);
            if (!isNewVcCard) {
                MediaInstances mediaInstances = (MediaInstances) getIntent().getSerializableExtra("mediaInstances");
            }
            // handleFlowExit goes to the landing page only when these claims are non-null.
            b2cClaims = BaseApplication.getAppContext().getB2CClaims();
        }
        // Pans the window rather than resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenName = getClass().getName();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Logins that are not Registered use the anonymous new-card string as both title and
            // description; Registered logins get the add-a-new-card toolbar title.
            if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                setActionBarTitle(getString(R.string.screen_purchaseflow_anonymous_new_card));
                setActionBarDescription(getString(R.string.screen_purchaseflow_anonymous_new_card));
            } else {
                ExtensionFunctionKt.setToolbarTitle(this, getString(R.string.screen_purchaseflow_add_a_new_card_title));
            }
        }

        // The view model posts the response on success and a DataError on failure. A DataError
        // is logged to Firebase and shows the default error, whose button exits the flow. A
        // response needs no action.
        purchaseFlowViewModel.getCustomerResult().observe(this, customerUpdatedResult -> {
            if (customerUpdatedResult instanceof DataError) {
                List<String> params = new ArrayList<>();
                params.add("updateNotificationPreference for email");
                params.add("errorMessage: " + customerUpdatedResult);
                params.add("LOGIN_TYPE" + sharedPreferences.getString("login_type"));
                FirebaseLog.getInstance().logException(params, new Exception("VCPurchaseFlowException"));
                showDefaultError();
            }
        });
        // An accepted nickname moves on to the completion step in VcPurchaseFlowNickNameObserver;
        // here only a DataError is handled.
        purchaseFlowViewModel.getNickNameResult().observe(this, nickNameResult -> {
            if (nickNameResult instanceof DataError) {
                handleApiError((DataError) nickNameResult, null);
            }
        });

        // The next step (nickname or completion) is chosen by PurchaseActivityCallbacks from the
        // purchase result; the destination response carries no purchase details, so here only a
        // DataError is handled.
        purchaseFlowViewModel.getDestinationResult().observe(this, destinationResult -> {
            if (destinationResult instanceof DataError) {
                handleApiError((DataError) destinationResult, null);
            }
        });

        // Only SHOW_LOADER and HIDE_LOADER change the progress dialog; any other status is
        // ignored.
        purchaseFlowViewModel.getLoaderStatus().observe(this, loaderStatus -> {
            switch (loaderStatus) {
                case HIDE_LOADER:
                    dismissProgressDialog();
                    break;
                case SHOW_LOADER:
                    showProgressDialog();
                    break;
            }
        });

        // The transfer result carries the ErrorMap of a failed call made through PurchaseFlowHandler.
        purchaseFlowViewModel.getTransferResult().observe(this, new VcPurchaseFlowActivityObserver(this, 0));
        // The new card's fetch (after its token) goes on to the email confirmation, whose status is recorded.
        purchaseFlowViewModel.getFetchResult().observe(this, new VcPurchaseFlowActivityObserver(this, 3));
        purchaseFlowViewModel.getStatusResult().observe(this, new VcPurchaseFlowActivityObserver(this, 2));

        boolean isSavedLoginTypeRegistered = com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered);

        // A login that is not Registered starts at the email registration landing as step 1 of 4.
        // The tag is also the back stack name.
        if (!isSavedLoginTypeRegistered) {
            try {
                Fragment fragment = new VcEmailRegisterLandingFragment();
                Bundle bundle = new Bundle();

                bundle.putInt("StepCounter", 1);
                bundle.putInt("TotalStepCounter", totalStepCounter);
                bundle.putString("StepLanguage", sharedPreferences.getString("languageselect"));
                fragment.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, fragment, "VcEmailRegisterLandingFragment");
                transaction.addToBackStack("VcEmailRegisterLandingFragment");
                transaction.commit();
            } catch (Exception e) {
                // A failed transaction is only logged, and the container stays empty.
                com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
            }
        } else {
            // On the registered path, userInfo is still null when the intent had no extras, so it
            // is read again from the application. Only when that copy also lacks a customer is the
            // default error dialog shown, and then no step fragment is added.
            if (userInfo != null && userInfo.getCustomer() != null) {
                showLandingStep(1);
            } else {
                if (userInfo == null || userInfo.getCustomer() == null) {
                    userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
                }
                if (userInfo != null && userInfo.getCustomer() != null) {
                    showLandingStep(1);
                } else {
                    Util.showDialog(this, getString(R.string.default_error), getString(R.string.default_error_message), getString(R.string.default_close));
                }
            }
        }

        // EXIT_FLOW together with FUNCTIONALITY_VC hands off to LostCardActivity with the FPAN of
        // the first new media. When the app has no user info, headers are validated first and
        // VcPurchaseFlowUserInfoCallback does the hand-off. EXIT_FLOW alone goes through
        // handleFlowExit; a purchase's result goes to PurchaseActivityCallbacks.
        getSupportFragmentManager().setFragmentResultListener("PURCHASE_RESULT", this,
                (requestKey, result) -> {
                    if (result != null) {

                        if (result.getBoolean("EXIT_FLOW") && result.getBoolean("FUNCTIONALITY_VC")) {
                            String fpan = "";
                            if (result.getParcelable("PURCHASE_RESULT") != null) {
                                PurchaseResult purchaseResult = ((PurchaseResult) result.getParcelable("PURCHASE_RESULT"));
                                if (purchaseResult.getResponse() != null && purchaseResult.getResponse().getNewMediaOrdered() != null) {
                                    // Only the first entry of the new media list is used, so the
                                    // list is expected to hold at least one item.
                                    fpan = purchaseResult.getResponse().getNewMediaOrdered().get(0).getFpan();
                                }
                            }
                            if (BaseApplication.getAppContext().getUserInfoModelDO() == null) {
                                // The callback gets the whole PurchaseResult and reads the FPAN
                                // from it again once user info arrives.
                                signInSilently(null, "VcPurchaseFlowActivity", new VcPurchaseFlowUserInfoCallback(this, ((PurchaseResult) result.getParcelable("PURCHASE_RESULT"))), true, UserInfoCallType.Refresh_Token);
                            } else {
                                Intent intent = new Intent(this, LostCardActivity.class);
                                intent.putExtra("FUNCTIONALITY_VC", true);
                                intent.putExtra("FPAN", fpan);
                                startActivity(intent);
                                // Finishing removes this flow, so going back from LostCardActivity
                                // does not return to the purchase steps.
                                finish();
                            }

                        } else {

                            if (result.getBoolean("EXIT_FLOW")) {
                                handleFlowExit();
                            } else {
                                // Each result gets a new PurchaseActivityCallbacks, so no state is
                                // carried from one result to the next.
                                new PurchaseActivityCallbacks(this).onFragmentResult(requestKey, result);
                            }
                        }
                    }

                });
    }

    /**
     * On the MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) path the activity is not finished here; a silent policy
     * token is requested instead. Every other path finishes at once.
     */
    public final void exitFlow() {
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            acquireSilentPolicyToken(null, true, "VcPurchaseFlowActivity");
        } else {
            finish();
        }
    }

    /**
     * Hands the synced purchase of the virtual-card functionality on to LostCardActivity with the
     * FPAN of the first new media (as the PURCHASE_RESULT listener does), and closes this flow.
     */
    public final void syncTransactionToServer(PurchaseSyncResponse response) {
        Intent intent = new Intent(this, LostCardActivity.class);
        intent.putExtra("FUNCTIONALITY_VC", true);
        intent.putExtra("FPAN", response.getNewMediaOrdered().get(0).getFpan());
        startActivity(intent);
        finish();
    }

    public final void showDefaultError() {
        // The dialog has an empty title and the default error text. It is cancelable by default,
        // so dismissing it without pressing the button skips exitFlow and leaves the flow as it
        // is.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("");
        builder1.setMessage(getString(R.string.default_error));

        builder1.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                exitFlow();
            }
        });

        builder1.show();
    }

    /**
     * Ignores a null or empty DPAN, so no status is stored under a blank key. Otherwise it
     * overwrites that DPAN's status and stores the whole map as JSON under
     * BRAND_NEW_CUSTOMER_STATUS. For example, with DPAN "D1" after startTokenFlow the stored value
     * is {"D1":"BRAND_NEW_TOKEN_INITIATED"}.
     */
    public final void recordBrandNewStatus(String dpan, String status) {
        if (dpan == null || dpan.isEmpty()) {
            return;
        }

        customerStatusMap.put(dpan, status);

        // Logs the same JSON that is then stored.
        LoggerImp.getInstance().d(new Gson().toJson(customerStatusMap));

        String statusMap = new Gson().toJson(customerStatusMap);
        sharedPreferences.putString("BRAND_NEW_CUSTOMER_STATUS", statusMap);
    }

    /**
     * A Registered login with customer data only reloads notification preferences through the view
     * model. Any other case records BRAND_NEW_SEND_EMAIL_INITIATED against dpan, which is skipped
     * while dpan is still empty. It then sends the email confirmation only when email,
     * salesOrderUuid and visibleSalesOrderId are all non-empty; if any is empty it does nothing
     * more and gives no error.
     */
    public final void saveEmailAddress() {
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) && userInfo != null && userInfo.getCustomer() != null) {
            purchaseFlowViewModel.loadNotificationPreferences();
        } else {

            recordBrandNewStatus(dpan, BrandNewCustomerActivityStatus.BRAND_NEW_SEND_EMAIL_INITIATED.name());

            if (email != null && !email.isEmpty() &&
                    salesOrderUuid != null && !salesOrderUuid.isEmpty() &&
                    visibleSalesOrderId != null && !visibleSalesOrderId.isEmpty()) {
                SaveEmailRequestModel saveEmailRequestModel = new SaveEmailRequestModel();
                saveEmailRequestModel.setEmailAddress(email.trim());
                // French applies when the saved language contains "fr" in any case. For example
                // "fr" or "FR-ca" gives FR_CA, while "" or "en" gives EN_CA.
                boolean isLanguageFrench = !sharedPreferences.getString("languageselect").isEmpty() &&
                        sharedPreferences.getString("languageselect").toLowerCase().contains("fr");

                saveEmailRequestModel.setLanguage(isLanguageFrench ? "FR_CA" : "EN_CA");
                saveEmailRequestModel.setSalesOrderUuid(salesOrderUuid);
                saveEmailRequestModel.setVisibleSalesOrderId(visibleSalesOrderId);
                PurchaseFlowVM viewModel = purchaseFlowViewModel;
                // The loader is shown before the call starts; the two PurchaseFlowHandler
                // instances and the CompletionCallback are handed the call's outcomes.
                viewModel.getMutableLoaderStatus().setValue(LoaderStatus.SHOW_LOADER);
                viewModel.collectApiCall(viewModel.getRemoteDataSource().getAtsDataSource().sendEmailConfirmation(saveEmailRequestModel),
                        new PurchaseFlowHandler(viewModel, 13),
                        new PurchaseFlowHandler(viewModel, 14),
                        new CompletionCallback(23));
            }
        }
    }

    /**
     * Reads the first new media entry, so the response must be non-null and have at least one. It
     * sets dpan, saves the DPAN, email and both sales order ids as JSON under
     * BRAND_NEW_CUSTOMER_DATA, and records BRAND_NEW_TOKEN_INITIATED. Then it asks the token
     * manager for a token. On success the virtual card is fetched by DPAN; on error the failure is
     * logged and the default error dialog is shown.
     */
    public final void startTokenFlow(PurchaseSyncResponse response) {
        String selectedLanguage = sharedPreferences.getString("languageselect");
        boolean isLanguageFrench = false;
        if (selectedLanguage.equalsIgnoreCase("fr")) {
            isLanguageFrench = true;
        }

        dpan = response.getNewMediaOrdered().get(0).getDpan();

        Map<String, String> dpanAndEmailMap = new LinkedHashMap<>();

        // LinkedHashMap keeps these four keys in this order in the stored JSON.
        dpanAndEmailMap.put("BRAND_NEW_DPAN", response.getNewMediaOrdered().get(0).getDpan());
        dpanAndEmailMap.put("BRAND_NEW_EMAIL", email);
        dpanAndEmailMap.put("BRAND_NEW_SALES_ID", salesOrderUuid);
        dpanAndEmailMap.put("BRAND_NEW_VISIBLE_ID", visibleSalesOrderId);

        String toJson = new Gson().toJson(dpanAndEmailMap);
        // The data is written before the token request starts.
        sharedPreferences.putString("BRAND_NEW_CUSTOMER_DATA", toJson);
        recordBrandNewStatus(response.getNewMediaOrdered().get(0).getDpan(), BrandNewCustomerActivityStatus.BRAND_NEW_TOKEN_INITIATED.name());

        b2cTokenManager.startTokenFlow(this, response.getNewMediaOrdered().get(0).getDpan(), new B2cTokenCallbacks() {

            @Override
            public void onTokenReceived(String tokenString) {
                // The fetch result is handled by the observer registered in onCreate.
                purchaseFlowViewModel.fetchVirtualCardByPan(response.getNewMediaOrdered().get(0).getDpan(), PurchaseFlowVM.FetchType.DPAN);
            }

            @Override
            public void onTokenError(String error) {
                List<String> params = new ArrayList<>();
                params.add("tokenGenerationFailed for getAnonymousVcB2cToken");
                params.add("errorMessage: ".concat(error));
                params.add("LOGIN_TYPE" + sharedPreferences.getString("login_type"));
                FirebaseLog.getInstance().logException(params, new Exception("VCPurchaseFlowException"));
                showDefaultError();
            }
        });
    }

    /**
     * Hides the up button and sets stepStarted, so back no longer walks through the earlier steps.
     * The sales order ids are copied from the first status item before the email or token branch
     * runs, because saveEmailAddress and startTokenFlow both read them. Each id is updated only
     * when that item and field are non-null, and otherwise keeps its earlier value.
     */
    public final void showCompletionStep(PurchaseSyncResponse purchaseSyncResponse, String nickName, int stepCounter) {

        this.purchaseSyncResponse = purchaseSyncResponse;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        stepStarted = true;

        if (purchaseSyncResponse != null && purchaseSyncResponse.getSalesOrderStatusItems() != null
                && !purchaseSyncResponse.getSalesOrderStatusItems().isEmpty() && purchaseSyncResponse.getSalesOrderStatusItems().get(0) != null
                && purchaseSyncResponse.getSalesOrderStatusItems().get(0).getVisibleSalesOrderId() != null) {
            visibleSalesOrderId = purchaseSyncResponse.getSalesOrderStatusItems().get(0).getVisibleSalesOrderId();
        }

        if (purchaseSyncResponse != null && purchaseSyncResponse.getSalesOrderStatusItems() != null
                && !purchaseSyncResponse.getSalesOrderStatusItems().isEmpty() && purchaseSyncResponse.getSalesOrderStatusItems().get(0) != null
                && purchaseSyncResponse.getSalesOrderStatusItems().get(0).getSalesOrderUuid() != null) {
            salesOrderUuid = purchaseSyncResponse.getSalesOrderStatusItems().get(0).getSalesOrderUuid();
        }

        // Every login type except BrandNewCustomer goes to saveEmailAddress; BrandNewCustomer
        // starts the token flow. Either call starts before the completion fragment is committed.
        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.BrandNewCustomer)) {
            saveEmailAddress();
        } else {

            startTokenFlow(purchaseSyncResponse);

        }

        Fragment fragment = new VcPurchaseCompletionFragment();
        Bundle bundle = new Bundle();
        // The completion fragment gets the nickname and the same sync response used for the ids
        // above.
        bundle.putString("NickName", nickName);
        bundle.putParcelable("PURCHASE_SYNC_RESPONSE", purchaseSyncResponse);
        bundle.putInt("StepCounter", stepCounter);
        bundle.putInt("TotalStepCounter", totalStepCounter);
        bundle.putString("StepLanguage", sharedPreferences.getString("languageselect"));
        fragment.setArguments(bundle);

        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.container, fragment, "VcPurchaseCompletionFragment");
            transaction.addToBackStack("VcPurchaseCompletionFragment");
            transaction.commit();
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
        }


    }

    /**
     * Same set-up as showCompletionStep, but without touching the sales order ids, the email or
     * the token.
     */
    public final void showNickNameStep(PurchaseSyncResponse response, int stepCounter) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        stepStarted = true;

        Fragment fragment = new VcPurchaseFlowNickNameFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PURCHASE_SYNC_RESPONSE", response);
        bundle.putInt("StepCounter", stepCounter);
        bundle.putInt("TotalStepCounter", totalStepCounter);
        bundle.putString("StepLanguage", sharedPreferences.getString("languageselect"));
        fragment.setArguments(bundle);

        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.container, fragment, "VcPurchaseFlowNickNameFragment");
            transaction.addToBackStack("VcPurchaseFlowNickNameFragment");
            transaction.commit();
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
        }

    }

    /**
     * Unlike the nickname and completion steps, this leaves the up button and stepStarted
     * unchanged, so back can still leave the landing step.
     */
    public final void showLandingStep(int stepCounter) {
        try {
            Fragment fragment = new VcPurchaseFlowLandingFragment();
            Bundle bundle = new Bundle();


            bundle.putInt("StepCounter", stepCounter);
            bundle.putInt("TotalStepCounter", totalStepCounter);
            bundle.putString("StepLanguage", sharedPreferences.getString("languageselect"));
            fragment.setArguments(bundle);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.container, fragment, "VcPurchaseFlowLandingFragment");
            transaction.addToBackStack("VcPurchaseFlowLandingFragment");
            transaction.commit();
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
        }


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1023) {
            if (resultCode == RESULT_OK) {
                flowBundle.putString("nfc_process_flow", "onActivityResult:VcPurchaseFlowActivity:getSaveLinkToken call");
                logAnalyticsEvent("NFC_TRANSFER_FLOW", "VcPurchaseFlowActivity", flowBundle);
                new VcPurchaseCompletionFragment().saveToWallet();
            } else {
                Bundle bundle = new Bundle();
                try {
                    // Building the device string is wrapped on its own, so a failure there is
                    // logged and the event is still sent with the other fields.
                    String device = Build.MANUFACTURER + Build.MODEL;
                    bundle.putString("wallet_Error_device", "15002:" + device);

                } catch (Exception e) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
                }
                bundle.putString("Exception_message", "TAP_AND_PAY_NO_ACTIVE_WALLET: 15002");
                bundle.putString("DEVICE_ID", Util.getAndroidId());
                logAnalyticsEvent("GoogleGetLinkingTokenFailure", "VcPurchaseFlowActivity", bundle);

                showAlertDialog(this, "", getString(R.string.error_card_adding_wallet_failed), false);
            }
        } else {
            if (requestCode == 101 && resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    MediaInstances mediaInstances = new MediaInstances();
                    String selectedDisplayText = "";
                    GetDisplayTextForVCResponse displayText;

                    // This replaces the application's cached user info, but this activity's
                    // userInfo and customerId are not refreshed.
                    if (data.hasExtra("userInfo")) {
                        UserInfoModelDO receivedUserInfo = (UserInfoModelDO) data.getExtras().getSerializable("userInfo");
                        BaseApplication.getAppContext().setUserInfoModelDO(receivedUserInfo);
                    }

                    if (data.hasExtra("SelectedDisplayText")) {
                        selectedDisplayText = data.getExtras().getString("SelectedDisplayText");
                    }
                    if (data.hasExtra("DisplayText")) {
                        displayText = (GetDisplayTextForVCResponse) data.getExtras().getSerializable("DisplayText");
                    } else {
                        displayText = null;
                    }

                    String selectedLanguage = sharedPreferences.getString("languageselect");
                    // LoadPassFragment opens only when the DisplayText extra was present.
                    // selectedDisplayText starts as an empty string, so a missing
                    // SelectedDisplayText extra does not stop it.
                    if (selectedDisplayText != null && selectedLanguage != null && displayText != null) {
                        try {
                            Bundle bundle = new Bundle();
                            Fragment fragment = new LoadPassFragment();
                            bundle.putBoolean("IS_NEW_VC_CARD", true);
                            bundle.putSerializable("mediaInstances", mediaInstances);
                            bundle.putString("SelectedDisplayText", selectedDisplayText);
                            bundle.putString("SelectedLanguage", selectedLanguage);
                            bundle.putBoolean("isExploreByTouchEnabled", isTalkBackEnabled());
                            bundle.putSerializable("DisplayText", displayText);
                            bundle.putString("CustomerId", customerId);
                            // LoadPassFragment is given step 0, while every other step here starts
                            // at 1.
                            bundle.putInt("StepCounter", 0);
                            bundle.putInt("TotalStepCounter", totalStepCounter);

                            fragment.setArguments(bundle);


                            FragmentManager fragmentManager = getSupportFragmentManager();
                            try {
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.container, fragment, "LoadPassFragment");
                                transaction.addToBackStack("LoadPassFragment");
                                transaction.commit();
                            } catch (Exception e) {
                                LoggerImp.getInstance().e(e.getMessage());
                            }
                        } catch (Exception e) {
                            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
                        }
                    }
                }
            } else if (requestCode == 100) {
                Intent intent = new Intent();
                handleFlowExit();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag("CCLoadFundFragment");
                Fragment loadPassFragment = fragmentManager.findFragmentByTag("LoadPassFragment");
                // CCLoadFundFragment takes the result when both fragments are present; when
                // neither is found, the result is dropped.
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                } else if (loadPassFragment != null) {
                    loadPassFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The base class's back handling runs first. While no nickname or completion step has
        // started, one more entry is popped if more than one remain after it; otherwise the
        // activity finishes. For example, three remaining entries drop to two, and one remaining
        // entry finishes the activity.
        super.onBackPressed();

        if (!stepStarted) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
                return;
            }
            finish();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow uses the same back logic. Other items return false without being passed to
        // the base class.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * A Registered login goes to the landing page only when b2cClaims is non-null, and otherwise
     * stays on this screen. Other logins finish. Unlike exitFlow, no silent policy token is
     * requested.
     */
    public final void handleFlowExit() {
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            if (b2cClaims != null) {
                goToLandingPage();
            }
        } else {
            finish();
        }
    }

}
