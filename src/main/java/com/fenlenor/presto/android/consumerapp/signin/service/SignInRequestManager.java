/*
 * Builds the app's sign-in, token and account HTTP calls, puts them on a Volley queue the caller
 * supplies, and returns each result as an RxJava observable. Every method takes the same path: get
 * a settings object for the endpoint, add headers or form params where needed, wrap it in a
 * request class that reports to a RequestFuture, turn caching off, set a retry policy, queue it,
 * and wrap the future in an Observable on the io scheduler. Three calls post form params to the
 * token endpoint, and three of the others set a bearer token read when the method runs.
 * refreshToken alone reads the stored sign-in record, through the keystore manager.
 */
package com.fenlenor.presto.android.consumerapp.signin.service;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.model.GetAnonymousRequestModel;
import com.fenlenor.presto.android.consumerapp.authentication.model.GetCustomerRequestModel;
import com.fenlenor.presto.android.consumerapp.authentication.request.GetB2AnonymousRequest;
import com.fenlenor.presto.android.consumerapp.authentication.request.GetB2CUserInfoRequest;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.signin.model.GetLatestVersionContentResponseDO;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;
import com.fenlenor.presto.android.consumerapp.signin.request.AnonymousSignInRequest;
import com.fenlenor.presto.android.consumerapp.signin.request.GetLatestVersionContentAPIRequest;
import com.fenlenor.presto.android.consumerapp.signin.request.GuestUserSignInRequest;
import com.fenlenor.presto.android.consumerapp.signin.request.RefreshTokenAPIRequest;
import com.fenlenor.presto.android.consumerapp.signin.request.UserInfoAPIRequest;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * The class has no fields, so one instance can serve any number of callers, and each call builds
 * its own future and request.
 */
public class SignInRequestManager implements SignInRequestService {

    public SignInRequestManager() {
        BaseApplication.getComponent();
    }

    /**
     * Posts a password grant with the user's credentials and the full scope list, and the parsed
     * SignInResponseDO arrives through the returned observable. The request is queued here, before
     * anyone subscribes, so the call goes out even if the observable is never used.
     */
    @Override
    public final ObservableSubscribeOn signIn(RequestQueue queue, String username, String password) {
        // The future is passed below as both the success and the error listener, so a Volley error
        // reaches the observable's onError and is not silently dropped.
        RequestFuture<SignInResponseDO> future = RequestFuture.newFuture();

        BaseRequest.Settings settings = ConsumerAppEnvironment.createBasicAuthSettings(
                ConsumerAppEnvironment.getInstance().buildApiProdNetUri()
                        .appendEncodedPath("sts/sts/connect/token")
                        .build().toString());
        HashMap<String, String> params = settings.params;
        settings.putParam("grant_type", "password");
        settings.putParam("scope", "openid offline_access profile customer info product security media sales nfc PNS account");
        settings.putParam("username", username);
        settings.putParam("password", password);
        HashMap<String, String> headers = settings.headers;

        // Walks the headers, then the params; the values are not used
        for (String key : Collections.unmodifiableMap(headers).keySet()) {
            String value = Collections.unmodifiableMap(headers).get(key);
        }
        for (String key : Collections.unmodifiableMap(params).keySet()) {
            String value = Collections.unmodifiableMap(params).get(key);
        }

        Request<SignInResponseDO> request = new GuestUserSignInRequest(settings, future, future);
        // With caching off, a response carrying tokens is neither served from Volley's cache nor
        // stored in it.
        request.setShouldCache(false);
        // The first attempt gets a 30 s timeout and there is one retry, and Volley grows the
        // timeout by timeout × multiplier, so the retry waits 30000 + 30000 = 60000 ms, about 90 s
        // in all.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(request);

        // fromFuture with a scheduler applies subscribeOn, which is why the cast holds;
        // subscribing blocks an io thread on the future until Volley delivers.
        return (ObservableSubscribeOn) Observable
                .fromFuture(future, Schedulers.io());
    }

    /**
     * Fetches the anonymous profile described by the given model, and the model goes to the
     * request class rather than into the settings.
     */
    @Override
    public final ObservableSubscribeOn getAnonymousProfile(RequestQueue queue, GetAnonymousRequestModel getAnonymousRequestModel) {
        RequestFuture<UserInfoModelDO> future = RequestFuture.newFuture();

        ConsumerAppEnvironment.getInstance();
        // Unlike the token calls, this URI is assembled by hand and not from buildApiProdNetUri.
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https");
        uriBuilder.encodedAuthority("api.transit.example/tp2");
        uriBuilder.appendEncodedPath("CIAMPFM/api/security/GetAnonymousProfile");

        BaseRequest.Settings settings = ConsumerAppEnvironment.createTracedSettings(BackendHost.url(uriBuilder.build().toString()));
        // Authorizes with the B2C access token as it stands when this method runs, and a later
        // token change does not affect this request.
        settings.putHeader("Authorization", "Bearer " + ConsumerAppEnvironment.getB2CAccessToken());
        settings.putHeader("Content-Type", "application/json");
        settings.putHeader("Subject", ConsumerAppEnvironment.getClientSubject());
        settings.putHeader("MediaType", "CRDNC");
        settings.putHeader("ChannelType", "SELF_MOBILE_APP");
        LoggerImp.getInstance();
        new Gson().toJson(settings);

        Request<UserInfoModelDO> request = new GetB2AnonymousRequest(settings, future, future, getAnonymousRequestModel);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(request);

        return (ObservableSubscribeOn) Observable
                .fromFuture(future, Schedulers.io());
    }

