/*
 * Callbacks for reporting sign-out, logout, profile updates, and authentication results with B2C
 * claims and an MSAL account. They also cover loading state, errors, dismissal, and saving an
 * access token.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.microsoft.identity.client.IAccount;

public interface B2cInteractorCallbacks {
    void onSignOut();

    void onLogout();

    void onProfileUpdated(String prestoId, B2CClaims b2CClaims, IAccount account);

    void onAuthenticated(B2CClaims b2CClaims, IAccount iAccount);

    void onSuccess();

    void hideLoading();

    void showLoading();

    void onShowError(String error);

    void onDismiss();

    void saveAccessToken(String token);
}
