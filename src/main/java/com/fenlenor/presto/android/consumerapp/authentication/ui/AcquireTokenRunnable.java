/*
 * Starts an interactive MSAL token request for anonymous sign-in and is submitted to the
 * activity's executor. It reads the activity's multiple-account client and locale tag, adds query
 * parameters for the hosted login page, and hands the outcome to an
 * AnonymousAuthenticationCallback bound to the same activity.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.Prompt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class AcquireTokenRunnable implements Runnable {
    public final LoginWithOutAccoutnMenuActivity activity;

    public AcquireTokenRunnable(LoginWithOutAccoutnMenuActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Without a client there is nothing to call, so the run ends quietly and no callback ever
        // fires.
        if (this.activity.multipleAccountApp == null) {
            return;
        }
        // LinkedHashMap keeps insertion order, so the parameters go into the query string in the
        // order they are put here.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id_token_hint", "id_token");
        linkedHashMap.put("DeviceID", Util.getAndroidId());
        linkedHashMap.put("ui_locales", this.activity.localeTag);
        // The authority is built from the policy name at index 1, and Prompt.LOGIN asks for
        // credentials even when a session already exists.
        this.activity.multipleAccountApp.acquireToken(new AcquireTokenParameters.Builder().startAuthorizationFromActivity(this.activity).fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[1])).withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls)).withPrompt(Prompt.LOGIN).withAuthorizationQueryStringParameters(new ArrayList(linkedHashMap.entrySet())).withCallback(new AnonymousAuthenticationCallback(this.activity)).build());
    }
}
