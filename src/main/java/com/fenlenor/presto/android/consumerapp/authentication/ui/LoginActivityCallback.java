/*
 * Carries events back into the two login menu screens: biometric results and access-token checks
 * for LoginMenuActivity, and results from activities that report a LOGIN_TYPE extra. One instance
 * holds the activity and an int type, and onActivityResult uses the type to choose the cast: 2
 * means LoginMenuActivity, any other value means LoginWithOutAccoutnMenuActivity. onResult and
 * onTokenValid always cast to LoginMenuActivity, so an instance used for them must be built with
 * that activity. Each result branch turns a LOGIN_TYPE value into analytics, saved preferences and
 * the next screen or token request.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.biometric.BiometricPrompt;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.common.biometric.IBioMetricAuthenticationStatus;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.Locale;

public final class LoginActivityCallback implements IBioMetricAuthenticationStatus, AccessTokenValidityCheckCallBack, ActivityResultCallback {

    /**
     * Must agree with the activity passed in: 2 with a LoginMenuActivity, anything else with a
     * LoginWithOutAccoutnMenuActivity, or the cast in onActivityResult throws ClassCastException.
     */
    public final int type;
    public final AppBaseActivity activity;

    public LoginActivityCallback(AppBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * On success the sign-in continues through msalApplication2.getAccounts, with
     * BiometricAccountsCallback taking the account list. On failure only error code 7 is acted on;
     * every other code returns with nothing changed.
     */
    @Override // com.fenlenor.presto.android.consumerapp.common.biometric.IBioMetricAuthenticationStatus
    public final void onResult(int errorCode, boolean successful) {
        LoginMenuActivity loginMenuActivity = (LoginMenuActivity) this.activity;
        if (successful) {
            // Dismissing and then showing again leaves a progress dialog up while the account
            // lookup runs.
            loginMenuActivity.dismissProgressDialog();
            loginMenuActivity.showProgressDialog();
            loginMenuActivity.msalApplication2.getAccounts(new BiometricAccountsCallback(loginMenuActivity));
            return;
        }
        // Code 7 is BiometricPrompt.ERROR_LOCKOUT, the too-many-attempts case named in the
        // analytics event and log line below.
        if (errorCode == 7) {
            BiometricPrompt biometricPrompt = loginMenuActivity.biometricBuilder.prompt;
            if (biometricPrompt != null) {
                // Lockout can arrive while the prompt is still on screen: close it (cancelled by
                // the client).
                biometricPrompt.cancelAuthentication();
            }
            loginMenuActivity.logAnalyticsEvent("BIOMETRIC_ERROR_CODE_TOO_MANY_ATTEMPTS", "LoginMenuActivity", null);
            // The stored flag is cleared, not just this attempt, so biometric login is recorded as
            // disabled once lockout happens.
            loginMenuActivity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
            LoggerImp.getInstance().error("LoginMenuActivity: BIOMETRIC_ERROR_CODE_TOO_MANY_ATTEMPTS: " + errorCode);
            // With biometric login off, the menu shows the email/password layout.
            loginMenuActivity.updateViewVisibility(false);
        }
    }

    /**
     * Runs once the access token has been checked as valid, and resumes sign-in with the claims
     * the menu kept in b2cClaims2.
     */
    @Override // com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
    public final void onTokenValid() {
        LoginMenuActivity loginMenuActivity = (LoginMenuActivity) this.activity;
        loginMenuActivity.handleB2CClaims(loginMenuActivity.b2cClaims2);
    }

    /**
     * Both branches act only on RESULT_OK with data holding a non-null LOGIN_TYPE extra. Values
     * are compared ignoring case, so "REGISTERED" and "registered" both match, and a value no
     * branch knows leads to a plain return.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int type = this.type;
        AppBaseActivity appBaseActivity = this.activity;
        switch (type) {
            case 2:
                LoginMenuActivity loginMenuActivity = (LoginMenuActivity) appBaseActivity;
                ActivityResult activityResult2 = (ActivityResult) obj;
                // A cancelled result, missing data or a missing LOGIN_TYPE extra ends with no
                // action.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent5 = activityResult2.getData();
                    if (intent5 != null) {
                        String stringExtra2 = intent5.getStringExtra("LOGIN_TYPE");
                        if (stringExtra2 != null) {
                            // Registered: reads the user name saved through
                            // KeyStoreEncryptionManager and passes it to signIn, after logging a
                            // SignIn_Btn event.
                            if (stringExtra2.equalsIgnoreCase(LoginTypeEnum.Registered.name())) {
                                String readRmUserName = KeyStoreEncryptionManager.getInstance(loginMenuActivity).readRmUserName();
                                Bundle e5 = new Bundle();
                                e5.putString("signinType", "registered");
                                // Only the language part of the default locale is logged, so en_CA
                                // is sent as "en".
                                e5.putString("phoneLanguage", Locale.getDefault().getLanguage());
                                loginMenuActivity.logAnalyticsEvent(loginMenuActivity.getString(R.string.SignIn_Btn), loginMenuActivity.screenName, e5);
                                loginMenuActivity.signIn(readRmUserName);
                                return;
                            } else if (stringExtra2.equalsIgnoreCase("register")) {
                                Bundle bundle2 = new Bundle();
                                loginMenuActivity.logAnalyticsEvent(loginMenuActivity.getString(R.string.Register_Lnk), loginMenuActivity.screenName, bundle2);
                                Intent intent6 = new Intent(loginMenuActivity, RegisterActivity.class);
                                intent6.putExtra("isFromSignIn", true);
                                intent6.putExtra("fromScreen", "signin");
                                loginMenuActivity.startActivity(intent6);
                                return;
                            } else if (stringExtra2.equalsIgnoreCase("MAX_OTP_POPUP")) {
                                loginMenuActivity.showMaxOtpDialog();
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any type other than 2 ends up here and needs a LoginWithOutAccoutnMenuActivity.
                LoginWithOutAccoutnMenuActivity loginWithOutAccoutnMenuActivity = (LoginWithOutAccoutnMenuActivity) appBaseActivity;
                ActivityResult activityResult = (ActivityResult) obj;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("LOGIN_TYPE");
                        if (stringExtra != null) {
                            LoginTypeEnum loginTypeEnum = LoginTypeEnum.Anonymous;
                            // Anonymous: login_type is saved before the token request is
                            // submitted, so it is already set when AnonymousAuthenticationCallback
                            // later runs.
                            boolean equalsIgnoreCase = stringExtra.equalsIgnoreCase(loginTypeEnum.name());
                            if (equalsIgnoreCase) {
                                Bundle e4 = new Bundle();
                                e4.putString("signinType", "anonymous");
                                e4.putString("phoneLanguage", Locale.getDefault().getLanguage());
                                loginWithOutAccoutnMenuActivity.logAnalyticsEvent(loginWithOutAccoutnMenuActivity.getString(R.string.SignIn_Btn), loginWithOutAccoutnMenuActivity.screenName, e4);
                                loginWithOutAccoutnMenuActivity.appSharePreferences.putString("login_type", loginTypeEnum.name());
                                // The token request goes to the activity's executor rather than
                                // running inside this result callback.
                                loginWithOutAccoutnMenuActivity.executor.submit(new AcquireTokenRunnable(loginWithOutAccoutnMenuActivity));
                                return;
                            }
                            LoginTypeEnum loginTypeEnum2 = LoginTypeEnum.CreditDebitAnonymous;
                            // CreditDebitAnonymous saves its own login_type and logs a
                            // Contactless_Btn event under a separate screen name resource instead
                            // of screenName.
                            if (stringExtra.equalsIgnoreCase(loginTypeEnum2.name())) {
                                loginWithOutAccoutnMenuActivity.appSharePreferences.putString("login_type", loginTypeEnum2.name());
                                loginWithOutAccoutnMenuActivity.logAnalyticsEvent(loginWithOutAccoutnMenuActivity.getString(R.string.Contactless_Btn), loginWithOutAccoutnMenuActivity.getString(R.string.MonerisLogin), null);
                                Intent intent2 = new Intent(loginWithOutAccoutnMenuActivity, MTPSignInActivity.class);
                                // The current back stack is cleared and MTPSignInActivity
                                // becomes the task root.
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                loginWithOutAccoutnMenuActivity.startActivity(intent2);
                                return;
                            } else if (stringExtra.equalsIgnoreCase("register")) {
                                Bundle bundle = new Bundle();
                                loginWithOutAccoutnMenuActivity.logAnalyticsEvent(loginWithOutAccoutnMenuActivity.getString(R.string.Register_Lnk), loginWithOutAccoutnMenuActivity.screenName, bundle);
                                Intent intent3 = new Intent(loginWithOutAccoutnMenuActivity, RegisterActivity.class);
                                intent3.putExtra("isFromSignIn", true);
                                intent3.putExtra("fromScreen", "signin");
                                loginWithOutAccoutnMenuActivity.startActivity(intent3);
                                return;
                            } else if (stringExtra.equalsIgnoreCase(LoginTypeEnum.VCAnonymous.name())) {
                                Intent intent4 = new Intent(loginWithOutAccoutnMenuActivity, AnonumousSignInGpayActivity.class);
                                intent4.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                                loginWithOutAccoutnMenuActivity.startActivity(intent4);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
