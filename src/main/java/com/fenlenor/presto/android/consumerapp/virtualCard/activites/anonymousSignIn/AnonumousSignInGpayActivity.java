/*
 * Lets the user sign in with a card already held in the device's wallet, or start buying a new
 * one. In onCreate the intent extras pick one of three paths. A "dpan" extra fetches that virtual
 * card straight away. A "FromScreen" value of "getNewGPayCard" shows the new-customer layout. With
 * neither extra, the active wallet id is requested through TapAndPay and used to load the wallet's
 * cards into a list. Four GpayScreenObserver instances, indexed 0 to 3, take the view model's
 * wallet, virtual-card, error and loader streams and write back into this activity's public
 * fields. A chosen card's dpan must pass the token manager before its virtual card is fetched.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.tapandpay.zzag;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.auto.factory.processor.MergedAppHelpers;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAnonumousSignInGpayBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.enums.CardTransferStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.AnonymousVcGpayDpanMediaAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin.VirtualAnonumousSigninGpayModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletRequestModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.B2cTokenCallbacks;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.AnonymousVCVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;


/**
 * GpayScreenObserver reads and writes the public fields below directly, so renaming or retyping
 * them changes that class too.
 */
public class AnonumousSignInGpayActivity extends AppBaseActivity implements View.OnClickListener {

    public ActivityAnonumousSignInGpayBinding binding;
    /**
     * Computed once when the class loads and attached to the analytics bundles sent from the
     * wallet flow.
     */
    public static final String deviceId = Util.getAndroidId();
    public Bundle analyticsBundle;
    public AnonymousVcGpayDpanMediaAdapter mediaAdapter;
    /**
     * Holds the fpans shown in the list, in the same order as walletCards, so an index in one
     * points at the same card in the other.
     */
    public ArrayList<String> cardFpans;
    /**
     * Briefly holds the adapter's selected fpan, then is overwritten with that card's dpan before
     * the token flow starts.
     */
    public String selectedDpan = "";
    /**
     * Stays null until the first wallet response reaches observer index 0.
     */
    public List<GetCardsFromWalletObject> walletCards = null;
    public RequestFocus requestFocus;
    public AnonymousVCVM viewModel;
    /**
     * Filled by the members injector from injectComponent; onCreate reads viewModelFactory, so
     * injection must already have run by then.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public AppSharePreferences preferences;
    @Inject
    public AnonymousB2cTokenManager tokenManager;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Builds a sign-in subcomponent around a new module and injects the three @Inject fields
        // of this activity.
        systemComponent.createVirtualAnonymousSignInComponent(new VirtualAnonumousSigninGpayModule()).injectAnonymousSignInActivity(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the binding root then becomes the whole
        // content view.
        binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_anonumous_sign_in_gpay, null, false, null);
        setContentView(binding.getRoot());
        // Scoped to this activity, so the same AnonymousVCVM instance is returned after a
        // configuration change.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnonymousVCVM.class);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requestFocus = new RequestFocus();
        analyticsBundle = new Bundle();
        binding.backButton.setOnClickListener(this);
        binding.fetchTokenButton.setOnClickListener(this);
        binding.getCardButton.setOnClickListener(this);

        String screenSubTitle = getString(R.string.screen_signin_presto);
        // Created before the branches so the wallet observer can clear and refill it whichever
        // path ran.
        cardFpans = new ArrayList<>();
        // A "dpan" extra wins over "FromScreen"; its card result arrives through observer index 1.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("dpan")) {
            String dpan = getIntent().getExtras().getString("dpan");
            if (dpan != null) {
                viewModel.fetchVirtualCard(dpan);

            }
        } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("FromScreen")) {
            String fromScreen = getIntent().getExtras().getString("FromScreen");
            // Any other FromScreen value leaves the layout as inflated and starts no fetch.
            if (fromScreen.equalsIgnoreCase("getNewGPayCard")) {
                setCardListVisible(false);
            }
        }else {
            // The list and its adapter are set up only on this path, so mediaAdapter stays null on
            // the other two. onClick checks for null before reading a selection.
            fetchActiveWalletId();
            // The adapter gets the cardFpans list itself, so the observer's clear-and-refill
            // followed by notifyDataSetChanged redraws it.
            mediaAdapter = new AnonymousVcGpayDpanMediaAdapter(this, cardFpans);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                    this, RecyclerView.VERTICAL, false);
            binding.dpanRecyclerView.setLayoutManager(mLayoutManager);
            MergedAppHelpers.setDefaultItemAnimator(binding.dpanRecyclerView);
            binding.dpanRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            binding.dpanRecyclerView.setAdapter(mediaAdapter);
        }
        // Tied to this activity's lifecycle. Each index fixes which payload type the observer
        // casts to: 0 wallet response, 1 virtual card result, 2 error, 3 loader status.
        viewModel.walletResponseLiveData.observe(this, new GpayScreenObserver(this, 0));
        viewModel.getResultLiveData().observe(this, new GpayScreenObserver(this, 1));
        viewModel.getErrorLiveData().observe(this, new GpayScreenObserver(this, 2));
        viewModel.getLoaderStatus().observe(this, new GpayScreenObserver(this, 3));
    }

    /**
     * Fetch active wallet id.
     */

