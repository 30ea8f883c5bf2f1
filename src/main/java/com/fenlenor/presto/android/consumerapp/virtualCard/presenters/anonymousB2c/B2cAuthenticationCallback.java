/*
 * Handles the result of the interactive B2C request for the anonymous flow. On success it wraps
 * the access token and the current time in a SignInResponseDO, serializes it with Gson, sets the
 * first-time flag and the anonymous virtual-card login type, stores the JSON through
 * KeyStoreEncryptionManager and then reports success. On error it logs to APM and reports
 * MSAL_ERROR.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger;
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType;
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

class B2cAuthenticationCallback implements AuthenticationCallback {
    public final AnonymousB2cTokenManager tokenManager;

    public B2cAuthenticationCallback(AnonymousB2cTokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final void onSuccess(IAuthenticationResult authenticationResult) {
        try {

            String accessToken = authenticationResult.getAccessToken();
            long responseTimeStampLong = System.currentTimeMillis();
            SignInResponseDO signInResponseDO = new SignInResponseDO();
            signInResponseDO.setResponseTimeStamp(responseTimeStampLong);
            signInResponseDO.setAccesstoken(accessToken);
            String strJson = new Gson().toJson(signInResponseDO);
            // The preferences and the encrypted token are written before the callbacks are
            // notified, and they are written even when callbacks is null.
            tokenManager.sharedPreferences.putBoolean("is_first_time", true);
            tokenManager.sharedPreferences.putString("login_type", LoginTypeEnum.VCAnonymous.name());
            KeyStoreEncryptionManager.getInstance(BaseApplication.getAppContext()).saveB2cToken(strJson);
            // With no callbacks registered, the token is still saved, but nothing is logged or
            // reported.
            if (tokenManager.callbacks != null) {
                ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.VIRTUAL_CARD_LOGIN, null, null, null);
                tokenManager.callbacks.onTokenReceived(accessToken);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            if (tokenManager.callbacks != null) {
                ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.VIRTUAL_CARD_LOGIN, FailureCategory.CHANNEL_FAILURE, e, null);
                tokenManager.callbacks.onTokenError("PARSING_EXCEPTION");
            }
        }

    }

    @Override
    public final void onError(MsalException exception) {
        ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.VIRTUAL_CARD_LOGIN, FailureCategory.B2C_FAILURE, null, exception);
        exception.getMessage();
        exception.getErrorCode();
        Bundle bundleEventStatus = new Bundle();
        bundleEventStatus.putString("AuthInteractiveCallback", exception.getErrorCode() + " Code:" + exception.getMessage());
        // The callback receives the fixed string MSAL_ERROR, not the MSAL error code.
        tokenManager.callbacks.onTokenError("MSAL_ERROR");
    }

    /**
     * On cancellation the progress dialog is already dismissed, and the callbacks receive neither
     * a token nor an error.
     */
    @Override
    public final void onCancel() {

    }
}
