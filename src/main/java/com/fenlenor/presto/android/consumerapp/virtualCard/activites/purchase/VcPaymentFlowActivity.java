/*
 * Starts a payment by requesting a ticket as soon as the screen is created, then reacts to the
 * presenter's callbacks. onCreate fills a GetTicketRequestModel with fixed profile, channel,
 * media, language, account id and amount, plus a fresh order number, and passes it to
 * PaymentPresenter. The presenter reports back through the PaymentFlowListener methods implemented
 * here. An approved ticket launches the card payment activity through the registered result
 * launcher, carrying the ticket id. A ticket that is not approved, or any error, ends the screen
 * with RESULT_CANCELED, and most other callbacks are empty.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import paymentflow.PaymentFlowListener;

import presenters.PaymentPresenter;

import repositories.PaymentRepository;

import plugins.PluginRegistry;

import adapters.CallbackAdapter;

import factories.DefaultFactory;

import logs.LogRecorder;

import account.AccountRepository;

import analytics.AnalyticsManager;

import appstate.AppStateHolder;

import config.AppConfig;
import config.ConfigPreferences;

import network.ConnectivityTracker;
import network.NetworkSettings;

import security.TokenManager;

import storage.StorageManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Q_2;

import com.android.volley.RequestQueue;
import com.google.firebase.appcheck.internal.b_2;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.AppComponent;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;

public class VcPaymentFlowActivity extends AppBaseActivity implements View.OnClickListener, PaymentFlowListener {
    public RequestQueue requestQueue;
    public static final int DEFAULT_INT = 0;

    /**
     * Registered in onCreate, because AndroidX requires registerForActivityResult to be called
     * before the activity reaches STARTED.
     */
    public ActivityResultLauncher resultLauncher;

    public PaymentPresenter paymentPresenter;
    public PaymentRepository paymentRepository;

    @Override
    public final void injectDependencies(AppComponent component) {
        // Registers a callback adapter with PluginRegistry on each injection, before any provider
        // is read.
        PluginRegistry.register(new CallbackAdapter(8, new DefaultFactory(21)));
        AppComponent root = component.rootComponent;
        baseRequestQueue = (RequestQueue) root.requestQueueProvider.get();
        accountRepository = (AccountRepository) root.accountRepositoryProvider.get();
        storageManager = (StorageManager) root.storageManagerProvider.get();
        connectivityTracker = (ConnectivityTracker) root.connectivityTrackerProvider.get();
        baseApplication = (BaseApplication) root.baseApplicationProvider.get();
        networkSettings = (NetworkSettings) root.networkSettingsProvider.get();
        appConfig = (AppConfig) root.appConfigProvider.get();
        analyticsManager = (AnalyticsManager) root.analyticsManagerProvider.get();
        tokenManager = (TokenManager) root.tokenManagerProvider.get();
        ConfigPreferences configPreferences = (ConfigPreferences) root.configPreferencesProvider.get();
        appStateHolder = (AppStateHolder) root.appStateHolderProvider.get();
        // requestQueue and paymentRepository are both handed to the presenter in onCreate, so
        // injection has to have filled them by then.
        requestQueue = (RequestQueue) root.requestQueueProvider.get();
        paymentRepository = (PaymentRepository) root.paymentRepositoryProvider.get();

    }

    @Override
    public final String getScreenName() {
        return screenTitle;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vc_payment_flow);

        // The callback given here receives the result of the payment activity launched from
        // onTicketReceived.
        resultLauncher =
                registerForActivityResult(new Q_2(2), new b_2(13, this));


        // Passes this activity as the listener, so every presenter result arrives through the
        // callback methods below.
        paymentPresenter = new PaymentPresenter(this, requestQueue, paymentRepository);
        GetTicketRequestModel getTicketRequestModel = new GetTicketRequestModel();
        String acctId = "00000000-0000-0000-0000-000000000000";


        getTicketRequestModel.setPaymentProfileType("PURCHASE");
        getTicketRequestModel.setChannelType("SELF_MOBILE_APP");
        getTicketRequestModel.setMediaType("CRDNC");

        getTicketRequestModel.setAccountId(acctId);
        // Each order number comes from generateOrderNumber at the moment the request is built.
        getTicketRequestModel.setOrderNumber(PaymentPresenter.generateOrderNumber());

        PaymentPresenter.generateOrderNumber();
        int amount = 10600;
        getTicketRequestModel.setAmount(amount);

        getTicketRequestModel.setLanguage("EN_CA");

        // The answer comes back through onTicketReceived on success or onError on failure.
        paymentPresenter.requestTicket(getTicketRequestModel);


    }

    @Override
    public final void onAutoLoadPurchased(AutoLoadPurchaseResponseModel model) {

    }

    @Override
    public final void onTicketReceived(GetTicketResponse ticket) {
        // The status is compared ignoring case, so "approved" also passes; a null status throws
        // before either branch runs.
        if (ticket.getAcceptanceStatus().equalsIgnoreCase("APPROVED")) {
            String ticketId = ticket.getTicket();
            Intent intent = new Intent(VcPaymentFlowActivity.this, VcMonarisPaymentActivity.class);
            intent.putExtra("ticketId", ticketId);
            // Only the ticket id is passed on; the payment activity's outcome returns through the
            // launcher callback.
            resultLauncher.launch(intent);
        }
        else {
            // Reports cancellation to the launching activity with an intent that has no extras,
            // then closes this screen.
            Intent paymentResult = new Intent();
            setResult(Activity.RESULT_CANCELED, paymentResult);
            finish();
        }
    }

    @Override
    public final void onPurchaseSynced(PurchaseSyncResponse response) {

    }

    @Override
    public final void onPaymentMeanRegistered(CreateRegisterPaymentMeanResponse createRegisterPaymentMeanResponse) {

        // A null response is ignored. A non-null one is only serialized with Gson here, with no
        // change to the screen.
        if (createRegisterPaymentMeanResponse == null) {

            return;
        }
        LogRecorder.getInstance();
        new Gson().toJson(createRegisterPaymentMeanResponse);

    }

    @Override
    public final void onRegisteredPaymentMethodsReceived(GetRegisterPMsForCustomerResponse getRegisterPMsForCustomerResponse) {

    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onStarted() {

    }

    /**
     * Handles every error the same way as a declined ticket; neither the title nor the throwable
     * is read.
     */
    @Override
    public final void onError(String title, Throwable response) {
        Intent paymentResult = new Intent();
        setResult(Activity.RESULT_CANCELED, paymentResult);
        finish();
    }

    @Override
    public final void onAccountCreated(CreateAccountResponse response) {

    }
}
