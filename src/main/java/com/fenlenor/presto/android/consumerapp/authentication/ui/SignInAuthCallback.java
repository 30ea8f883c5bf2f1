/*
 * Handles the token result of the interactive password sign-in started by
 * LoginMenuActivity.signIn. On success it saves the access token, signs in with the account,
 * parses and stores the claims and policy name, and keeps the claims' subject as BIO_OBJECT.
 * BIO_OBJECT is the object id that BiometricAccountsCallback uses for later biometric logins. Only
 * when all of that succeeds does it hand over to processB2CClaims; errors go to the
 * too-many-attempts dialog or to handleB2CError with a SignInAuthErrorListener.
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
class SignInAuthCallback implements AuthenticationCallback {
    public final LoginMenuActivity activity;
    /**
     * Set from each result and read by SignInAuthErrorListener's owner only through this callback.
     */
    public IAccount account;

    public SignInAuthCallback(LoginMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IAuthenticationResult iAuthenticationResult) {
        activity.showProgressDialog();
        // A failure in this block is logged and ends handling here; processB2CClaims does not run. If the
        // parse itself threw, b2cClaims2 keeps its previous value.
        try {
            activity.saveAccessToken(iAuthenticationResult.getAccessToken());
            account = iAuthenticationResult.getAccount();
            // Signs in here, before the claims are parsed, whereas BiometricAuthCallback signs in
            // after its try block.
            activity.signInWithAccount(account);
            String[] scope = iAuthenticationResult.getScope();
            Map<String, ?> claims = account.getClaims();
            activity.b2cClaims2 = Util.parseB2CClaims(iAuthenticationResult.getAccessToken(), claims);
            String policy = activity.getB2CPolicyNameFromAccount(activity.b2cClaims2, account);
            activity.sharedPreferences3.putString("PolicyName", policy);

            BaseApplication.getAppContext()
                    .setB2CClaims(activity.b2cClaims2);

            // Only a non-empty subject replaces the stored BIO_OBJECT, so an earlier value
            // survives a result whose subject is missing.
            if (activity.b2cClaims2 != null && activity.b2cClaims2.getSub() != null && !activity
                    .b2cClaims2.getSub().isEmpty()) {
                activity.sharedPreferences3.putString("BIO_OBJECT",
                        activity.b2cClaims2.getSub());
            }
        } catch (final Exception exception) {
            String msg = exception.getMessage();
            FirebaseCrashlytics.getInstance().recordException((new Exception("Exception in parsing while login", exception)));
            activity.dismissProgressDialog();
            return;
        }
        activity.processB2CClaims();
    }

    @Override
    public void onError(MsalException ex) {
        String exceptionMsg = ex.getMessage();
        Bundle bundle = new Bundle();
        bundle.putString("Exception_message",
                "AuthInteractiveCallback-- " + ex.getErrorCode() + " :" + ex.getMessage());
        activity.logScreenEvent("handleB2CErrors", "LOGIN_MENU_ACTIVITY", bundle);
        // The error code is matched inside the message text, so an error with a null message
        // always goes to handleB2CError.
        if (ex.getMessage() != null && ex.getMessage().contains("AADB2C90151")) {
            activity.dismissProgressDialog();
            activity.showMaxOtpDialog();
        } else {
            activity.handleB2CError(ex, true, new SignInAuthErrorListener(this));
        }
    }

    /**
     * A cancel only hides the progress dialog; claims and preferences keep their previous values.
     */
    @Override
    public void onCancel() {
        activity.dismissProgressDialog();
    }
}
