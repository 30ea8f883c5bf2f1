/*
 * Handles the token result of the biometric request built by BiometricAccountsCallback. On success
 * it saves the access token, parses the account claims into the activity's b2cClaims2, records the
 * policy name and publishes the claims to the application. It then signs in with the account and
 * runs processB2CClaims. An error shows the too-many-attempts dialog or goes to the activity's B2C
 * error handling with a BiometricAuthErrorListener; a cancel only hides the progress dialog.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import java.util.Map;

/**
 * If Login is successful using MSAL
 */
class BiometricAuthCallback implements AuthenticationCallback {
    public final LoginMenuActivity activity;
    /**
     * Set from each result so signInWithAccount can use it after the try block; if an earlier step
     * throws, it keeps its previous value, which is null on a first call.
     */
    public IAccount account;

    public BiometricAuthCallback(LoginMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IAuthenticationResult iAuthenticationResult) {
        activity.showProgressDialog();
        try {
            activity.saveAccessToken(iAuthenticationResult.getAccessToken());
            account = iAuthenticationResult.getAccount();
            String[] scope = iAuthenticationResult.getScope();
            Map<String, ?> claims = account.getClaims();
            activity.b2cClaims2 = Util.parseB2CClaims(iAuthenticationResult.getAccessToken(), claims);
            String policy = activity.getB2CPolicyNameFromAccount(activity.b2cClaims2, account);
            activity.sharedPreferences3.putString("PolicyName", policy);

            BaseApplication.getAppContext()
                    .setB2CClaims(activity.b2cClaims2);
        } catch (final Exception exception) {
            String msg = exception.getMessage();
            FirebaseCrashlytics.getInstance().recordException(
                    new Exception("Exception in parsing while login"));
        }

        // Outside the try, so sign-in and claim processing run even when parsing failed.
        activity.signInWithAccount(account);
        activity.processB2CClaims();
    }

    @Override
    public void onError(MsalException ex) {
        activity.dismissProgressDialog();
        String exceptionMsg = ex.getMessage();
        Bundle bundle = new Bundle();
        bundle.putString("Exception_message",
                "AuthInteractiveCallback-- " + ex.getErrorCode() + " :" + ex.getMessage());
        activity.logScreenEvent("handleB2CErrors", "LOGIN_MENU_ACTIVITY", bundle);
        // The error code is matched inside the message text, so an error with a null message
        // always takes the handleB2CError path.
        if (ex.getMessage() != null && ex.getMessage().contains("AADB2C90151")) {
            activity.dismissProgressDialog();
            activity.showMaxOtpDialog();
        } else {
            activity.handleB2CError(ex, true, new BiometricAuthErrorListener(this));
        }
    }

    @Override
    public void onCancel() {
        activity.dismissProgressDialog();
    }
}
