/*
 * Drives B2C sign-in through an MSAL multiple-account client. Each login method builds an
 * insertion-ordered map of query parameters: device ID and locale, plus an email, object ID or
 * ticket ID depending on the flow. It passes the map's entries as authorization query-string
 * parameters, picks a policy authority from B2CConfiguration.policyNames by index and starts an
 * interactive token request from the held activity. The answer arrives in one anonymous
 * AuthenticationCallback per request, which saves the access token, parses B2C claims and reports
 * to B2cInteractorCallbacks; every onError goes through handleAuthError. With a null msalClient
 * four login methods return silently, while loginWithObjectId and loginSilently report the general
 * error.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger;
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType;
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.Prompt;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.common.java.util.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds one activity and one callback sink for its lifetime; every token request starts from that
 * activity and every outcome, including errors mapped by handleAuthError, is reported only to that
 * sink.
 */
public class B2cInteractor {
    public final B2cInteractorCallbacks callbacks;
    public final Activity activity;
    /**
     * Read at call time by each login method and again inside the policy-13 success callback to
     * list and prune cached accounts, so replacing it between calls changes which client those
     * later steps use.
     */
    public IMultipleAccountPublicClientApplication msalClient;
    /**
     * Sent as ui_locales by every login method except loginSilently, which sends a fixed en-us;
     * assigning it directly skips the normalising done in setUiLocale.
     */
    public String uiLocale;



   public  B2cInteractor(Activity activity, B2cInteractorCallbacks callbacks){
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /*
     * Removes the given account from the MSAL cache; failures are ignored.
     */

    public final void removeAccount(final IAccount accountToRemove) {
        try {
           // Removal completes asynchronously and neither callback reports back, so a caller such
           // as the policy-13 pruning loop cannot tell whether or when an account is gone; a null
           // msalClient throws here and ends in the catch.
           msalClient.removeAccount(accountToRemove, new IMultipleAccountPublicClientApplication.RemoveAccountCallback() {
               @Override
                public void onRemoved() {
                   Gson gson = ObjectMapper.GSON;
                }

                @Override
                public void onError(MsalException exception) {

                }
               });
        } catch (Exception e) {
            Gson gson = ObjectMapper.GSON;
            e.toString();

        }
    }



    /**
     * Starts the policy at index 1 with a forced login prompt and no email or object ID; a
     * successful result goes to onProfileUpdated with the Anonymous login type rather than
     * onAuthenticated, and both outcomes are logged under PHYSICAL_CC_LOGIN.
     */
    public final void loginWithIdToken() {

        // The reset runs before the null-client check, so it happens even when no request is
        // started.
        MediaInstanceHelper.reset();

        if(msalClient==null) return;

        // LinkedHashMap keeps insertion order, so the entry list hands MSAL id_token_hint,
        // DeviceID, ui_locales in that order; a null uiLocale is kept as a null value.
        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("id_token_hint", "id_token");
        queryMap.put("DeviceID", Util.getAndroidId());
        queryMap.put("ui_locales", uiLocale);
        List<Map.Entry<String, String>> authorizationParameters = new ArrayList<>(queryMap.entrySet());

        AcquireTokenParameters.Builder acquireTokenParametersBuilder = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[1]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.LOGIN)
                .withAuthorizationQueryStringParameters(authorizationParameters);

        // Loading is shown just before the request and each callback branch hides it again,
        // onError through handleAuthError.
        callbacks.showLoading();
        AcquireTokenParameters acquireTokenParameters = acquireTokenParametersBuilder.withCallback(new AuthenticationCallback() {
           @Override
           public void onSuccess(IAuthenticationResult authenticationResult) {
               callbacks.hideLoading();

               // The token is saved first, so if reading the account or parsing the claims then
               // throws, the saved token stays while the catch logs a channel failure and shows
               // the general error.
               try {
                   callbacks.saveAccessToken(authenticationResult.getAccessToken());
                   IAccount account = authenticationResult.getAccount();

                   B2CClaims claims = Util.parseB2CClaims(authenticationResult.getAccessToken(), account.getClaims());

                   ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.PHYSICAL_CC_LOGIN, null, null, null);

                   callbacks.onProfileUpdated(LoginTypeEnum.Anonymous.name(), claims, account);
               } catch (Exception e) {
                   ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.PHYSICAL_CC_LOGIN, FailureCategory.CHANNEL_FAILURE, e, null);
                   callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
               }

           }

           @Override
           public void onError(MsalException e) {
               ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.PHYSICAL_CC_LOGIN, FailureCategory.B2C_FAILURE, null, e);
               handleAuthError(e);
           }

