/*
 * Receives the MSAL multiple-account client built from the auth config and immediately starts an
 * interactive B2C token request on the manager's activity. The request carries the manager's media
 * ID, the saved language, the device ID and the integrity signature as extra query parameters. Its
 * result goes to a B2cAuthenticationCallback bound to the same manager.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.Prompt;
import com.microsoft.identity.client.exception.MsalException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class B2cApplicationCreatedListener implements IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    public final AnonymousB2cTokenManager tokenManager;
    public final String signature;

    public B2cApplicationCreatedListener(AnonymousB2cTokenManager tokenManager, String signature) {
        this.tokenManager = tokenManager;
        this.signature = signature;
    }

    /**
     * Implement this function to be notified when the MultipleAccountPublicClientApplication has been initialized.
     *
     * @param application The application that was initialized
     */
    @Override
    public final void onCreated(IMultipleAccountPublicClientApplication application) {
        String mediaID = tokenManager.mediaId;
        // A null application ends the flow here without notifying the callbacks.
        if (application == null) {
            return;
        }
        // LinkedHashMap keeps insertion order, so the query parameters are sent in the order they
        // are put below.
        Map<String, String> extraInputParams = new LinkedHashMap<>();

        extraInputParams.put("response_type", "token");
        extraInputParams.put("nonce", "defaultNonce");
        extraInputParams.put("mediaID", mediaID);
        extraInputParams.put("ui_locales", tokenManager.sharedPreferences.getString("languageselect"));
        extraInputParams.put("platform", "android");
        extraInputParams.put("signature", signature);

        extraInputParams.put("DeviceID", Util.getAndroidId());

        // Copied into a list of entries because the builder takes the extra query parameters as a
        // list of key/value pairs.
        List<Map.Entry<String, String>> extraQueryParamsAuthority = new ArrayList<>(extraInputParams.entrySet());
        // Prompt.WHEN_REQUIRED lets MSAL show its UI only when it needs to. The authority is built
        // from the entry at index 9 of policyNames.
        AcquireTokenParameters parameters = new AcquireTokenParameters.Builder().startAuthorizationFromActivity(tokenManager.activity).
                fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[9]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls)).withPrompt(Prompt.WHEN_REQUIRED).
                        withAuthorizationQueryStringParameters(extraQueryParamsAuthority).withCallback(new B2cAuthenticationCallback(tokenManager)).build();

        application.acquireToken(parameters);


    }

    @Override
    public final void onError(MsalException exception) {
        exception.getMessage();
    }
}
