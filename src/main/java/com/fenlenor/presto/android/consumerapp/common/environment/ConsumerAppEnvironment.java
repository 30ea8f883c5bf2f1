package com.fenlenor.presto.android.consumerapp.common.environment;

import android.net.Uri;
import android.util.Base64;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;

/**
 * The app's backend bases for the Volley requests, the settings (method and headers) each kind of
 * request starts from, and the tokens they carry. The members are static; getInstance() serves the
 * callers that go through an instance.
 */
public class ConsumerAppEnvironment {

    private static final ConsumerAppEnvironment INSTANCE = new ConsumerAppEnvironment();

    /** The signed-in user's sign-in name, kept while the environment dialog clears it. */
    public static String token = "";

    public static String b2CsignInName = "";

    public static ConsumerAppEnvironment getInstance() {
        return INSTANCE;
    }

    public static Uri.Builder getBaseUriBuilder() {
        return buildApiProdUri();
    }

    public static Uri.Builder buildApiProdUri() {
        return Uri.parse(BackendHost.url("https://api-prod.transit.example/tp2")).buildUpon();
    }

    public static Uri.Builder buildApiProdNetUri() {
        return Uri.parse(BackendHost.url("https://api.transitapi.example")).buildUpon();
    }

    public static Uri.Builder buildCustomerCiamUri() {
        return Uri.parse(BackendHost.url("https://api.example/atscustomer-ciam/v4")).buildUpon();
    }

    public static Uri.Builder buildNewCustomerUri() {
        return Uri.parse(BackendHost.url("https://api-prod.transit.example/atsnewcustomer/v3")).buildUpon();
    }

    public static BaseRequest.Settings createSettings(int method, String url) {
        return new BaseRequest.Settings(method, url);
    }

    /** A signed-in JSON call: the stored bearer token and the channel headers. */
    public static BaseRequest.Settings createAuthSettings(String url) {
        BaseRequest.Settings settings = new BaseRequest.Settings(Request.Method.POST, url);
        settings.putHeader("Authorization", "Bearer " + getB2CAccessToken());
        settings.putHeader("Content-Type", "application/json");
        settings.putHeader("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY");
        settings.putHeader("ChannelType", "SELF_MOBILE_APP");
        settings.putHeader("MediaType", "CRDNC");
        settings.putHeader("DeviceID", Util.getAndroidId());
        return settings;
    }

    /** A call to the customer (CIAM) service: the signed-in headers and the client id. */
    public static BaseRequest.Settings createRegistrationSettings(String url) {
        BaseRequest.Settings settings = createAuthSettings(url);
        settings.putHeader("ClientId", "YOUR_CLIENT_ID");
        return settings;
    }

    /** A call the gateway traces; the caller adds its own token and channel headers. */
    public static BaseRequest.Settings createTracedSettings(String url) {
        BaseRequest.Settings settings = new BaseRequest.Settings(Request.Method.POST, url);
        settings.putHeader("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY");
        settings.putHeader("Ocp-Apim-Trace", "true");
        return settings;
    }

    /** A token call: form parameters, the client's own credentials in a Basic header. */
    public static BaseRequest.Settings createBasicAuthSettings(String url) {
        BaseRequest.Settings settings = new BaseRequest.Settings(Request.Method.POST, url);
        String credentials = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
        settings.putHeader("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        settings.putHeader("Content-Type", "application/x-www-form-urlencoded");
        return settings;
    }

    /** The stored B2C access token, or "" when none is stored. */
    public static String getStoredAccessToken() {
        return B2cUtils.INSTANCE.getStoredTokens(BaseApplication.getAppContext()).getFirst();
    }

    public static String getB2CAccessToken() {
        return getStoredAccessToken();
    }

    /** The access token of the card sign-in response stored with saveAccessToken, or "" when none can be read. */
    public static String getAnonymousAccessToken() {
        try {
            SignInResponseDO stored = new Gson().fromJson(KeyStoreEncryptionManager.getInstance(BaseApplication.getAppContext()).readAccessToken(), SignInResponseDO.class);
            return stored != null && stored.getAccesstoken() != null ? stored.getAccesstoken() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The access token of the guest token response stored with saveGuestB2cToken, or "" when none can be read. */
    public static String getGuestAccessToken() {
        try {
            SignInResponseDO stored = new Gson().fromJson(KeyStoreEncryptionManager.getInstance(BaseApplication.getAppContext()).readGuestB2cToken(), SignInResponseDO.class);
            return stored != null && stored.getAccesstoken() != null ? stored.getAccesstoken() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The subject (sub claim) of the stored token, or "" when there is none. */
    public static String getClientSubject() {
        try {
            JsonObject claims = JsonParser.parseString(Util.decodeJwtPayload(getStoredAccessToken())).getAsJsonObject();
            return claims.has("sub") ? claims.get("sub").getAsString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The key under which the signed-in user's B2C claims are kept. */
    public static String getClaimsKey() {
        return "b2c_claims";
    }
}
