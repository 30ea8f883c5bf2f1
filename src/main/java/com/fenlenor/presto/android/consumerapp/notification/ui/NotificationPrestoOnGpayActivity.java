/*
 * Settings screen with four notification switches and two seek-bar thresholds, one in dollars and
 * one in days. onCreate inflates a data-bound layout, gets a NotificationVM through the injected
 * viewModelFactory38, restores switches, seek bars and layout visibility from AppSharePreferences,
 * then attaches listeners and starts observing four view-model streams. Pressing the apply button
 * copies the current state into gpay* preference keys and calls loadHubDestination, whose results
 * come back through the observers set up in observeForViews.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationPrestoOnGpayBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule;
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM;

import javax.inject.Inject;

public class NotificationPrestoOnGpayActivity extends AppBaseActivity implements View.OnClickListener {
    public ActivityNotificationPrestoOnGpayBinding binding;
    /**
     * Copies of the travelSwitch, cardstatusSwitch, simpleSwitch and passexpirySwitch states,
     * taken in onClick just before they are written to preferences.
     */
    public boolean autoTapOffChecked, cardStatusChecked, epurseChecked, passSwitchOn;

    /**
     * Worked out in onCreate from preferences; each decides which of its two layouts is shown and
     * whether its switch is restored to on.
     */
    public boolean fundsEnabled = false;
    public boolean passEnabled = false;
    /**
     * Found with findViewById in onCreate; lbdisabled and passdisabled are shown for an enabled
     * setting, lbenabled and passenabled when neither setting is enabled.
     */
    public RelativeLayout fundsEnabledLayout;
    public RelativeLayout fundsDisabledLayout;
    public RelativeLayout passEnabledLayout;
    public RelativeLayout passDisabledLayout;
    public AppSharePreferences preferences;

    /**
     * Set by NotificationPrestoOnGpayActivity_MembersInjector through injectComponent; it must be
     * in place before onCreate builds the view model.
     */
    @Inject
    public ViewModelFactory viewModelFactory38;
    /**
     * Created in onCreate, so getViewModel returns null before that.
     */
    public NotificationVM viewModel;
    public static final int INITIAL_INDEX = 0;
    public String screenTitle;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Creates a notification menu subcomponent with a new NotificationMenuModule and injects this
     * activity, filling viewModelFactory38.
     */
    @Override
    public final void injectComponent(SystemComponent mobileComponent) {

        mobileComponent.createNotificationMenuComponent(new NotificationMenuModule()).injectNotificationPrestoOnGpayActivity(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated detached (null parent, not attached) and then set as the content,
        // so the later findViewById calls in this method can reach its views.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_notification_presto_on_gpay, null, false, null);
        setContentView(binding.getRoot());
        // ViewModelProvider hands back the same NotificationVM across configuration changes of
        // this activity, creating it through viewModelFactory38 only the first time.
        viewModel = new ViewModelProvider(this, viewModelFactory38).get(NotificationVM.class);
        setActionBarTitle(this.getString(R.string.notification_presto_OnGpay_title));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        screenTitle = this.getString(R.string.notification_presto_OnGpay_title);

        // simpleSwitch carries the e-purse toggle and passexpirySwitch the pass toggle, as onClick
        // reads them.
        binding.simpleSwitch.setOnCheckedChangeListener(new NotificationPrestoOnGpaySwitchListener(this, 2));
        // The integer tells the shared listener class which switch it serves: 2 and 3 here, 0 and
        // 1 for travelSwitch and cardstatusSwitch further down.
        binding.passexpirySwitch.setOnCheckedChangeListener(new NotificationPrestoOnGpaySwitchListener(this, 3));

        // Progress p stands for a threshold of p + 1 dollars, so progress 0 shows 1 and progress 4
        // shows 5 in the currency format, both as text and as the bar's content description.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                if (progress >= 0) {
                    try {
                        seekBar.setProgress(progress);

                        seekBar.setContentDescription(getString(R.string.currency_formater_without_Sup, String.valueOf(progress + 1)));
                        binding.lowbalanceinfotxt.setText(getString(R.string.currency_formater_without_Sup, String.valueOf(progress + 1)));

                        Bundle b = new Bundle();
                        b.putString("LowBalanceNotice", String.valueOf(progress + 1));

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Progress p stands for p + 1 days; a count of 1 uses the singular day string and larger
        // counts use the plural days string, so progress 0 gives 1 and progress 6 gives 7.
        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                if (progress >= 0) {
                    try {
                        seekBar.setProgress(progress);
                        // The parameter is raised only after setProgress, so the bar keeps its
                        // position while the text and content description use the 1-based count.
                        progress = progress + 1;
                        if (progress > 1) {
                            binding.passexpiryinfotxt.setText(getString(R.string.days_formater_without_Sup, String.valueOf(progress)));
                            seekBar.setContentDescription(getString(R.string.days_formater_without_Sup, String.valueOf(progress)));

                        } else {
                            binding.passexpiryinfotxt.setText(getString(R.string.day_formater_without_Sup, String.valueOf(progress)));
                            seekBar.setContentDescription(getString(R.string.day_formater_without_Sup, String.valueOf(progress)));
                        }

                        Bundle b = new Bundle();
                        b.putString("DaysBeforeExpiry", String.valueOf(progress));

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        Customer customer = null;
        if (getIntent() != null) {
            customer = (Customer) getIntent().getSerializableExtra("CustomerObj");
            if (customer != null) {
                customer.getId();
            }
        }

        // When no user info is cached, an error dialog is shown and its close button goes to
        // NotificationPrestoOnGpayCloseListener; show() does not block, so the rest of onCreate
        // still runs.
        UserInfoModelDO userInfoModelRes = BaseApplication.getAppContext().getUserInfoModelDO();
        if (userInfoModelRes != null) {
            viewModel.setUserInfo(userInfoModelRes);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.default_error_message);
            builder.setTitle(R.string.default_error);
            builder.setPositiveButton(R.string.default_close, new NotificationPrestoOnGpayCloseListener(this));
            builder.show();
        }
        // The gpay* flags saved by onClick take priority; when none of the four is true, the else
        // branch reads gpayenabledfunds, gpayenabledpass and the two threshold text keys instead.
        preferences = AppSharePreferences.getInstance(this);
        if (preferences.getBoolean("gpayepurse") ||
                preferences.getBoolean("gpaypass") || preferences.getBoolean("gpaytravelautotapoff") ||
                preferences.getBoolean("gpaycardstatus")) {

            //epurse
            if (preferences.getBoolean("gpayepurse")) {
                fundsEnabled = true;
                // gpayepursebal holds the cents string onClick wrote; any part after a dot is
                // dropped before dividing by 100, so 500 or 500.00 gives topAmount 5, text $5 and
                // progress 4.
                String epursevalue = preferences.getString("gpayepursebal");
                if (epursevalue != null && !epursevalue.isEmpty()) {
                    String tempPart[] = epursevalue.split("\\.");
                    // stored value is in cents
                    int topAmount = (Integer.parseInt(tempPart[0])) / 100;
                    binding.lowbalanceinfotxt.setText("$" + topAmount);
                    // When this changes the progress, the seek bar listener fires and replaces the
                    // plain $ text with the currency-formatted one.
                    binding.seekBar.setProgress(topAmount - 1);
                    if (topAmount == 1) {
                        // putInt takes the value first and the key second; gpayseekbarvalue gets 0
                        // for a 1 dollar threshold and the dollar amount otherwise, so 1 maps to 0
                        // and 5 to 5.
                        preferences.putInt(0, "gpayseekbarvalue");
                    } else {
                        preferences.putInt(topAmount, "gpayseekbarvalue");
                    }
                }
            } else {
                // With the e-purse flag off, the funds state comes from gpayenabledfunds and the
                // threshold from the whole-dollar text in gpaylowbalancetext, so 5 gives progress
                // 4; Integer.parseInt throws NumberFormatException on text that is not a whole
                // number.
                fundsEnabled = preferences.getBoolean("gpayenabledfunds");
                if (preferences.getString("gpaylowbalancetext") != null && !preferences.getString("gpaylowbalancetext").isEmpty()) {
                    String s = preferences.getString("gpaylowbalancetext");
                    binding.lowbalanceinfotxt.setText(getString(R.string.currency_formater_without_Sup, s));
                    binding.seekBar.setProgress(Integer.parseInt(s) - 1);
                }
            }

            //pass
            if (preferences.getBoolean("gpaypass")) {
                passEnabled = true;
                // gpaypassbal holds the day count itself, not scaled, so 7 gives plural text and
                // progress 6; any part after a dot is dropped.
                String passvalue = preferences.getString("gpaypassbal");
                if (passvalue != null && !passvalue.isEmpty()) {
                    String tempPassPart[] = passvalue.split("\\.");
                    int topAmountpass = Integer.parseInt(tempPassPart[0]);
                    if (topAmountpass > 1) {
                        binding.passexpiryinfotxt.setText(getString(R.string.days_formater_without_Sup, String.valueOf(topAmountpass)));

                    } else {
                        binding.passexpiryinfotxt.setText(getString(R.string.day_formater_without_Sup, String.valueOf(topAmountpass)));
                    }
                    binding.seekBar1.setProgress(topAmountpass - 1);
                    if (topAmountpass == 1) {
                        // Same value-then-key call and the same 1 to 0 rule, stored under
                        // gpayseekbarvalue_pass.
                        preferences.putInt(0, "gpayseekbarvalue_pass");
                    } else {
                        preferences.putInt(topAmountpass, "gpayseekbarvalue_pass");
                    }
                }
            } else {
                // Mirrors the e-purse fallback, using gpayenabledpass and the whole-number day
                // text in gpaypassthresholdtext.
                passEnabled = preferences.getBoolean("gpayenabledpass");
                if (preferences.getString("gpaypassthresholdtext") != null && !preferences.getString("gpaypassthresholdtext").isEmpty()) {
                    String temppass = preferences.getString("gpaypassthresholdtext");
                    int topAmountoggle = Integer.parseInt(temppass);
                    if (topAmountoggle > 1) {
                        binding.passexpiryinfotxt.setText(getString(R.string.days_formater_without_Sup, String.valueOf(topAmountoggle)));

                    } else {
                        binding.passexpiryinfotxt.setText(getString(R.string.day_formater_without_Sup, String.valueOf(topAmountoggle)));
                    }

                    binding.seekBar1.setProgress(topAmountoggle - 1);
                }
            }

            // Only a true flag changes these switches; a false flag leaves the checked state
            // defined by the layout.
            if (preferences.getBoolean("gpaytravelautotapoff")) {
                binding.travelSwitch.setChecked(true);
            }


            //card status
            if (preferences.getBoolean("gpaycardstatus")) {
                binding.cardstatusSwitch.setChecked(true);
            }

            String switchOn = getString(R.string.switch_on);
            String switchOFF = getString(R.string.switch_off);

            // lowBalanceSwitch and passExpirySwitch are local references to travelSwitch and
            // cardstatusSwitch; their content descriptions are set from the restored state only on
            // this branch.
            AccessibleSwitchCompat lowBalanceSwitch = binding.travelSwitch;
            lowBalanceSwitch.setContentDescription(lowBalanceSwitch.isChecked() ? switchOn : switchOFF);
            AccessibleSwitchCompat passExpirySwitch = binding.cardstatusSwitch;
            passExpirySwitch.setContentDescription(passExpirySwitch.isChecked() ? switchOn : switchOFF);

        } else {
            // None of the four gpay* flags is true, so enabled states and thresholds come only
            // from the fallback keys, and travelSwitch and cardstatusSwitch keep their layout
            // state.
            fundsEnabled = preferences.getBoolean("gpayenabledfunds");
            passEnabled = preferences.getBoolean("gpayenabledpass");
            //epurse
            if (preferences.getString("gpaylowbalancetext") != null && !preferences.getString("gpaylowbalancetext").isEmpty()) {
                String s = preferences.getString("gpaylowbalancetext");
                binding.lowbalanceinfotxt.setText(getString(R.string.currency_formater_without_Sup, s));
                binding.seekBar.setProgress(Integer.parseInt(s) - 1);
            }

            if (preferences.getString("gpaypassthresholdtext") != null && !preferences.getString("gpaypassthresholdtext").isEmpty()) {
                String temppass = preferences.getString("gpaypassthresholdtext");
                int topAmountoggle = Integer.parseInt(temppass);
                if (topAmountoggle > 1) {
                    binding.passexpiryinfotxt.setText(getString(R.string.days_formater_without_Sup, String.valueOf(topAmountoggle)));

                } else {
                    binding.passexpiryinfotxt.setText(getString(R.string.day_formater_without_Sup, String.valueOf(topAmountoggle)));
                }

                binding.seekBar1.setProgress(topAmountoggle - 1);
            }
        }

        fundsDisabledLayout = (RelativeLayout) findViewById(R.id.lbdisabled);
        fundsEnabledLayout = (RelativeLayout) findViewById(R.id.lbenabled);
        passDisabledLayout = (RelativeLayout) findViewById(R.id.passdisabled);
        passEnabledLayout = (RelativeLayout) findViewById(R.id.passenabled);


        // An enabled setting shows lbdisabled or passdisabled, hides lbenabled or passenabled and
        // checks its switch; if neither is enabled, lbenabled and passenabled are shown and the
        // other two hidden. When just one is enabled, the other pair keeps its visibility from the
        // layout.
        if (fundsEnabled || passEnabled) {
            if (fundsEnabled) {
                fundsDisabledLayout.setVisibility(View.VISIBLE);
                fundsEnabledLayout.setVisibility(View.GONE);
                // simpleSwitch and passexpirySwitch got their listeners before these setChecked
                // calls, so restoring them fires those listeners.
                binding.simpleSwitch.setChecked(true);
            }

            if (passEnabled) {
                passDisabledLayout.setVisibility(View.VISIBLE);
                passEnabledLayout.setVisibility(View.GONE);
                binding.passexpirySwitch.setChecked(true);
            }

        } else {

            fundsEnabledLayout.setVisibility(View.VISIBLE);
            passEnabledLayout.setVisibility(View.VISIBLE);
            fundsDisabledLayout.setVisibility(View.GONE);
            passDisabledLayout.setVisibility(View.GONE);
        }
        // travelSwitch and cardstatusSwitch get their listeners only after their restored
        // setChecked calls, so, unlike simpleSwitch and passexpirySwitch, restoring them fires no
        // listener.
        binding.travelSwitch.setOnCheckedChangeListener(new NotificationPrestoOnGpaySwitchListener(this, 0));
        binding.cardstatusSwitch.setOnCheckedChangeListener(new NotificationPrestoOnGpaySwitchListener(this, 1));
        binding.btnapply.setOnClickListener(this);
        binding.notificationGpayinfotxt.setOnClickListener(new NotificationPrestoOnGpaySettingsListener(this));
        observeForViews();

    }


    /**
     * Only the apply button is handled: it saves the current switch and seek bar state under the
     * gpay* keys that onCreate restores from, then starts the view-model request; any other view
     * id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {


            case R.id.btn_apply:

                showLoading();
                autoTapOffChecked = binding.travelSwitch.isChecked();
                cardStatusChecked = binding.cardstatusSwitch.isChecked();
                epurseChecked = binding.simpleSwitch.isChecked();//epurse
                // The dollar threshold is stored in cents: progress 4 gives (4 + 1) * 100 = 500,
                // which onCreate later divides back to $5.
                String epurseText = Integer.valueOf((binding.seekBar.getProgress() + 1) * 100).toString();//epurse


                passSwitchOn = binding.passexpirySwitch.isChecked();//pass
                // The day threshold is stored unscaled: progress 6 is saved as 7.
                String passText = Integer.valueOf(binding.seekBar1.getProgress() + 1).toString();


                if (autoTapOffChecked) {
                    preferences.putBoolean("gpaytravelautotapoff", true);
                } else {
                    preferences.putBoolean("gpaytravelautotapoff", false);
                }

                if (cardStatusChecked) {
                    preferences.putBoolean("gpaycardstatus", true);
                } else {
                    preferences.putBoolean("gpaycardstatus", false);
                }

                // A threshold string is written only while its switch is on; turning a switch off
                // keeps the previous gpayepursebal or gpaypassbal value.
                if (epurseChecked) {//epurse
                    preferences.putBoolean("gpayepurse", true);
                    preferences.putString("gpayepursebal", epurseText);
                } else {
                    preferences.putBoolean("gpayepurse", false);
                }

                if (passSwitchOn) {
                    preferences.putBoolean("gpaypass", true);
                    preferences.putString("gpaypassbal", passText);
                } else {
                    preferences.putBoolean("gpaypass", false);
                }

                // All preferences are written before this call starts the view-model work; its
                // results arrive through the observers from observeForViews.
                viewModel.loadHubDestination();
                break;


        }
    }


    /**
     * Each of the four streams gets its own NotificationPrestoOnGpayObserver, with the index 0 to
     * 3 telling it which stream it watches; using this activity as lifecycle owner stops delivery
     * once it is destroyed.
     */
    private void observeForViews() {

        viewModel.getConsentView().observe(this, new NotificationPrestoOnGpayObserver(this, 0));
        viewModel.getDeleteStatusView().observe(this, new NotificationPrestoOnGpayObserver(this, 1));
        viewModel.getLoaderStatusView().observe(this, new NotificationPrestoOnGpayObserver(this, 2));
        viewModel.getCasView().observe(this, new NotificationPrestoOnGpayObserver(this, 3));
    }
}
