/*
 * Shows and saves the user's push-notification settings for low funds, pass expiry, tap and
 * transaction alerts. onCreate inflates the bound layout and restores toggles, threshold labels
 * and seek-bar positions from PreferenceStore keys. When neither the funds nor the pass flag comes
 * out of preferences, it falls back to the Customer passed in the intent. It then decides which
 * settings or "off" layouts are visible and attaches listeners that receive this activity. onClick
 * reads the current toggles, funds seek bar and threshold labels and passes them to
 * NotificationSettingsUpdater, or shows a no-network dialog instead.
 */
package com.fenlenor.presto.android.consumerapp.notification;

import navigation.NavigationHelper;

import connectivity.NetworkChecker;

import session.SessionHelper;

import storage.PreferenceStore;
import storage.StorageHelper;

import databinding.ActivityPushNotificationsBinding;

import config.ConfigManager;

import notificationsettings.NotificationSettingsUpdater;
import notificationsettings.ToggleChangeListener;
import notificationsettings.SeekBarListener;

import callbacks.DialogCallback;

import api.ApiClient;
import api.ApiService;

import analytics.AnalyticsHelper;

import tracking.EventTracker;

import dialog.MessageDialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.AppComponent;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.notification.model.PushNotificationMaster;

import java.util.List;

/**
 * Registers itself as the click listener for the save button in onCreate, so onClick below
 * receives those clicks.
 */
public class PushNotificationsActivity extends AppBaseActivity implements View.OnClickListener {


    /**
     * Set while restoring state in onCreate; when either is true, the matching settings layout is
     * shown and its toggle checked, and the customer's server-side settings are not consulted.
     */
    public boolean fundsEnabled = false;
    public boolean passEnabled = false;
    public static final int defaultCode = 0;

    /**
     * These three are filled from the component providers in injectDependencies and passed on to
     * NotificationSettingsUpdater when saving.
     */
    public RequestQueue requestQueue;
    public ActivityPushNotificationsBinding binding;
    /**
     * The four layouts are looked up after the preference restore and must be assigned before the
     * visibility block in onCreate uses them.
     */
    public RelativeLayout fundsSettingsLayout;
    public RelativeLayout fundsOffLayout;
    public RelativeLayout passSettingsLayout;
    public RelativeLayout passOffLayout;
    public ApiClient apiClient;
    public PreferenceStore preferences;
    /**
     * Read from the intent extra "CustomerObj" and may stay null; the server-side fallback checks
     * each level of it for null before reading.
     */
    public Customer customer;

    @Override
    public final void injectDependencies(AppComponent applicationComponent) {
        // Calling getClass on the argument throws a NullPointerException here if the component is
        // null, before any provider is read.
        applicationComponent.getClass();
        AppComponent parent = applicationComponent.rootComponent;
        // Fills the base-class fields first, then this class's own requestQueue, apiClient and
        // preferences from the same providers, so both sets hold whatever each provider returns.
        injectedRequestQueue = (RequestQueue) parent.requestQueueProvider.get();
        sessionHelper = (SessionHelper) parent.sessionHelperProvider.get();
        analyticsHelper = (AnalyticsHelper) parent.analyticsHelperProvider.get();
        injectedApiClient = (ApiClient) parent.apiClientProvider.get();
        baseApplication = (BaseApplication) parent.baseApplicationProvider.get();
        apiService = (ApiService) parent.apiServiceProvider.get();
        injectedPreferences = (PreferenceStore) parent.preferenceStoreProvider.get();
        eventTracker = (EventTracker) parent.eventTrackerProvider.get();
        configManager = (ConfigManager) parent.configManagerProvider.get();
        StorageHelper storageHelper = (StorageHelper) parent.storageHelperProvider.get();
        navigationHelper = (NavigationHelper) parent.navigationHelperProvider.get();
        this.requestQueue = (RequestQueue) parent.requestQueueProvider.get();
        this.apiClient = (ApiClient) parent.apiClientProvider.get();
        this.preferences = (PreferenceStore) parent.preferenceStoreProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_notifications, null, false);
        View view = binding.getRoot();
        setContentView(view);

        // Replaces the injected preference store with the instance from
        // PreferenceStore.getInstance, so every later read and write in this activity goes through
        // that instance.
        this.preferences = PreferenceStore.getInstance(this);

        if (getIntent() != null) {
            Customer customer = (Customer) getIntent().getSerializableExtra("CustomerObj");
            this.customer = customer;
            if (customer != null) {
                customer.getId();
            }
        }