    /**
     * Asks the user-info endpoint for a UserInfoModelDO, identifying the subject through the cv
     * and cvtype headers.
     */
    @Override
    public final ObservableSubscribeOn getUserInfo(RequestQueue queue, String userClientId, UserInfoCallType userInfoCallType) {
        RequestFuture<UserInfoModelDO> future = RequestFuture.newFuture();

        Uri.Builder uriBuilder = ConsumerAppEnvironment.getInstance().buildApiProdNetUri();
        String url = uriBuilder
                .appendEncodedPath("sts/sts/connect/userinfo")
                .build().toString();

        // Here 0 is Volley's Request.Method.GET.
        BaseRequest.Settings settings = ConsumerAppEnvironment.createSettings(0, url);

        // A card sign-in keeps its token in the sign-in record; a signed-in user's (the widget's) is the B2C token.
        String cardToken = ConsumerAppEnvironment.getAnonymousAccessToken();
        // When the anonymous token is empty, the B2C token is used, so exactly one of the two is
        // sent.
        settings.putHeader("Authorization", "Bearer " + (cardToken.isEmpty() ? ConsumerAppEnvironment.getB2CAccessToken() : cardToken));
        settings.putHeader("Content-Type", "application/json");
        settings.putHeader("MediaType", "CRDNC");
        settings.putHeader("api-version", "1.1");
        settings.putHeader("cv", userClientId);
        // cvtype carries the enum ordinal as text, so the first UserInfoCallType constant sends
        // "0", and reordering the enum changes what the server receives.
        settings.putHeader("cvtype", userInfoCallType.ordinal() + "");

        Request<UserInfoModelDO> request = new UserInfoAPIRequest(settings, future, future);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(request);

        return (ObservableSubscribeOn) Observable
                .fromFuture(future, Schedulers.io());
    }

    /**
     * Loads the latest version content for the given token, authorized with the guest access token
     * and tagged with the device id.
     */
    @Override
    public final ObservableSubscribeOn getLatestVersionContent(RequestQueue queue, String token) {
        RequestFuture<GetLatestVersionContentResponseDO> future = RequestFuture.newFuture();

        Uri.Builder uriBuilder = ConsumerAppEnvironment.getInstance().buildApiProdNetUri();
        // The token is appended with appendEncodedPath, so it enters the path as given; a slash in
        // it would add a path segment, so it must already be path-safe.
        String url = uriBuilder
                .appendEncodedPath("NFC-ciam/api/Configuration/GetLatestVersionContent/" + token)
                .build().toString();

        AppSharePreferences sharedPref = AppSharePreferences
                .getInstance(BaseApplication.getAppContext());

        // Uses a GET request, so only the headers carry data and there are no form params.
        BaseRequest.Settings settings = ConsumerAppEnvironment.createSettings(com.android.volley.Request.Method.GET,url);

        // DeviceID comes from Util.getAndroidId at call time.
        String deviceId = Util.getAndroidId();
        settings.putHeader("Authorization", "Bearer " + ConsumerAppEnvironment.getGuestAccessToken());
        settings.putHeader("Content-Type", "application/json");
        settings.putHeader("ClientId", "CLIENT_ID_PLACEHOLDER");
        settings.putHeader("DeviceID", deviceId);

        if(settings.url.contains("NFC-ciam/api/Configuration/GetVersions?api-version=1.0")  && !TextUtils.isEmpty(sharedPref.getString("APP_VERSION_NAME"))) {
            settings.putHeader("app-version", sharedPref.getString("APP_VERSION_NAME"));
        }

        LoggerImp.getInstance();
        LoggerImp.getInstance();
        new Gson().toJson(settings);

        Request<GetLatestVersionContentResponseDO> request = new GetLatestVersionContentAPIRequest(settings, future, future);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(request);

        return (ObservableSubscribeOn) Observable
                .fromFuture(future, Schedulers.io());
    }