           @Override
           public void onCancel() {
               // Same two calls as cancelCurrentLoginRequest, so a user cancel and a programmatic
               // cancel look alike to the screen.
               callbacks.hideLoading();
               callbacks.onDismiss();
           }
       }).build();

        msalClient.acquireToken(acquireTokenParameters);
    }


    //Login Policy 13
    //Biometric login with objectId
    public final void loginWithEmailOrObjectId(final String email, final String objectId) {



        // A null client returns before showLoading, so nothing is shown; past this point loading
        // is visible, also when control passes to loginWithEmail, which shows it again.
        if(msalClient==null) return;

        callbacks.showLoading();

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("Email", email);
        queryMap.put("DeviceID", Util.getAndroidId());
        queryMap.put("ui_locales", uiLocale);

        try {
           B2CClaims b2CClaims = BaseApplication.getAppContext().getB2CClaims();

            // Object ID choice, in order: a stored subject claim containing an underscore wins
            // over the argument; else an empty argument hands off to loginWithEmail and no
            // policy-13 request starts; else the argument is sent. Example: stored sub "a_b" with
            // argument "x" sends objectId=a_b, while no stored claims with argument "" calls
            // loginWithEmail(email).
            if(b2CClaims!=null && !TextUtils.isEmpty(b2CClaims.getSub()) && b2CClaims.getSub().contains("_"))
            {
                queryMap.put("objectId", b2CClaims.getSub());
            }
            else if(objectId.isEmpty()){
                loginWithEmail(email);
                return;
            }
            else{
                queryMap.put("objectId", objectId);
            }


        }catch (Exception exception)
        {
            // Reached when the claims lookup throws, or when objectId is null and no
            // underscore-bearing subject is stored; after the Crashlytics record the request still
            // goes ahead without an objectId entry.
            FirebaseCrashlytics.getInstance().recordException(new Exception("Exception in parsing object id in biometric login"));
        }
        List<Map.Entry<String, String>> authorizationParameters = new ArrayList<>(queryMap.entrySet());

        // Policy index 13 with a when-required prompt instead of the forced login used by
        // loginWithIdToken, loginWithTicket and loginWithEmail; parameters go as Email, DeviceID,
        // ui_locales, then objectId when one was added.
        AcquireTokenParameters acquireTokenParameters = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[13]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.WHEN_REQUIRED)
                .withAuthorizationQueryStringParameters(authorizationParameters)
                .withCallback(new AuthenticationCallback() {

                    private IAccount acc;

                    @Override
                    public void onSuccess(IAuthenticationResult authenticationResult) {
                        callbacks.hideLoading();

                        try {

                                callbacks.saveAccessToken(authenticationResult.getAccessToken());
                                acc = authenticationResult.getAccount();
                                authenticationResult.getScope();

                                B2CClaims claims = Util.parseB2CClaims(authenticationResult.getAccessToken(), acc.getClaims());

                                ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_LOGIN_BIOMETRIC, null, null, null);

                                callbacks.onProfileUpdated("biometric", claims, acc);

                        }catch (Exception exception)
                        {
                            exception.getMessage();
                            ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_LOGIN_BIOMETRIC, FailureCategory.CHANNEL_FAILURE, exception, null);
                            FirebaseCrashlytics.getInstance().recordException(new Exception("Exception in parsing while login"));
                            callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
                        }


                        // Copied into a final local for the inner callback; the account listing
                        // starts whether or not the try block above completed, so it sees whatever
                        // acc held when the try ended.
                        final IAccount finalAcc=acc;
                        // The cached accounts arrive asynchronously in onTaskCompleted, after this
                        // onSuccess has already called onProfileUpdated or shown the error.
                        msalClient.getAccounts(new IPublicClientApplication.LoadAccountsCallback() {
                            @Override
                            public void onTaskCompleted(final List<IAccount> accounts) {
                                IAccount accoutTemp = finalAcc;
                                // Stays empty when the account has no claims or reading them
                                // throws, and an empty name skips pruning entirely; a claims map
                                // without the key yields the text "null" through String.valueOf,
                                // which is not empty and is compared like any other name.
                                String getSignInName="";

                                if (accoutTemp.getClaims() != null) {
                                    try {
                                        getSignInName = String.valueOf(accoutTemp.getClaims().get("B2CsignInName"));
                                    } catch (Exception e) {

                                    }
                                }
                                Gson gson = ObjectMapper.GSON;
                                //Any Other Account exist in the cache
                                if (accounts.size() != 0 && !getSignInName.isEmpty()) {
                                    // Remove every cached account whose sign-in name differs from the one that just signed in.
                                    for (int i = 0; i < accounts.size(); i++) {
                                        try
                                        {
                                            // Names compare ignoring case, so "User@X" and
                                            // "user@x" count as one sign-in and the account that
                                            // just signed in is kept; accounts with no claims, or
                                            // whose claims throw while read, are removed too, each
                                            // removal requested without waiting for the previous
                                            // one.
                                            if(accounts.get(i).getClaims()!=null){
                                                if(!(String.valueOf(accounts.get(i).getClaims().get("B2CsignInName")).equalsIgnoreCase(getSignInName)))
                                                {
                                                    removeAccount(accounts.get(i));
                                                }
                                            }else{
                                                removeAccount(accounts.get(i));
                                            }
                                        }catch (Exception e){
                                            removeAccount(accounts.get(i));
                                        }

                                    }

                                }
                            }

                            @Override
                            public void onError(MsalException exception) {
                                Gson gson = ObjectMapper.GSON;
                                exception.getMessage();
                            }
                        });

                    }

                    @Override
                    public void onError(MsalException e) {

                        ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_LOGIN_BIOMETRIC, FailureCategory.B2C_FAILURE, null, e);
                        handleAuthError(e);
                    }

                    @Override
                    public void onCancel() {
                        callbacks.hideLoading();
                        callbacks.onDismiss();
                    }
                })
                .build();

        msalClient.acquireToken(acquireTokenParameters);
    }

    /**
     * Runs the policy at index 10 for the object ID held by RedirectionHelper; on success it calls
     * onAuthenticated and then onLogout, does not pass the access token to saveAccessToken, and
     * writes no authentication log in any branch.
     */
    public final void loginWithObjectId() {
        // Without a callback sink there is nowhere to report, so it returns silently; only after
        // that check is a null client reported as the general error.
        if (callbacks == null) {
            return;
        }
        if (msalClient == null) {
            callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
            return;
        }
        Map<String, String> queryMap = new LinkedHashMap<>();
        // If building the map throws partway, the entries already put are still sent and the catch
        // adds nothing; ui_locales is put last, so it is the first to be missing.
        try {
            queryMap.put("id_token_hint", "id_token");
            queryMap.put("DeviceID", Util.getAndroidId());
            if (RedirectionHelper.getInstance().getB2cClaims() != null && !TextUtils.isEmpty(RedirectionHelper.getInstance().getB2cClaims().getSub())) {
                queryMap.put("objectId", RedirectionHelper.getInstance().getB2cClaims().getSub());
            } else {
                // A missing subject is sent as an empty objectId rather than left out.
                queryMap.put("objectId", "");
            }
            queryMap.put("ui_locales", uiLocale);
        } catch (Exception ex) {

        }
        List<Map.Entry<String, String>> authorizationParameters = new ArrayList<>(queryMap.entrySet());
        AcquireTokenParameters.Builder acquireTokenParametersBuilder = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[10]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.WHEN_REQUIRED)
                .withAuthorizationQueryStringParameters(authorizationParameters);

        callbacks.showLoading();
        AcquireTokenParameters acquireTokenParameters = acquireTokenParametersBuilder.withCallback(new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                callbacks.hideLoading();
                // getAccount sits outside the try, so only claim parsing and the two callbacks
                // fall back to the general error.
                IAccount account = authenticationResult.getAccount();
                try {
                    B2CClaims claims = Util.parseB2CClaims(authenticationResult.getAccessToken(), account.getClaims());
                    callbacks.onAuthenticated(claims, account);
                    callbacks.onLogout();

                } catch (Exception e) {
                    callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
                }
            }

            @Override
            public void onError(MsalException e) {
                handleAuthError(e);
            }

            @Override
            public void onCancel() {
                callbacks.hideLoading();
                callbacks.onDismiss();
            }
        }).build();

        msalClient.acquireToken(acquireTokenParameters);
    }


    /**
     * Runs the policy at index 6 with a when-required prompt for the stored email and the app's
     * stored object ID, adding ReminderUpdateType when asked, and logs diagnostics first when the
     * object ID is missing. isNewRegistration only decides whether REGISTERED_BRAND_NEW_LOGIN logs
     * are written; success ends with onAuthenticated then onSuccess.
     */
    public final void loginSilently(final String reminderUpdateType, final boolean hasReminderUpdate,final boolean isNewRegistration) {
        String email = "";
        if (callbacks == null) {
            return;
        }
        if (msalClient == null) {
            callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
            return;
        }

        //Read the stored e-mail address, empty when missing
        BaseApplication.getAppContext();
        EncryptedPreferences preferences = EncryptedPreferences.getInstance();
        try {
            // A read that throws is treated like a missing value, and the resulting empty string
            // is still sent as the email parameter rather than left out.
            email = preferences.getString("mEmail");
            if((email==null) || email.isEmpty())
                email = "";
        }
        catch (Exception exception)
        {
            email = "";
        }
        Map<String, String> queryMap = new LinkedHashMap<>();
        try {
            // The bundle gathers analytics fields and paramList gathers crash-log lines; the
            // bundle is sent once at the end of this try, and paramList at most once, by whichever
            // missing-object-ID case matches.
            Bundle bundle = new Bundle();
            ArrayList<String> paramList = new ArrayList<String>();
            paramList.add("timestamp:" +Util.getUnixTimeSeconds());
            paramList.add("deviceID:"+Util.getAndroidId());
            paramList.add("device+sdk:"+ Build.MANUFACTURER+":"+Build.MODEL+":"+Build.VERSION.SDK_INT);

            B2CClaims b2CClaims = BaseApplication.getAppContext().getB2CClaims();
            if (b2CClaims == null) {
                // A second read is tried when the first gives null; the reset markers are added in
                // this branch whatever that second read returns.
                b2CClaims = BaseApplication.getAppContext().getB2CClaims();
                bundle.putString("B2C_DATA_EMPTY_OBJECTID", "B2CCLAIM_reset:" + Util.getAndroidId());
                paramList.add("B2CCLAIM_reset");
            }
            else{
                paramList.add("B2CCLAIM_received");
            }

            queryMap.put("email",email);
            queryMap.put("DeviceID",Util.getAndroidId());
            queryMap.put("ui_locales", "en-us");
            // Example: hasReminderUpdate false with reminderUpdateType "x" sends no
            // ReminderUpdateType entry; true with a null type puts a null value.
            if(hasReminderUpdate)
                queryMap.put("ReminderUpdateType",reminderUpdateType);

            if (b2CClaims != null && !TextUtils.isEmpty(b2CClaims.getSub())) {
                queryMap.put("objectId", b2CClaims.getSub());
            } else {
                queryMap.put("objectId", "");
            }

            // At most one of three cases is logged, checked in this order: null claims, null
            // subject, empty subject; each adds its reason to paramList and the bundle and logs an
            // EMPTY_OBJECTID exception, while a non-empty subject logs nothing here.
            if(b2CClaims == null)
            {
                bundle.putString("DATA_EMPTY_OBJECTID","b2cclaim is null:Sub-Null"+ Util.getAndroidId()+":"
                        +Build.MODEL+":"+Build.VERSION.SDK_INT+":fetchSilentPolicyToken");
                paramList.add("b2cclaim is null");
                FirebaseLog.getInstance().logException(paramList, new Exception("EMPTY_OBJECTID"));
            }
            else if(b2CClaims.getSub()==null)
            {
                bundle.putString("DATA_EMPTY_OBJECTID","objectId is null:Sub-Null"+ Util.getAndroidId()+":"
                        +Build.MODEL+":"+Build.VERSION.SDK_INT+":fetchSilentPolicyToken");
                paramList.add("objectId is null");
                FirebaseLog.getInstance().logException(paramList, new Exception("EMPTY_OBJECTID"));
            }
            else if(b2CClaims.getSub().isEmpty())
            {
                bundle.putString("DATA_EMPTY_OBJECTID","objectId is empty:"+
                        b2CClaims.getSub()+
                        ":"+ Util.getAndroidId()+":"
                        +Build.MODEL+":"+Build.VERSION.SDK_INT+":fetchSilentPolicyToken");
                paramList.add("objectId is empty");
                FirebaseLog.getInstance().logException(paramList, new Exception("EMPTY_OBJECTID"));
            }

            // Sent on every pass, also when the bundle holds no object-ID keys. Any exception in
            // this try is swallowed, so the request below carries only the entries put so far; a
            // failure before the email line leaves no query parameters at all.
            Util.logAnalyticsEvent("EMPTY_OBJECTID", "AppBaseActivity", bundle,
                    activity.getWindow().getDecorView().getRootView());
        }catch (Exception exception)
        {

        }
        List<Map.Entry<String, String>> authorizationParameters = new ArrayList<>(queryMap.entrySet());
        AcquireTokenParameters.Builder acquireTokenParametersBuilder = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[6]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.WHEN_REQUIRED)
                .withAuthorizationQueryStringParameters(authorizationParameters);

        callbacks.showLoading();
        AcquireTokenParameters acquireTokenParameters = acquireTokenParametersBuilder.withCallback(new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                callbacks.hideLoading();
                try {
                    callbacks.saveAccessToken(authenticationResult.getAccessToken());
                    IAccount account = authenticationResult.getAccount();
                    B2CClaims claims = Util.parseB2CClaims(authenticationResult.getAccessToken(), account.getClaims());
                    callbacks.onAuthenticated(claims, account);

                    if(isNewRegistration)
                    {
                        ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_BRAND_NEW_LOGIN, null, null, null);
                    }

                    callbacks.onSuccess();

                } catch (Exception e) {
                    if(isNewRegistration)
                    {
                        ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_BRAND_NEW_LOGIN, FailureCategory.CHANNEL_FAILURE, e, null);
                    }
                    callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
                }
            }

            @Override
            public void onError(MsalException e) {
                if(isNewRegistration) {
                    ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_BRAND_NEW_LOGIN,FailureCategory.B2C_FAILURE,null,e);
                }
                handleAuthError(e);
            }

            @Override
            public void onCancel() {
                callbacks.hideLoading();
                callbacks.onDismiss();
            }
        }).build();
        msalClient.acquireToken(acquireTokenParameters);
    }



    /*
     * Ends the login in progress as a user cancel does (the token callbacks' onCancel): loading is
     * hidden and the screen is told the login was dismissed. MSAL has no call to abort an
     * interactive request.
     */
    public final void cancelCurrentLoginRequest() {
        callbacks.hideLoading();
        callbacks.onDismiss();
    }

    // Maps B2C error codes in the exception message to callback events.
    public final void handleAuthError(MsalException e) {
        // Loading is hidden in every branch. Codes are checked in this order and the first one
        // found in the message wins, so a message holding both AADB2C90091 and AADB2C90151 only
        // dismisses; AADB2C90075 and AADB2C90261 both map to the "email" key, and a null message
        // falls through to the general error.
        callbacks.hideLoading();
        if (e.getMessage() != null && e.getMessage().contains("AADB2C90091")) {
            callbacks.onDismiss();
        } else if (e.getMessage() != null && e.getMessage().contains("AADB2C90151")) {
            callbacks.onSignOut();
        } else if (e.getMessage() != null && e.getMessage().contains("AADB2C90075")) {
            callbacks.onShowError("email");
        } else if (e.getMessage() != null && e.getMessage().contains("AADB2C90261")) {
            callbacks.onShowError("email");
        } else if (e.getMessage() != null && e.getMessage().contains("AADB2C90154")) {
            callbacks.onShowError("AADB2C90154");
        } else if (e.getMessage() != null && e.getMessage().contains("invalid response")) {
            callbacks.onShowError("invalid response");
        } else {
            callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
        }
    }


    /**
     * Any non-empty locale other than fr-ca, in any letter case, becomes "en", while null and ""
     * are kept as given. Examples: "FR-CA" stays "FR-CA", "en-us" becomes "en", "" stays "".
     */
    public final void setUiLocale(String locale){
        this.uiLocale = locale;
        if (!TextUtils.isEmpty(locale) && !locale.equalsIgnoreCase("fr-ca")) {
            this.uiLocale = "en";
        }
    }

    // Login Policy 14
    public final void loginWithTicket(String ticketId,  String uiLocale) {
        // The locale is normalised and stored before the null-client check, so it is kept even
        // when no request starts; policy index 14 runs with a forced login prompt, and success
        // goes to onProfileUpdated with the CreditDebitAnonymous type, logged under OP_LOGIN.
        setUiLocale(uiLocale);
        if(msalClient==null) return;

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("id_token_hint", "id_token");
        queryMap.put("DeviceID", Util.getAndroidId());
        queryMap.put("ui_locales", this.uiLocale);
        queryMap.put("ticketId", ticketId);
        List<Map.Entry<String, String>> authorizationParameters = new ArrayList<>(queryMap.entrySet());

        AcquireTokenParameters.Builder acquireTokenParametersBuilder = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[14]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.LOGIN)
                .withAuthorizationQueryStringParameters(authorizationParameters);

        callbacks.showLoading();
        AcquireTokenParameters acquireTokenParameters = acquireTokenParametersBuilder.withCallback(new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                callbacks.hideLoading();

                try {
                    callbacks.saveAccessToken(authenticationResult.getAccessToken());
                    IAccount account = authenticationResult.getAccount();
                    B2CClaims claims = Util.parseB2CClaims(authenticationResult.getAccessToken(), account.getClaims());
                    ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.OP_LOGIN, null, null, null);
                    callbacks.onProfileUpdated(LoginTypeEnum.CreditDebitAnonymous.name(), claims, account);
                } catch (Exception e) {
                    ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.OP_LOGIN, FailureCategory.CHANNEL_FAILURE, e, null);
                    callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
                }

            }

            @Override
            public void onError(MsalException e) {
                ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.OP_LOGIN,FailureCategory.B2C_FAILURE,null,e);
                handleAuthError(e);
            }

            @Override
            public void onCancel() {
                callbacks.hideLoading();
                callbacks.onDismiss();
            }
        }).build();

        msalClient.acquireToken(acquireTokenParameters);
    }


    // Login Policy 0
    public final void loginWithEmail(String email) {
        // Also reached from loginWithEmailOrObjectId when no object ID is available, with loading
        // already shown there; uses the policy at index 0 with a forced login prompt and sends
        // uiLocale as currently stored.
        if(msalClient==null) return;

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("id_token_hint", "id_token");
        queryMap.put("Email", email);
        queryMap.put("DeviceID", Util.getAndroidId());
        queryMap.put("ui_locales", this.uiLocale);

        List<Map.Entry<String, String>> authorizationParameters = new ArrayList<>(queryMap.entrySet());

        AcquireTokenParameters.Builder acquireTokenParametersBuilder = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[0]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.LOGIN)
                .withAuthorizationQueryStringParameters(authorizationParameters);

        callbacks.showLoading();
        AcquireTokenParameters acquireTokenParameters = acquireTokenParametersBuilder.withCallback(new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                callbacks.hideLoading();
                try {
                    callbacks.saveAccessToken(authenticationResult.getAccessToken());
                    IAccount account = authenticationResult.getAccount();
                    B2CClaims claims = Util.parseB2CClaims(authenticationResult.getAccessToken(), account.getClaims());
                    // On success the order is onAuthenticated, a REGISTERED_LOGIN log, then
                    // onLogout; if onAuthenticated throws, the catch logs a channel failure
                    // instead and onLogout is skipped.
                    callbacks.onAuthenticated(claims, account);
                    ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_LOGIN, null, null, null);
                    callbacks.onLogout();
                } catch (Exception e) {
                    ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_LOGIN, FailureCategory.CHANNEL_FAILURE, e, null);
                    callbacks.onShowError("B2C_INTERACTOR_ERROR_GENERAL");
                }
            }

            @Override
            public void onError(MsalException e) {
                ElasticApmLogger.triggerAuthenticationLog(ElasticFlowType.REGISTERED_LOGIN,FailureCategory.B2C_FAILURE,null,e);
                handleAuthError(e);
            }

            @Override
            public void onCancel() {
                callbacks.hideLoading();
                callbacks.onDismiss();
            }
        }).build();

        msalClient.acquireToken(acquireTokenParameters);
    }
}
