/*
 * Adapts an MSAL token result to the callbacks of the B2cInteractor it is given. On success it
 * hides loading, calls onLogout, saves the access token and only then parses the claims for
 * onAuthenticated, so onLogout always comes first. Errors go to the interactor's handleAuthError,
 * and a cancel only calls onDismiss.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

class LoginResultCallback implements AuthenticationCallback {
    public final B2cInteractor interactor;

    public LoginResultCallback(B2cInteractor b2cInteractor) {
        this.interactor = b2cInteractor;
    }

    @Override
    public void onSuccess(IAuthenticationResult iAuthenticationResult) {
        this.interactor.callbacks.hideLoading();
        this.interactor.callbacks.onLogout();
        this.interactor.callbacks.saveAccessToken(iAuthenticationResult.getAccessToken());
        IAccount account = iAuthenticationResult.getAccount();
        // Only claim parsing and onAuthenticated are guarded; an exception from saveAccessToken or
        // getAccount propagates out of onSuccess.
        try {
            this.interactor.callbacks.onAuthenticated(Util.parseB2CClaims(iAuthenticationResult.getAccessToken(), account.getClaims()), account);
        } catch (Exception unused) {
            this.interactor.callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
        }
    }

    @Override
    public void onError(MsalException msalException) {
        this.interactor.handleAuthError(msalException);
    }

    @Override
    public void onCancel() {
        this.interactor.callbacks.onDismiss();
    }
}
