/*
 * Receives the flow's outcome: an access token or an error code such as MSAL_ERROR.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

public interface B2cTokenCallbacks {
    void onTokenReceived(String accessToken);
    void onTokenError(String errorCode);
}