        // Restore the saved notification settings from preferences
        if(!preferences.getBoolean("epurse") && !preferences.getBoolean("pass") && !preferences.getBoolean("markinout") && !preferences.getBoolean("trxinout") && !preferences.getBoolean("IsPushNotificationEnabled")) {
            fundsEnabled = preferences.getBoolean("enabledfunds");
            passEnabled = preferences.getBoolean("enabledpass");
            if (preferences.getString("lowbalancetexts") != null && preferences.getString("lowbalancetexts").length() != 0) {
                String fundsVal = preferences.getString("lowbalancetexts");
                binding.fundsThresholdText.setText(getString(R.string.lbl_less_than_currency, fundsVal));
                // Seek-bar progress is the threshold minus one, so a saved "lowbalancetexts" of
                // "10" shows "10" in the label and moves the bar to 9.
                binding.fundsSeekBar.setProgress(com.fenlenor.presto.android.consumerapp.common.util.NumberUtils.parseInt(fundsVal) - 1);
            }
            if (preferences.getString("passthresholdtext") != null && preferences.getString("passthresholdtext").length() != 0) {
                int days = com.fenlenor.presto.android.consumerapp.common.util.NumberUtils.parseInt(preferences.getString("passthresholdtext"));
                // Any value of one or less, including zero, uses the singular day label; for
                // example, 3 gives the plural label and progress 2.
                if (days > 1) {
                    binding.passThresholdText.setText(getString(R.string.lbl_number_of_days, String.valueOf(days)));
                } else {
                    binding.passThresholdText.setText(getString(R.string.lbl_number_of_day, String.valueOf(days)));
                }
                binding.passSeekBar.setProgress(days - 1);
            }
        } else {
            if (preferences.getBoolean("epurse")) {
                fundsEnabled = true;
                String fundsVal = preferences.getString("epusebal");
                String fundAvailable;
                if (fundsVal != null && fundsVal.length() > 0) {
                    // Keeps only the part before the first dot, so an "epusebal" of "25.50" shows
                    // "25" and gives progress 24. "seekBarValue" then stores 25, but a value of 1
                    // is stored as 0 instead.
                    fundAvailable = fundsVal.split("\\.")[0];
                    binding.fundsThresholdText.setText(getString(R.string.lbl_less_than_currency, fundAvailable));
                    int seekBarProgress = com.fenlenor.presto.android.consumerapp.common.util.NumberUtils.parseInt(fundAvailable);
                    binding.fundsSeekBar.setProgress(seekBarProgress - 1);
                    if (seekBarProgress == 1)
                        preferences.putInt(0, "seekBarValue");
                    else
                        preferences.putInt(seekBarProgress, "seekBarValue");
                }
            } else {
                fundsEnabled = preferences.getBoolean("enabledfunds");
                if (preferences.getString("lowbalancetexts") != null && preferences.getString("lowbalancetexts").length() != 0) {
                    String fundsVal = preferences.getString("lowbalancetexts");
                    binding.fundsThresholdText.setText(getString(R.string.lbl_less_than_currency, fundsVal));
                    binding.fundsSeekBar.setProgress(com.fenlenor.presto.android.consumerapp.common.util.NumberUtils.parseInt(fundsVal) - 1);
                }
            }
            if (preferences.getBoolean("pass")) {
                passEnabled = true;
                String fundsVal = preferences.getString(" passbal");
                String fundAvailable;
                if (fundsVal != null && fundsVal.length() > 0) {
                    // Same whole-number truncation as funds: "7.0" becomes 7, picks the plural
                    // label, sets progress 6 and stores 7 under "seekBarValuePass"; a value of 1
                    // stores 0.
                    fundAvailable = fundsVal.split("\\.")[0];
                    int daysValue = com.fenlenor.presto.android.consumerapp.common.util.NumberUtils.parseInt(fundAvailable);
                    if (daysValue > 1) {
                        binding.passThresholdText.setText(getString(R.string.lbl_number_of_days, String.valueOf(daysValue)));
                    } else {
                        binding.passThresholdText.setText(getString(R.string.lbl_number_of_day, String.valueOf(daysValue)));
                    }
                    binding.passSeekBar.setProgress(daysValue - 1);
                    if (daysValue == 1)
                        preferences.putInt(0, "seekBarValuePass");
                    else
                        preferences.putInt(daysValue, "seekBarValuePass");
                }
            } else {
                passEnabled = preferences.getBoolean("enabledpass");
                if (preferences.getString("passthresholdtext") != null && preferences.getString("passthresholdtext").length() != 0) {
                    int daysValue = com.fenlenor.presto.android.consumerapp.common.util.NumberUtils.parseInt(preferences.getString("passthresholdtext"));
                    if (daysValue > 1) {
                        binding.passThresholdText.setText(getString(R.string.lbl_number_of_days, String.valueOf(daysValue)));
                    } else {
                        binding.passThresholdText.setText(getString(R.string.lbl_number_of_day, String.valueOf(daysValue)));
                    }
                    binding.passSeekBar.setProgress(daysValue - 1);
                }
            }

            // These two toggles are only ever checked here, never unchecked, so they keep their
            // layout default when the flag is false.
            if(preferences.getBoolean("markinout")) {
                binding.tapToggle.setChecked(true);
            }
            if(preferences.getBoolean("trxinout")) {
                binding.transactionToggle.setChecked(true);
            }
        }
        fundsSettingsLayout = (RelativeLayout) findViewById(R.id.notification_settings_funds_layout);
        fundsOffLayout = (RelativeLayout) findViewById(R.id.notification_settings_funds_off_layout);
        passOffLayout = (RelativeLayout) findViewById(R.id.notification_settings_pass_off_layout);
        passSettingsLayout = (RelativeLayout) findViewById(R.id.notification_settings_pass_layout);
        screenName = getString(R.string.title_activity_push_notifications);

