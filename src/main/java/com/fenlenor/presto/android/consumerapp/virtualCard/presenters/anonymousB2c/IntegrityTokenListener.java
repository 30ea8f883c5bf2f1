/*
 * Continues the anonymous flow once the Play Integrity task completes. Either branch dismisses the
 * manager's progress dialog, builds an MSAL multiple-account client from the raw auth_config
 * resource, and hands the manager and a signature string to a B2cApplicationCreatedListener. The
 * raw listener types make onSuccess receive an Object.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.fenlenor.presto.android.consumerapp.R;
import com.microsoft.identity.client.PublicClientApplication;

public final class IntegrityTokenListener implements OnSuccessListener, OnFailureListener {
    public final IntegrityCheckUtil util;

    public IntegrityTokenListener(IntegrityCheckUtil util) {
        this.util = util;
    }

    // Without an integrity token, the failure message is sent as the signature
    @Override
    public void onFailure(Exception exception) {
        IntegrityCheckUtil integrityCheckUtil = this.util;
        final AnonymousB2cTokenManager tokenManager = integrityCheckUtil.tokenManager;
        tokenManager.dismissProgress();
        String signature = exception.getMessage();
        PublicClientApplication.createMultipleAccountPublicClientApplication(tokenManager.activity, R.raw.auth_config,
                new B2cApplicationCreatedListener(tokenManager, signature));
    }

    @Override
    public void onSuccess(Object result) {
        IntegrityCheckUtil integrityCheckUtil = this.util;
        // The cast relies on this listener being added to a Task<IntegrityTokenResponse>, as
        // startTokenFlow does.
        final IntegrityTokenResponse response = (IntegrityTokenResponse) result;
        final AnonymousB2cTokenManager tokenManager = integrityCheckUtil.tokenManager;
        tokenManager.dismissProgress();
        // The integrity token string becomes the signature query parameter of the B2C request.
        String signature = response.token();
        PublicClientApplication.createMultipleAccountPublicClientApplication(tokenManager.activity, R.raw.auth_config,
                new B2cApplicationCreatedListener(tokenManager, signature));
    }
}