    public final void fetchActiveWalletId() {
        // Collects breadcrumbs across the callbacks, but they are only sent when the outer catch
        // runs.
        ArrayList<String> logs = new ArrayList<>();
        Bundle analytics = new Bundle();
        try {
            // With no wallet installed, the miss is logged and the wallet is opened, and no
            // progress dialog is shown.
            if (!Util.isWalletInstalled(this)) {
                analytics.putString("wallet_data", "callGetActiveDpanListFromWallet()");
                analytics.putString("DEVICE_ID", deviceId);
                logAnalyticsEvent("GooglePayNotInstalled", "AnonumousSignInGpayActivity", analytics);
                Util.openGoogleWallet(this);
            } else {
                // This dialog is dismissed in the success branch, in the failure listener and in
                // the cancel listener.
                showProgressDialog();
                // A new TapAndPay client is built on every call; the same instance is reused below
                // to create a wallet.
                zzag tapAndPayClient = new zzag(this, this, TapAndPay.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
                tapAndPayClient.getActiveWalletId().addOnCompleteListener(new OnCompleteListener<String>() {

                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            String walletId = task.getResult();
                            logs.add("wallet_data=>walletId generated");
                            analytics.putString("wallet_data", "walletId generated");
                            analytics.putString("DEVICE_ID", deviceId);
                            logAnalyticsEvent("AnonymousGoogleActiveWalletIdSuccess", "AnonumousSignInGpayActivity", analytics);
                            dismissProgressDialog();
                            //Save LoginType in Shared preferences
                            AppSharePreferences preferences = AppSharePreferences.getInstance((BaseApplication.getAppContext()));
                            // Stores the value that LoginTypeEnum.getValue returns for
                            // BrandNewCustomer, while the get-card button stores the bare enum
                            // name under the same key.
                            preferences.putString("login_type", LoginTypeEnum.getValue(LoginTypeEnum.BrandNewCustomer.name()));
                            GetFromWalletRequestModel getFromWalletRequestModel = new GetFromWalletRequestModel();
                            getFromWalletRequestModel.setWalletId(walletId);
                            // Setting SHOW_LOADER makes observer index 3 show the progress dialog
                            // again while the cards are fetched.
                            viewModel.getMutableLoaderStatus().setValue(LoaderStatus.SHOW_LOADER);
                            viewModel.fetchCardsFromWallet(getFromWalletRequestModel);

                        } else {
                            ApiException apiException = (ApiException) task.getException();
                            if (apiException != null && apiException.getStatusCode() == 15002) {
                                // No active wallet on this device: ask the wallet to create one
                                logs.add("data: Code: " + apiException.getStatusCode());
                                // Flags a dashboard refresh for later, since a wallet is about to
                                // be created.
                                if (sharedPreferences != null) {
                                    sharedPreferences.putBoolean("IS_DASHBOARD_REFRESH_ENABLED", true);
                                }
                                analytics.putString("DEVICE_ID", deviceId);
                                logAnalyticsEvent("CREATE_WALLET_CALL", "AnonumousSignInGpayActivity", analytics);
                                // Request code 1022 routes the wallet-creation result to
                                // onActivityResult, which calls this method again on RESULT_OK.
                                tapAndPayClient.createWallet(AnonumousSignInGpayActivity.this, 1022);
                            } else if (apiException != null) {
                                logs.add("Code:" + apiException.getStatusCode());
                                // Guards only the string built from the status code and Build
                                // fields, so a failure here does not stop the analytics event or
                                // the alert.
                                try {
                                    analytics.putString("wallet_Error_device", apiException.getStatusCode() + ":" + Build.MANUFACTURER + Build.MODEL);
                                } catch (Exception e) {
                                    MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
                                }
                                analytics.putString("Exception_message", "Code:" + apiException.getStatusCode() + "|| Status:" + apiException.getStatus());
                                logAnalyticsEvent("AnonymousGoogleActiveWalletIdFailed", "AnonumousSignInGpayActivity", analytics);
                                showAlertDialog(AnonumousSignInGpayActivity.this, "", getString(R.string.error_wallet), true);
                            } else {
                                logs.add("ApiException is null");
                                try {
                                    analytics.putString("wallet_Error_device", "NULL_Error_Code:" + Build.MANUFACTURER + Build.MODEL);
                                } catch (Exception e) {
                                    MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
                                }
                                analytics.putString("Exception_message", "NULL_Error_Code");
                                logAnalyticsEvent("AnonymousGoogleActiveWalletIdFailed", "AnonumousSignInGpayActivity", analytics);
                                // A cancelled task already gets an alert from the cancel listener
                                // below, so skipping it here avoids a second dialog.
                                if (!task.isCanceled()) {
                                    showAlertDialog(AnonumousSignInGpayActivity.this, "", getString(R.string.error_wallet), true);
                                }
                            }
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception exception) {
                        dismissProgressDialog();
                        try {
                            analytics.putString("wallet_Error_device", "ActiveWalletId-failure():" + Build.MANUFACTURER + Build.MODEL);
                        } catch (Exception e) {
                            MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
                        }
                        logAnalyticsEvent("GoogleActiveWalletIdFailed", "error - " + exception.getMessage(), analytics);
                    }
                }).addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public final void onCanceled() {
                        dismissProgressDialog();
                        showAlertDialog(AnonumousSignInGpayActivity.this, "", getString(R.string.error_wallet), true);
                    }
                });
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while the call is being set up; exceptions inside the
            // callbacks happen later and are not caught here.
            MergedAppHelpers.logExceptionWithInfo(logs, e);
        }

    }

    /**
     * Shows exactly one of the two layouts: the card list when true, the new-customer layout when
     * false.
     */
    public final void setCardListVisible(boolean visible) {
        if (visible) {
            binding.availableCardLayout.setVisibility(View.VISIBLE);
            binding.brandNewCustomerLayout.setVisibility(View.GONE);
        } else {
            binding.availableCardLayout.setVisibility(View.GONE);
            binding.brandNewCustomerLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the wallet-creation request code is handled; any other result goes to super alone.
        if (requestCode == 1022) {
            if (resultCode == Activity.RESULT_OK) {
                analyticsBundle.putString("nfc_process_flow", "onActivityResult:AnonumousSignInGpayActi:GetActiveDpanListFromWallet call");
                logAnalyticsEvent("NFC_TRANSFER_FLOW", "AnonumousSignInGpayActi", analyticsBundle);
                // Wallet created, so the id lookup starts again from the top, this time with a
                // wallet present.
                fetchActiveWalletId();
            } else {
                // A fresh local Bundle hides the field of the same name, so these failure keys
                // never build up in the field.
                Bundle analyticsBundle = new Bundle();
                try {
                    analyticsBundle.putString("wallet_Error_device", "15002:" + Build.MANUFACTURER + Build.MODEL);
                } catch (Exception e) {
                    MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
                }
                analyticsBundle.putString("Exception_message", "TAP_AND_PAY_NO_ACTIVE_WALLET: 15002");
                logAnalyticsEvent("GoogleActiveWalletIdFailed", "GoogleWalletSaveLinkPresenter", analyticsBundle);
                showAlertDialog(this, "", getString(R.string.error_card_adding_wallet_failed), true);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // RequestFocus gets the first chance to consume back; the activity closes only if it does
        // not.
        if (!requestFocus.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                super.onBackPressed();
                break;
            case R.id.btnFetchToken:
                // Requires an adapter and a non-empty selection; otherwise the
                // registerCardtxtError alert below is shown.
                if (mediaAdapter != null && mediaAdapter.getSelectedItem() != null && !mediaAdapter.getSelectedItem().equals("")) {
                    selectedDpan = mediaAdapter.getSelectedItem();
                    if (selectedDpan != null && !selectedDpan.isEmpty()) {
                        // The selected item is an fpan, and its position in cardFpans picks the
                        // matching walletCards entry. For example, with cards A(f1,d1) and
                        // B(f2,d2), selecting f2 gives index 1, card B, and selectedDpan becomes
                        // d2.
                        int selectedIndex = cardFpans.indexOf(selectedDpan);
                        GetCardsFromWalletObject cardObj = walletCards.get(selectedIndex);
                        if (cardObj != null) {
                            selectedDpan = cardObj.getDpan();

                            boolean isFrLangSelected = false;
                            String currentLang = sharedPreferences.getString("languageselect");
                            if (currentLang.equalsIgnoreCase("fr")) {
                                isFrLangSelected = true;
                            }
                            // Saves a one-entry map such as {"d2":"ANON_VC_LOGIN"} as JSON,
                            // replacing any earlier value under CONVERT_CARD_STATUS.
                            Map<String, String> cardStatusMap = new LinkedHashMap<>();
                            cardStatusMap.put(selectedDpan, CardTransferStatus.ANON_VC_LOGIN.name());
                            final String LOOKUP_TABLE_KEY = new Gson().toJson(cardStatusMap);
                            sharedPreferences.putString("CONVERT_CARD_STATUS", LOOKUP_TABLE_KEY);
                            // Once a token arrives, the card is fetched by its dpan and the result
                            // comes back through observer index 1. selectedDpan is a field, so the
                            // callback reads whatever it holds at that moment.
                            tokenManager.startTokenFlow(this, selectedDpan, new B2cTokenCallbacks() {
                                @Override
                                public void onTokenReceived(String token) {
                                    viewModel.fetchVirtualCard(selectedDpan);

                                }

                                @Override
                                public void onTokenError(String errorMessage) {
                                    // A token error is only sent to FirebaseLog with the login
                                    // type; the user gets no dialog from this path.
                                    ArrayList<String> consoleLogs = new ArrayList<>();
                                    consoleLogs.add("tokenGenerationFailed for getAnonymousVcB2cToken");
                                    consoleLogs.add("errorMessage: ".concat(errorMessage));
                                    consoleLogs.add("LOGIN_TYPE" + sharedPreferences.getString("login_type"));
                                    FirebaseLog.getInstance().logException(consoleLogs, new Exception("AnonymousSignInException"));
                                }
                            });
                        } else {
                            showAlertDialog(this, "", getString(R.string.default_error), true);

                        }
                    } else {
                        showAlertDialog(this, "", getString(R.string.default_error), true);
                    }

                } else {
                    showAlertDialog(this, "", getString(R.string.registerCardtxtError), false);
                }
                break;
            case R.id.btnGetCard:
                // The bare enum name is stored here before the purchase walkthrough starts.
                preferences.putString("login_type", LoginTypeEnum.BrandNewCustomer.name());
                Intent newGPayCardIntent = new Intent(this, TranferFlowWalkthroughActivity.class);
                newGPayCardIntent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_PURCHASE");
                startActivity(newGPayCardIntent);
                // Finishing removes this screen, so back from the walkthrough does not return
                // here.
                finish();
                break;
        }

    }
}