        // Only the funds and pass seek bars and toggles depend on the flags restored above; the
        // header texts below do not.
        new Handler();

        if (getSupportActionBar() != null)
            getSupportActionBar().p(true);
        setHeaderTitle(getString(R.string.title_activity_push_notifications));
        setHeaderSubtitle(getString(R.string.tv_activity_profile_and_settings_notifications_settings));


        // Server-side fallback: entry 0 of the customer's PushNotificationMaster list drives the
        // funds controls and entry 1 the pass controls. A disabled entry leaves its layouts
        // unchanged.
        if (!fundsEnabled && !passEnabled) {
            if (customer != null && customer.getPersonalData() != null && customer.getPersonalData().getNotificationSettings() != null && customer.getPersonalData().getNotificationSettings().getPushNotificationMaster() != null) {
                List<PushNotificationMaster> pushNotification = customer.getPersonalData().getNotificationSettings().getPushNotificationMaster();
                if (pushNotification.size() > 0) {
                    if (pushNotification.get(0).getNotificationEnabled()) {
                        fundsOffLayout.setVisibility(View.GONE);
                        fundsSettingsLayout.setVisibility(View.VISIBLE);
                        binding.fundsToggle.setChecked(true);
                        // The double parameter is turned into text and cut at the dot, so 20.0
                        // becomes "20", sets progress 19 and stores 20 under "seekBarValue".
                        String fundsAmount = String.valueOf(pushNotification.get(0).getNotificationParameter()).split("\\.")[0];
                        binding.fundsThresholdText.setText(getString(R.string.lbl_less_than_currency, fundsAmount));
                        int currentProgress = com.fenlenor.presto.android.consumerapp.common.util.NumberUtils.parseInt(fundsAmount);
                        binding.fundsSeekBar.setProgress(currentProgress - 1);
                        if(currentProgress == 1)
                            preferences.putInt(0, "seekBarValue");
                        else
                            preferences.putInt(currentProgress, "seekBarValue");
                    }


                    // The size check keeps a one-element list from reading index 1.
                    if (pushNotification.size() > 1 && pushNotification.get(1).getNotificationEnabled()) {
                        passOffLayout.setVisibility(View.GONE);
                        passSettingsLayout.setVisibility(View.VISIBLE);
                        binding.passToggle.setChecked(true);
                        double daysValue = pushNotification.get(1).getNotificationParameter();
                        binding.passThresholdText.setText(getString(R.string.lbl_less_than_currency, String.valueOf(daysValue)));
                        // Casting drops the fraction, so 7.0 becomes 7, which gives the plural
                        // days label and progress 6; the label set just above is overwritten here.
                        int passBalance = (int) daysValue;
                        if (passBalance > 1) {
                            binding.passThresholdText.setText(getString(R.string.lbl_number_of_days, String.valueOf(passBalance)));
                        } else {
                            binding.passThresholdText.setText(getString(R.string.lbl_number_of_day, String.valueOf(passBalance)));
                        }
                        binding.passSeekBar.setProgress(passBalance - 1);
                    }


                } else {
                    // An empty list shows both "off" layouts and hides both settings layouts.
                    fundsSettingsLayout.setVisibility(View.GONE);
                    passSettingsLayout.setVisibility(View.GONE);
                    fundsOffLayout.setVisibility(View.VISIBLE);
                    passOffLayout.setVisibility(View.VISIBLE);
                }

            }

        } else {
            // When preferences supplied a flag, only the enabled side is switched to its settings
            // layout; the other side keeps its layout's initial visibility.
            if (fundsEnabled) {
                fundsOffLayout.setVisibility(View.GONE);
                fundsSettingsLayout.setVisibility(View.VISIBLE);
                binding.fundsToggle.setChecked(true);
            }
            if (passEnabled) {
                passOffLayout.setVisibility(View.GONE);
                passSettingsLayout.setVisibility(View.VISIBLE);
                binding.passToggle.setChecked(true);
            }
        }

