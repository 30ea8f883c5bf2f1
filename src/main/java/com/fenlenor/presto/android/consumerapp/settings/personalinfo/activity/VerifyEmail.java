/*
 * Shows the email verification screen and lets the user ask for the verification email again.
 * onCreate reads the customer, customer id, registration info and email from the launching intent,
 * fills the message text, and finishes when no customer was passed. Tapping the resend row logs an
 * analytics event and hands a PendingAction to runWithValidSession with a refresh-token request
 * type. resendVerificationEmail builds the resend URL from customerId and queues a Volley request
 * that completes a RequestFuture. It then delivers the outcome to a ResultConsumer observed on the
 * foreground scheduler.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import verification.EmailVerificationService;

import async.FutureSources;

import config.AppConfig;
import config.ConfigPreferences;

import bindings.VerifyEmailBinding;

import security.TokenManager;

import listeners.ResultConsumer;

import network.ConnectivityTracker;
import network.NetworkSettings;

import di.ActivityModule;

import account.AccountRepository;

import storage.StorageManager;

import analytics.AnalyticsManager;

import appstate.AppStateHolder;

import actions.PendingAction;

import tokens.TokenRequestType;

import api.ApiEndpoints;

import schedulers.AppSchedulers;

import streams.StreamOperators;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.fenlenor.presto.android.consumerapp.AppComponent;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.cartridge.RequestDescriptor;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.ResendverificationemailResponseModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.request.ResendVerificationEmailRequest;

public class VerifyEmail extends AppBaseActivity implements View.OnClickListener {

    public EmailVerificationService verificationService;
    public TextView verifyMessageView;
    public VerifyEmailBinding binding;
    public static final int DEFAULT_INT = 0;
    /**
     * A second queue from the same provider as baseRequestQueue; resendVerificationEmail adds its
     * request to this one.
     */
    public RequestQueue requestQueue;
    public Customer customer;
    /**
     * Written by onCreate and copied into the request class's static field just before the URL is
     * built.
     */
    public String customerId;

    @Override
    public final void injectDependencies(AppComponent component) {
        // Providers are read from the parent of the component returned by plus with an
        // ActivityModule, not from rootComponent; that graph is also the source of the email
        // verification service.
        AppComponent root = (AppComponent) component.plus(new ActivityModule(3)).parentComponent;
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
        verificationService = (EmailVerificationService) root.emailVerificationServiceProvider.get();
        requestQueue = (RequestQueue) root.requestQueueProvider.get();
    }

    @Override
    public final String getScreenName() {
        return screenTitle;
    }


    @Override
    public void onClick(View view) {
        // Drops the tap before any logging or work whenever the base activity's isClickAllowed
        // check fails.
        if (!AppBaseActivity.isClickAllowed())
            return;

        // Only a view whose id is txtOption1 triggers work; any other id falls through and nothing
        // is done.
        switch (view.getId()) {
            case R.id.txtOption1:
                logAnalyticsEvent(getString(R.string.toast_resend_verification_email_title), screenTitle, null);
                // The resend is not called directly here. The PendingAction goes through the base
                // activity's session check with a refresh-token request type.
                this.runWithValidSession(new PendingAction(5,this), "", "VerifyEmail", TokenRequestType.Refresh_Token);
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VerifyEmailBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_verify_email, null, false);
        setContentView(binding.g_3);

        verifyMessageView = binding.messageText;
        binding.resendOption.setOnClickListener(this);
        // screenTitle is assigned here, so getScreenName and the analytics call in onClick report
        // this title only once onCreate has run.
        screenTitle = getString(R.string.txt_emailVerify_Button);
        setToolbarTitle(getString(R.string.txt_emailVerify_Button));
        setToolbarSubtitle(getString(R.string.toast_header_email_verification));
        if (getSupportActionBar() != null) {
            getSupportActionBar().p(true);
        }

        if (getIntent() != null) {
            customer = (Customer) getIntent().getSerializableExtra("Customer");
        }

        // The later intent block reads "customerId" again without these checks, so its value is
        // the one kept; a missing extra leaves customerId null.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("customerId") ) {
            customerId = getIntent().getStringExtra("customerId");
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("RegisteredCustomerInfo") ) {
            registeredCustomerInfo = (RegisterCreateCustomerEnhancedResponseModel) getIntent().getSerializableExtra("RegisteredCustomerInfo");
        }
        if (getIntent() != null) {
            Intent intent = getIntent();
            String customerEmail = intent.getStringExtra("Email");
            customerId =  intent.getStringExtra("customerId");
            // The message is the subtitle, a space, the email, and then the detail text with no
            // separator. A missing "Email" extra is concatenated as the text "null".
            verifyMessageView.setText(getString(R.string.txt_verifyEmail_subTitle)+" "+ customerEmail + getString(R.string.txt_verifyEmail_detail));
        }

        // Runs after every view is populated, so a launch without a "Customer" extra still does
        // the setup above before closing.
        if (customer == null)
            finish();
    }

    /**
     * Shows progress, then builds the URL from the static customerId field. For example, id "abc"
     * appends the path CIAMPFM/api/customer/resendverificationemail/abc?api-version=1.0 to the
     * base builder.
     */
    public final void resendVerificationEmail() {
        showProgressDialog();
        RequestFuture<ResendverificationemailResponseModel> future = RequestFuture.newFuture();
        ResendVerificationEmailRequest.customerId = customerId;
        ApiEndpoints.getInstance();
        Uri.Builder builder = ApiEndpoints.newUriBuilder();
        // appendEncodedPath does not escape its argument, so the id and the query string are
        // inserted as given.
        builder.appendEncodedPath("CIAMPFM/api/customer/resendverificationemail/"
                + ResendVerificationEmailRequest.customerId
                + "?api-version=1.0");
        RequestDescriptor descriptor = ApiEndpoints.createRequestDescriptor(0, builder.build().toString());
        // The future is passed as both the success listener and the error listener, so either
        // outcome completes it.
        Request request = new ResendVerificationEmailRequest(descriptor, future, future);
        request.setShouldCache(false);
        // The first attempt times out after 30000 ms. Volley then retries once, with the timeout
        // raised by 30000 × 1.0 to 60000 ms, for at most two attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        requestQueue.add(request);
        // The future is wrapped as a source on the background scheduler and observed on the
        // foreground scheduler before ResultConsumer receives it.
        StreamOperators.observeOn(FutureSources.fromFuture(future, AppSchedulers.background), AppSchedulers.foreground)
                .subscribe(new ResultConsumer(3, this));
    }
}
