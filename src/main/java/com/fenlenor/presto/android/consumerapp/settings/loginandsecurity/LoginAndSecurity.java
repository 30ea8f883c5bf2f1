/*
 * Drives the login-and-security settings screen. It handles recreation, binds two switches and
 * seven clickable views, and turns their events into biometric-preference writes or interactive
 * B2C token requests through the view model's B2cInteractor. onCreate wires everything in a fixed
 * order and ends by creating the MSAL client asynchronously; its listener stores the client on the
 * interactor, and until then two-step and phone-number requests report a general error. Shared
 * state lives in the view model (flowState, loginStep, visibility LiveData), in sharedPreferences
 * keys for biometric login, and in twoStepToggled, which separates user taps from programmatic
 * switch updates.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.biometric.BiometricManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppLogger;
import com.fenlenor.presto.android.consumerapp.common.biometric.BiometricBuilder;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoginAndSecurityBinding;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.Prompt;
import com.microsoft.identity.client.PublicClientApplication;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

/**
 * One instance listens to both switches and to every registered click, and dispatches on the view
 * id.
 */
public class LoginAndSecurity extends AppBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Serves as the status value onActivityResult accepts from getAuthenticationStatus and as the
     * starting value of pendingState.
     */
    public static final int DEFAULT_VALUE = 0;

    public LoginAndSecurityViewModel viewModel;
    public ActivityLoginAndSecurityBinding binding;
    public MTPRxEventBus eventBus;
    public LoginSecurityViewModelFactory loginSecurityFactory;
    /**
     * Starts false and is false only while the mfaEnabled observer sets the two-step switch;
     * onCheckedChanged treats a change seen in that state as programmatic.
     */
    public boolean twoStepToggled = false;
    public ViewModelFactory viewModelFactory55;
    public BiometricBuilder biometricBuilder;

    public StrapiOnlyResultVM strapiResultViewModel;
    public CompositeDisposable disposables;
    /**
     * Request code for the system security-settings screen, matched again in onActivityResult.
     */
    public final int biometricRequestCode = 173;
    public int pendingState = DEFAULT_VALUE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Epoch seconds written by onSaveInstanceState; Bundle.getLong gives 0 when the key is
            // absent.
            long startTime = savedInstanceState.getLong("LOGIN_SECURITY_BACKGROUND");
            long currentTime = new Date().getTime() / 1000;
            // Math.abs counts a clock moved backwards as elapsed time. The seconds are truncated
            // to whole minutes, so 1,799 s gives 29 and restarts the app, while 1,860 s gives 31
            // and continues.
            long timeDifference = Math.abs(currentTime - startTime);
            long minutes = TimeUnit.MINUTES.convert(timeDifference, TimeUnit.SECONDS);
            // Restored within 30 minutes: restart from the splash screen
            if (30L >= minutes) {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                // Nothing below runs for this instance, so binding, viewModel and listeners stay
                // unset while it finishes.
                return;
            }
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_and_security, null, false, null);
        setContentView(binding.getRoot());
        // Used as the analytics screen label when the biometric switch is logged.
        screenName = "LoginAndSecurity";
        strapiResultViewModel = (StrapiOnlyResultVM) new ViewModelProvider(this, viewModelFactory55)
                .get(Reflection.getOrCreateKotlinClass(StrapiOnlyResultVM.class));
        strapiResultViewModel.fetchDynamicContents(getString(R.string.loginAndSecurityScreen));
        // Null results are ignored, so claimsMap keeps whatever value it held before.
        strapiResultViewModel.contents.observe(this, response -> {
            if (response != null) {
                claimsMap = response;
            }
        });
        viewModel = new ViewModelProvider(this, loginSecurityFactory).get(LoginAndSecurityViewModel.class);
        // Before the MSAL client is created: its created listener reads the interactor.
        viewModel.b2cInteractor = new B2cInteractor(this, viewModel);
        biometricBuilder = new BiometricBuilder(new WeakReference<>(this));
        // The stored flag is applied before the listener is attached on the next line, so
        // restoring it does not run onCheckedChanged.
        binding.notificationSwitch.setChecked(sharedPreferences.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED"));
        binding.notificationSwitch.setOnCheckedChangeListener(this);
        binding.touchIdSwitch.setOnCheckedChangeListener(this);
        // All seven views share this activity as their click listener; onClick tells them apart by
        // id.
        for (int id : new int[]{R.id.rl_password, R.id.btn_updatePhoneNumber, R.id.btn_delete_acc, R.id.imgCancel_veri_success,
                R.id.imgCancel_veri_fail, R.id.imgCancel_veri_fail_max, R.id.imgCancel_ts_incomplete}) {
            findViewById(id).setOnClickListener(this);
        }
        // The screen's own setting of the two-step switch from the user's state is not a tap.
        viewModel.mfaEnabled.observe(this, enabled -> {
            twoStepToggled = false;
            // Boolean.TRUE.equals maps a null value to unchecked. If the switch already matches,
            // setChecked fires no event and the next line alone re-arms the flag.
            binding.touchIdSwitch.setChecked(Boolean.TRUE.equals(enabled));
            twoStepToggled = true;
        });
        // Reads the auth_config raw resource; MsalClientCreatedListener completes setup later by
        // storing the client and starting a sign-in.
        PublicClientApplication.createMultipleAccountPublicClientApplication(this, R.raw.auth_config, new MsalClientCreatedListener(this));
    }

    @Override
    public final void injectComponent(SystemComponent component) {
        // Skips injection once the activity is finishing.
        if (!isFinishing()) {
            component.createProfileInfoComponent(new ProfileInfoModule()).injectLoginAndSecurity(this);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored in whole seconds to match the minute check in onCreate.
        long currentTime = new Date().getTime() / 1000;
        outState.putLong("LOGIN_SECURITY_BACKGROUND", currentTime);
    }

    /**
     * Enables biometric login when the fingerprint permission is granted and biometrics are
     * enrolled; otherwise it asks for the permission or sends the user to the security settings.
     */
    public final void enableBiometricLogin() {
        // Without USE_FINGERPRINT it requests the permission under code 1009 and returns; nothing
        // is stored, and the switch is left as the user set it.
        if (ContextCompat.checkSelfPermission(LoginAndSecurity.this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(LoginAndSecurity.this,
                    Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(LoginAndSecurity.this,
                        new String[]{Manifest.permission.USE_FINGERPRINT},
                        1009);
            }
            return;
        }
        boolean authentication = true;
        Reference contextReference = biometricBuilder.contextRef;
        BiometricManager.from((Context) contextReference.get());
        // Only BIOMETRIC_ERROR_NONE_ENROLLED counts as failure; success or any other result code
        // stores the flag as enabled.
        if (((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                ? BiometricManager.from((Context) contextReference.get()).canAuthenticate()
                : BiometricManager.from((Context) contextReference.get()).canAuthenticate()) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            authentication = false;
        }

        if (authentication) {
            sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", true);
        } else {
            // Remember that enrolment was started from here, then open the system security settings
            sharedPreferences.putInt(2, "SETTING_BIOMETRIC_LOGIN");
            // This activity is the switch's listener, so unchecking it here runs onCheckedChanged
            // again with false.
            binding.notificationSwitch.setChecked(false);
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            // The return from settings arrives in onActivityResult with biometricRequestCode.
            startActivityForResult(intent, biometricRequestCode);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == biometricRequestCode) {
            // The builder's status decides; only DEFAULT_VALUE (0) goes on to check the enrolment
            // marker.
            int status = biometricBuilder.getAuthenticationStatus();

            if (status == DEFAULT_VALUE) {
                // Enables only when enableBiometricLogin stored marker 2 before opening settings.
                // The marker is then reset to 0 whatever its value, so a later return does not
                // enable again without a new attempt.
                if (sharedPreferences.getInt("SETTING_BIOMETRIC_LOGIN") == 2) {
                    sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", true);
                    // Checking the switch runs onCheckedChanged again through this activity's
                    // listener.
                    binding.notificationSwitch.setChecked(true);
                }
                sharedPreferences.putInt(0, "SETTING_BIOMETRIC_LOGIN");
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final String switchON = getString(R.string.switch_on);
        final String switchOFF = getString(R.string.switch_off);
        // Both switches get an on or off content description matching their new state before any
        // case runs.
        buttonView.setContentDescription(isChecked ? switchON : switchOFF);
        switch (buttonView.getId()) {
            case R.id.switchBiometricLogin:
                if (isChecked) {
                    FirebaseEventLogs.logEvent(MonitoringEventEnum.ENABLE_BIOMETRIC.name(), screenName);
                    enableBiometricLogin();
                } else {
                    sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                    binding.notificationSwitch.setChecked(false);
                }
                // Logged for both directions, including taps where enableBiometricLogin asks for
                // permission or opens settings instead of storing the flag.
                Bundle enableDisableBiometric = new Bundle();
                enableDisableBiometric.putString("status", isChecked ? "Enabled" : "Disabled");
                enableDisableBiometric.putString("technology", "Fingerprint");
                logAnalyticsEvent(getString(R.string.TouchID_Enablement_Switch), screenName, enableDisableBiometric);
                break;

            case R.id.switchTwoStepVerification:
                // A change event while twoStepToggled is false (the screen setting the switch from
                // the user's state) only sets it. Every other event goes through the two-step flow.
                if (twoStepToggled) {
                    if (isChecked) {
                        FirebaseEventLogs.logEvent(MonitoringEventEnum.ENABLE_TSV.name(), ScreenNameEnum.LoginAndSecurityScreen.name());
                        // Code 1 is sent when the switch is turned on and code 2 when it is turned
                        // off; the phone-number button sends 3.
                        Util.logLoginSecurityEvent(binding.touchIdSwitch, 1);
                    } else {
                        Util.logLoginSecurityEvent(binding.touchIdSwitch, 2);
                    }

                    // Without a sign-in name the view-model state is reset and no request starts.
                    if (viewModel.getSignInName2().getValue() == null) {
                        viewModel.resetState();
                        break;
                    }

                    // The request starts once the screen's sign-in has loaded the user's state
                    // (isLoading false). A null or true value ends the case without any action.
                    if (viewModel.isLoading != null &&
                            viewModel.isLoading.getValue() != null &&
                            !viewModel.isLoading.getValue()) {
                        if (isChecked) {
                            // Flow state 1 with loginStep 1 starts the turn-on flow, which
                            // loginWithObjectId carries out.
                            viewModel.flowState = 1;
                            viewModel.loginStep.setValue(1);
                            viewModel.b2cInteractor.loginWithObjectId();
                        } else {
                            // Flow state 3 is the turn-off flow, and its token request is built
                            // here directly.
                            viewModel.flowState = 3;
                            viewModel.loginStep.setValue(3);
                            B2cInteractor b2cInteractor = viewModel.b2cInteractor;
                            B2cInteractorCallbacks callbacks = b2cInteractor.callbacks;
                            // With no callbacks registered nothing happens, not even an error
                            // report.
                            if (callbacks != null) {
                                // msalClient is set in MsalClientCreatedListener.onCreated, so a
                                // tap before that callback reports a general error.
                                if (b2cInteractor.msalClient != null) {
                                    // LinkedHashMap keeps insertion order, so the query string
                                    // lists id_token_hint, DeviceID, objectId and ui_locales in
                                    // that order.
                                    LinkedHashMap<String, String> queryParameters = new LinkedHashMap<>();
                                    queryParameters.put("id_token_hint", "id_token");
                                    queryParameters.put("DeviceID", Util.getAndroidId());
                                    try {
                                        if (RedirectionHelper.getInstance().getB2cClaims() != null) {
                                            // objectId is the claims' sub, or an empty string when
                                            // the claims are null or sub is empty.
                                            if (!TextUtils.isEmpty(RedirectionHelper.getInstance().getB2cClaims().getSub())) {
                                                queryParameters.put("objectId", RedirectionHelper.getInstance().getB2cClaims().getSub());
                                            } else {
                                                queryParameters.put("objectId", "");
                                            }
                                        } else {
                                            queryParameters.put("objectId", "");
                                        }
                                    } catch (Exception e) {
                                        // objectId is left out when the claims cannot be read
                                    }
                                    queryParameters.put("ui_locales", b2cInteractor.uiLocale);
                                    ArrayList<Map.Entry<String, String>> parameterList = new ArrayList<>(queryParameters.entrySet());
                                    // Interactive token request against B2C policy 12
                                    AcquireTokenParameters.Builder builder = new AcquireTokenParameters.Builder()
                                            .startAuthorizationFromActivity(b2cInteractor.activity)
                                            .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[12]))
                                            .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                                            .withPrompt(Prompt.WHEN_REQUIRED)
                                            .withAuthorizationQueryStringParameters(parameterList);
                                    // Loading is shown before the request, and LoginResultCallback
                                    // receives its outcome.
                                    callbacks.showLoading();
                                    AcquireTokenParameters parameters = builder.withCallback(new LoginResultCallback(b2cInteractor))
                                            .build();
                                    b2cInteractor.msalClient.acquireToken(parameters);
                                } else {
                                    callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
                                }
                            }
                        }
                    }
                } else twoStepToggled = true;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_password:
                Util.openLoginAndSecurityPage(this);
                break;
            case R.id.btn_updatePhoneNumber:
                // Code 3 marks a phone-number change, alongside codes 1 and 2 from the two-step
                // switch.
                Util.logLoginSecurityEvent(binding.touchIdSwitch, 3);
                FirebaseEventLogs.logEvent(MonitoringEventEnum.MODIFY_TSV.name(), ScreenNameEnum.LoginAndSecurityScreen.name());
                // Flow state 2 builds the same request as turning two-step off, but with policy 11
                // and SignInResultCallback handling the outcome.
                viewModel.flowState = 2;
                viewModel.loginStep.setValue(2);
                B2cInteractor b2cInteractor = viewModel.b2cInteractor;
                B2cInteractorCallbacks callbacks = b2cInteractor.callbacks;
                // Same guards as the two-step request: no callbacks means no action, and a null
                // msalClient reports a general error.
                if (callbacks != null) {
                    if (b2cInteractor.msalClient != null) {
                        LinkedHashMap<String, String> queryParameters = new LinkedHashMap<>();
                        queryParameters.put("id_token_hint", "id_token");
                        queryParameters.put("DeviceID", Util.getAndroidId());
                        try {
                            if (RedirectionHelper.getInstance().getB2cClaims() != null) {
                                if (!TextUtils.isEmpty(RedirectionHelper.getInstance().getB2cClaims().getSub())) {
                                    queryParameters.put("objectId", RedirectionHelper.getInstance().getB2cClaims().getSub());
                                } else {
                                    queryParameters.put("objectId", "");
                                }
                            } else {
                                queryParameters.put("objectId", "");
                            }
                        } catch (Exception e) {
                            // objectId is left out when the claims cannot be read
                        }
                        queryParameters.put("ui_locales", b2cInteractor.uiLocale);
                        ArrayList<Map.Entry<String, String>> parameterList = new ArrayList<>(queryParameters.entrySet());
                        // Interactive token request against B2C policy 11
                        AcquireTokenParameters.Builder builder = new AcquireTokenParameters.Builder()
                                .startAuthorizationFromActivity(b2cInteractor.activity)
                                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[11]))
                                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                                .withPrompt(Prompt.WHEN_REQUIRED)
                                .withAuthorizationQueryStringParameters(parameterList);
                        callbacks.showLoading();
                        AcquireTokenParameters parameters = builder.withCallback(new SignInResultCallback(b2cInteractor)).build();
                        b2cInteractor.msalClient.acquireToken(parameters);
                    } else {
                        callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
                    }
                }
                break;
            case R.id.btn_delete_acc:
                FirebaseEventLogs.logEvent(MonitoringEventEnum.REQUEST_FOR_ACCOUNT_DELETION.name(), ScreenNameEnum.LoginAndSecurityScreen.name());
                Intent intent = new Intent(LoginAndSecurity.this, DeleteAccountActivity.class);
                startActivity(intent);
                break;
            // Each of the four close icons hides one panel by posting false to its LiveData; any
            // exception is logged instead of thrown.
            case R.id.imgCancel_veri_success:
                try {
                    if (viewModel.isDialogVisible != null) {
                        viewModel.isDialogVisible.setValue(false);
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null" before it is
                    // logged.
                    ConsumerAppLogger.logInChunks(String.valueOf(e.getMessage()));
                }
                break;
            case R.id.imgCancel_veri_fail:
                try {
                    if (viewModel.isRetryVisible != null) {
                        viewModel.isRetryVisible.setValue(false);
                    }
                } catch (Exception e) {
                    ConsumerAppLogger.logInChunks(String.valueOf(e.getMessage()));
                }
                break;
            case R.id.imgCancel_veri_fail_max:
                try {
                    if (viewModel.getXPhoneNoVisibility() != null) {
                        viewModel.getXPhoneNoVisibility().setValue(false);
                    }
                } catch (Exception e) {
                    ConsumerAppLogger.logInChunks(String.valueOf(e.getMessage()));
                }
                break;
            case R.id.imgCancel_ts_incomplete:
                try {
                    if (viewModel.isChangePasswordVisible != null) {
                        viewModel.isChangePasswordVisible.setValue(false);
                    }
                } catch (Exception e) {
                    ConsumerAppLogger.logInChunks(String.valueOf(e.getMessage()));
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not pop the stack; it opens account settings in a cleared task instead.
        navigateToAccountSettings();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up from the action bar takes the same route as Back and consumes the event.
            navigateToAccountSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void navigateToAccountSettings() {
        Intent intent = new Intent(LoginAndSecurity.this,
                AccountSettingsActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, leaving account settings as
        // the only entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