    /**
     * Fetches customer info for the given model, with the base settings from createAuthSettings
     * and no headers added here.
     */
    @Override
    public final ObservableSubscribeOn getCustomerInfo(RequestQueue queue, GetCustomerRequestModel customerRequestModel) {
        RequestFuture<UserInfoModelDO> future = RequestFuture.newFuture();

        ConsumerAppEnvironment.getInstance();
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https");
        uriBuilder.encodedAuthority("api.transit.example/tp2");
        uriBuilder.appendEncodedPath("CIAMPFM/api/security/userInfo");

        BaseRequest.Settings settings = ConsumerAppEnvironment.createAuthSettings(BackendHost.url(uriBuilder.build().toString()));

        Request<UserInfoModelDO> request = new GetB2CUserInfoRequest(settings, future, future, customerRequestModel);
        request.setShouldCache(false);
        // There are no retries: one attempt with a 30 s timeout, and a multiplier of 0 would leave
        // the timeout unchanged anyway.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0.0F));
        queue.add(request);

        return (ObservableSubscribeOn) Observable
                .fromFuture(future, Schedulers.io());
    }

    /**
     * Trades the stored refresh token for new tokens at the token endpoint, and the response
     * arrives as a SignInResponseDO like that of signIn.
     */
    @Override
    public final ObservableSubscribeOn refreshToken(RequestQueue queue) {
        RequestFuture<SignInResponseDO> future = RequestFuture.newFuture();

        BaseRequest.Settings settings = ConsumerAppEnvironment.createBasicAuthSettings(
                ConsumerAppEnvironment.getInstance().buildApiProdNetUri()
                        .appendEncodedPath("sts/sts/connect/token")
                        .build().toString());

        HashMap<String, String> params = settings.params;
        HashMap<String, String> headers = settings.headers;

        // Uses the refresh grant with a narrower scope than the sign-in calls.
        settings.putParam("grant_type", "refresh_token");
        settings.putParam("scope", "openid profile offline_access account");

        String jSignInResponseDO = "";
        try {
            KeyStoreEncryptionManager keyStoreEncryptionManager = KeyStoreEncryptionManager
                    .getInstance(BaseApplication.getAppContext());
            // The stored value is read as JSON of a SignInResponseDO, from which only the refresh
            // token is taken.
            jSignInResponseDO = keyStoreEncryptionManager.readAccessToken();
        } catch (IOException ex) {
            Log.getStackTraceString(ex);
        }
        // If the read fails or the stored text parses to null, the refresh_token param is sent as
        // an empty string instead of causing a NullPointerException.
        SignInResponseDO signInResponseDO = new Gson().fromJson(jSignInResponseDO, SignInResponseDO.class);

        settings.putParam("refresh_token", (signInResponseDO != null ? signInResponseDO.getRefreshtoken() : ""));

        // Walks the headers, then the params; the values are not used
        for (String key : Collections.unmodifiableMap(headers).keySet()) {
            String value = Collections.unmodifiableMap(headers).get(key);
        }
        for (String key : Collections.unmodifiableMap(params).keySet()) {
            String value = Collections.unmodifiableMap(params).get(key);
        }

        Request<SignInResponseDO> request = new RefreshTokenAPIRequest(settings, future, future);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(request);

        return (ObservableSubscribeOn) Observable
                .fromFuture(future, Schedulers.io());
    }

    /**
     * Signs in with a client id and secret sent as the password grant's username and password, and
     * the response is a SignInResponseDO.
     */
    @Override
    public final ObservableSubscribeOn anonymousSignIn(RequestQueue queue, String clientId, String clientSecret) {
        RequestFuture<SignInResponseDO> future = RequestFuture.newFuture();

        // This call uses buildApiProdUri, where signIn and refreshToken use buildApiProdNetUri.
        BaseRequest.Settings settings = ConsumerAppEnvironment.createBasicAuthSettings(
                ConsumerAppEnvironment.getInstance().buildApiProdUri()
                        .appendEncodedPath("sts/sts/connect/token")
                        .build().toString());
        HashMap<String, String> params = settings.params;
        settings.putParam("grant_type", "password");
        // The scope matches that of signIn except that PNS is left out.
        settings.putParam("scope", "openid offline_access profile customer info product security media sales nfc account");
        settings.putParam("username", clientId);
        settings.putParam("password", clientSecret);
        // pfmversion is sent only on this call.
        settings.putParam("pfmversion", "3.0");
        HashMap<String, String> headers = settings.headers;

        // Walks the headers, then the params; the values are not used
        for (String key : Collections.unmodifiableMap(headers).keySet()) {
            String value = Collections.unmodifiableMap(headers).get(key);
        }
        for (String key : Collections.unmodifiableMap(params).keySet()) {
            String value = Collections.unmodifiableMap(params).get(key);
        }

        Request<SignInResponseDO> request = new AnonymousSignInRequest(settings, future, future);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(request);

        return (ObservableSubscribeOn) Observable
                .fromFuture(future, Schedulers.io());
    }
}
