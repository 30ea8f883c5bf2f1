/*
 * Continues a biometric sign-in once MSAL has loaded its accounts. It logs the sign-in for
 * analytics and marks the login type as Registered. It then starts an interactive token request
 * against its own B2C policy, passing the stored email, the device id, the UI locale and an object
 * id. The object id is the cached claims' subject when that contains an underscore, otherwise the
 * BIO_OBJECT preference that SignInAuthCallback saves after a password sign-in; with neither, it
 * falls back to the activity's ordinary signIn. The token result goes to BiometricAuthCallback,
 * and all reads and writes go through the LoginMenuActivity it holds.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.Prompt;
import com.microsoft.identity.client.exception.MsalException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class BiometricAccountsCallback
        implements IPublicClientApplication.LoadAccountsCallback {
    public final LoginMenuActivity activity;

    public BiometricAccountsCallback(LoginMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCompleted(final List<IAccount> iAccounts) {
        // The email saved for biometric login; it is sent as the Email parameter and, if no object
        // id can be found, passed to signIn instead.
        final String userId = activity.sharedPreferences3.getString("BIOMETRIC_LOGIN");

        Bundle signinLog = new Bundle();
        signinLog.putString("signinType", "registered");
        signinLog.putString("phoneLanguage", Locale.getDefault().getLanguage());

        activity.logAnalyticsEvent(activity.getString(R.string.biometric_sign_in),
                activity.screenName, signinLog);

        // Setting Registered before the request lets processB2CClaims recover a Registered role if
        // the returned claims carry none; onCreate resets this preference to an empty string.
        activity.sharedPreferences3.putString("login_type",
                LoginTypeEnum.Registered.name());
        activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_ENABLE_PREVIOUS_USER",
                activity.sharedPreferences3.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED"));
        // The MSAL client is created asynchronously in onCreate, so until MsalAppCreatedListener
        // stores it no request is sent, although the preferences above have already been written.
        if (activity.msalApplication2 == null) {
            return;
        }

        // LinkedHashMap keeps insertion order, so the query parameters are sent in the order they
        // are put here.
        final Map<String, String> challengeTypes = new LinkedHashMap<>();
        challengeTypes.put("Email", userId);
        challengeTypes.put("DeviceID", Util.getAndroidId());
        challengeTypes.put("ui_locales", activity.uiLocales);

        try {
            // Takes the claims held by the application when this activity has none yet.
            if (activity.b2cClaims2 == null) {
                activity.b2cClaims2 = BaseApplication.getAppContext().getB2CClaims();
            }

            // For example a subject of "a_b" is sent as the objectId, while an empty subject or
            // one without an underscore moves on to the saved BIO_OBJECT value.
            if (activity.b2cClaims2 != null
                    && !TextUtils.isEmpty(activity.b2cClaims2.getSub())
                    && activity.b2cClaims2.getSub().contains("_")) {
                challengeTypes.put("objectId", activity.b2cClaims2.getSub());
            } else {

                String bio_obj =
                        activity.sharedPreferences3.getString("BIO_OBJECT");
                // With no object id from either source, the user goes through the regular
                // interactive signIn with the stored email, and no biometric request is built.
                if (bio_obj.isEmpty()) {
                    activity.signIn(userId);
                    return;
                } else {
                    challengeTypes.put("objectId", bio_obj);
                }
            }
        } catch (final Exception exception) {
            // A failure here is only logged; the code goes on and sends the token request, with no
            // objectId if none had been put before the failure.
            FirebaseCrashlytics.getInstance().recordException(
                    new Exception("Exception in parsing object id in biometric login"));
        }

        final List<Map.Entry<String, String>> extraQueryParam =
                new ArrayList<Map.Entry<String, String>>(challengeTypes.entrySet());
        // Uses policyNames[13] with Prompt.WHEN_REQUIRED, whereas signIn uses policyNames[0] with
        // Prompt.LOGIN, so here the service decides whether to prompt.
        final AcquireTokenParameters parameters =
                new AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity)
                        .fromAuthority(B2CConfiguration.buildPolicyUrl(
                                B2CConfiguration.policyNames[13]))
                        .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                        .withPrompt(Prompt.WHEN_REQUIRED)
                        .withAuthorizationQueryStringParameters(extraQueryParam)
                        .withCallback(new BiometricAuthCallback(activity)).build();
        activity.msalApplication2.acquireToken(parameters);
    }

    /**
     * A failure to load accounts only clears the progress dialog; no sign-in is attempted.
     */
    @Override
    public void onError(final MsalException exception) {
        activity.dismissProgressDialog();
    }
}
