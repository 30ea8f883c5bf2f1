/*
 * Builds the notification options screen. Dependencies are first copied from the root component's
 * providers into fields inherited from the base activity. onCreate then inflates a data-bound
 * layout, sets the toolbar title, and reads the customer passed with the launching intent. Finally
 * it attaches one click listener to each of the two option rows, with the indices 0 and 1.
 */
package com.fenlenor.presto.android.consumerapp.settings;

import appstate.AppStateHolder;

import account.AccountRepository;

import config.AppConfig;
import config.ConfigPreferences;

import bindings.NotificationOptionsBinding;

import notifications.NotificationOptionClickListener;
import notifications.NotificationOptionsViewModel;

import security.TokenManager;

import network.ConnectivityTracker;
import network.NetworkSettings;

import storage.StorageManager;

import analytics.AnalyticsManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.a0_2;

import com.android.volley.RequestQueue;
import com.google.common.reflect.s_2;
import com.fenlenor.presto.android.consumerapp.AppComponent;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;

public class NotificationOptions extends AppBaseActivity {

    public NotificationOptionsBinding binding;
    public Customer customer;
    /**
     * Index given to the first option's listener; the second listener gets the literal 1, so the
     * two listeners differ only in this argument.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Reads from rootComponent rather than from the component passed in, and fills the inherited
     * service fields one provider at a time.
     */
    @Override
    public final void injectDependencies(AppComponent component) {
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
    }

    @Override
    public final String getScreenName() {
        return null;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the view is attached only by the
        // setContentView call that follows.
        binding = (NotificationOptionsBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_notification_options, null, false);
        setContentView(binding.g_3);
        binding.m(this);
        NotificationOptionsViewModel viewModel = (NotificationOptionsViewModel) new s_2((a0_2) this).w(NotificationOptionsViewModel.class);

        setToolbarTitle(getString(R.string.txt_notification_options_title));
        if (getSupportActionBar() != null) {
            getSupportActionBar().p(true);
        }

        // customer stays null when the intent has no "Customer" extra; unlike VerifyEmail, this
        // screen does not finish in that case.
        if (getIntent() != null) {
            Intent intent = getIntent();
            customer = (Customer) intent.getSerializableExtra("Customer");
        }


        // Both rows use the same listener type with this activity as context, and only the int
        // argument tells them apart.
        binding.firstOption.setOnClickListener(new NotificationOptionClickListener(this,DEFAULT_INT));
        binding.secondOption.setOnClickListener(new NotificationOptionClickListener(this,1));

    }



}