        // Listeners are attached only after all restored state is applied, so the setChecked and
        // setProgress calls above happen before any listener is set. The integer argument differs
        // per control: tap 0, transaction 1, funds 2 and pass 3; for the seek bars, funds 0 and
        // pass 1.
        binding.fundsToggle.setOnCheckedChangeListener(new ToggleChangeListener(this, 2));
        binding.passToggle.setOnCheckedChangeListener(new ToggleChangeListener(this, 3));


        binding.fundsSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));


        binding.passSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // Sets the text each toggle reads out, taken from string resources referenced by raw id.
        binding.fundsToggle.setReadText(getString(2131887628));
        binding.passToggle.setReadText(getString(2131888194));
        binding.tapToggle.setReadText(getString(2131887227));
        binding.transactionToggle.setReadText(getString(2131887229));

        binding.tapToggle.setOnCheckedChangeListener(new ToggleChangeListener(this, 0));
        binding.transactionToggle.setOnCheckedChangeListener(new ToggleChangeListener(this, 1));
        binding.saveButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Ignores the click unless isSingleClick allows it, and acts only on the view whose id is
        // btn_proceed.
        if(AppBaseActivity.isSingleClick()) {

            if (view.getId() == R.id.btn_proceed) {
                // The progress dialog is shown before branching, so it is already up in all three
                // branches, including the no-network dialog path.
                showProgressDialog(getString(R.string.lbl_saving_changes), screenName, null);
                // With both toggles off, everything is disabled with no network check. Otherwise
                // the update call also receives the application context.
                if (!binding.fundsToggle.isChecked() && !binding.passToggle.isChecked()) {
                    // Both updater calls get the funds seek-bar progress but only the label text
                    // for pass, and the argument order differs between the two methods, so match
                    // parameters carefully when changing either call.
                    new NotificationSettingsUpdater().disableNotifications(PushNotificationsActivity.this, preferences,
                            customer, apiClient, requestQueue,
                            binding.fundsSeekBar.getProgress(), binding.fundsToggle.isChecked(),
                            binding.passThresholdText.getText().toString(),
                            binding.passToggle.isChecked(),
                            binding.fundsThresholdText.getText().toString());
                } else {
                    if (new NetworkChecker(this).isNetworkAvailable()) {
                        new NotificationSettingsUpdater().updateNotifications(PushNotificationsActivity.this, customer, apiClient,
                                requestQueue, preferences,
                                binding.fundsSeekBar.getProgress(),
                                binding.fundsToggle.isChecked(),
                                binding.passThresholdText.getText().toString(),
                                binding.passToggle.isChecked(),
                                binding.fundsThresholdText.getText().toString(),
                                getApplicationContext());
                    } else {
                        // The dialog callback is built with code 19 and this activity; the dialog
                        // cannot be cancelled, so the user has to pick the dismiss or settings
                        // button.
                        MessageDialog networkPopup = new MessageDialog(this, new DialogCallback(
                                19, this));
                        String title = getString(R.string.ms_non_network_title);
                        if (title != null) {
                            networkPopup.title = title;
                        }
                        String message = getString(R.string.ms_non_network_desc);
                        if (message != null) {
                            networkPopup.message = message;
                        }
                        String dismissText = getString(R.string.btn_dismiss);
                        if (dismissText != null) {
                            networkPopup.negativeButtonText = dismissText;
                        }
                        String settingsText = getString(R.string.btn_settings);
                        if (settingsText != null) {
                            networkPopup.positiveButtonText = settingsText;
                        }
                        networkPopup.setCancelable(false);
                        networkPopup.show();
                    }
                }
            }
        }
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

}
