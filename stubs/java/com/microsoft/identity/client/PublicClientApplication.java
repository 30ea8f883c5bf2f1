// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. This one signs in the stub backend's users (stubs/backend):
// - the base URL of the stub backend is the system property presto.backend.url; an authority
//   https://HOST/PATH is asked at <base>/HOST/PATH/oauth2/v2.0/token, as B2C's token endpoint;
// - there is no browser page, so acquireToken signs in with the user name and password that the run
//   driver or a test set with setSignInCredentials (none set: the user cancels, unless the authority
//   is a guest policy); a new phone number typed on a policy's page (setSignInPhoneNumber) goes with
//   them as strongAuthenticationPhoneNumber, the claim the service then issues; a ticket sign-in
//   (its authorization query names the ticketId of the hosted card page the user went through) sends
//   that ticket in their place; a wallet card's guest sign-in (its authorization query names the
//   card's mediaID, with the integrity signature) sends that mediaID in their place;
// - a wrong password gives MsalServiceException (invalid_grant), a refresh that the backend refuses
//   gives MsalUiRequiredException, as MSAL does;
// - accounts are kept in memory for the process. Callbacks come on the main thread after the call
//   returns, as MSAL's do.
package com.microsoft.identity.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PublicClientApplication implements IMultipleAccountPublicClientApplication {
    public static final String BACKEND_URL_PROPERTY = "presto.backend.url";

    private static String signInUsername;
    private static String signInPassword;
    private static String signInPhoneNumber;
    /** Signed-in accounts by id, with the refresh token of each. */
    private static final Map<String, MultiTenantAccount> accounts = new LinkedHashMap<>();
    private static final Map<String, String> refreshTokens = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    PublicClientApplication() {
    }

    /** What the user types on the sign-in page (set by the run driver or a test); null: no one signs in. */
    public static synchronized void setSignInCredentials(String username, String password) {
        signInUsername = username;
        signInPassword = password;
    }

    /** The new phone number the user types on a phone policy's page (set by a test); null: none typed. */
    public static synchronized void setSignInPhoneNumber(String phoneNumber) {
        signInPhoneNumber = phoneNumber;
    }

    public static void createMultipleAccountPublicClientApplication(Context context, int configFileResourceId,
            IPublicClientApplication.IMultipleAccountApplicationCreatedListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        try (InputStream config = context.getResources().openRawResource(configFileResourceId)) {
            config.read();
        } catch (IOException | RuntimeException e) {
            handler.post(() -> listener.onError(new MsalClientException("invalid_configuration_file",
                    "The configuration file cannot be read", e)));
            return;
        }
        PublicClientApplication application = new PublicClientApplication();
        handler.post(() -> listener.onCreated(application));
    }

    /** The blocking form, for a worker thread. */
    public static IMultipleAccountPublicClientApplication createMultipleAccountPublicClientApplication(Context context,
            int configFileResourceId) throws MsalException {
        try (InputStream config = context.getResources().openRawResource(configFileResourceId)) {
            config.read();
        } catch (IOException | RuntimeException e) {
            throw new MsalClientException("invalid_configuration_file", "The configuration file cannot be read", e);
        }
        return new PublicClientApplication();
    }

    @Override
    public void acquireToken(AcquireTokenParameters parameters) {
        AuthenticationCallback callback = parameters.getCallback();
        String username;
        String password;
        String phoneNumber;
        synchronized (PublicClientApplication.class) {
            username = signInUsername;
            password = signInPassword;
            phoneNumber = signInPhoneNumber;
        }
        boolean guest = parameters.getAuthority() != null && parameters.getAuthority().contains("GuestUser");
        String ticketId = null;
        String mediaId = null;
        if (parameters.getExtraQueryStringParameters() != null) {
            for (Map.Entry<String, String> parameter : parameters.getExtraQueryStringParameters()) {
                if ("ticketId".equals(parameter.getKey())) {
                    ticketId = parameter.getValue();
                } else if ("mediaID".equals(parameter.getKey())) {
                    mediaId = parameter.getValue();
                }
            }
        }
        if (ticketId != null || mediaId != null) {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("grant_type", "password");
            form.put(ticketId != null ? "ticketId" : "mediaID", ticketId != null ? ticketId : mediaId);
            deliver(parameters, form, null, callback);
            return;
        }
        if (username == null && !guest) {
            mainHandler.post(callback::onCancel);
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        form.put("grant_type", "password");
        if (username != null) {
            form.put("username", username);
            form.put("password", password);
        }
        if (phoneNumber != null) {
            form.put("strongAuthenticationPhoneNumber", phoneNumber);
        }
        deliver(parameters, form, username, callback);
    }

    @Override
    public void acquireTokenSilentAsync(AcquireTokenSilentParameters parameters) {
        SilentAuthenticationCallback callback = parameters.getCallback();
        IAccount account = parameters.getAccount();
        String refreshToken;
        synchronized (PublicClientApplication.class) {
            refreshToken = account == null ? null : refreshTokens.get(account.getId());
        }
        if (refreshToken == null) {
            mainHandler.post(() -> callback.onError(new MsalUiRequiredException(MsalUiRequiredException.NO_ACCOUNT_FOUND,
                    "No account in the cache matches the request.")));
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        form.put("grant_type", "refresh_token");
        form.put("refresh_token", refreshToken);
        deliver(parameters, form, account.getUsername(), callback);
    }

    @Override
    public void getAccounts(IPublicClientApplication.LoadAccountsCallback callback) {
        List<IAccount> result;
        synchronized (PublicClientApplication.class) {
            result = new ArrayList<>(accounts.values());
        }
        mainHandler.post(() -> callback.onTaskCompleted(result));
    }

    @Override
    public void removeAccount(IAccount account, IMultipleAccountPublicClientApplication.RemoveAccountCallback callback) {
        synchronized (PublicClientApplication.class) {
            if (account != null) {
                accounts.remove(account.getId());
                refreshTokens.remove(account.getId());
            }
        }
        mainHandler.post(callback::onRemoved);
    }

    private void deliver(TokenParameters parameters, Map<String, String> form, String username,
            SilentAuthenticationCallback callback) {
        try {
            IAuthenticationResult result = requestToken(parameters, form, username);
            mainHandler.post(() -> callback.onSuccess(result));
        } catch (MsalException e) {
            mainHandler.post(() -> callback.onError(e));
        }
    }

    /** Asks the backend's token endpoint and keeps the account it signs in. */
    private IAuthenticationResult requestToken(TokenParameters parameters, Map<String, String> form, String username)
            throws MsalException {
        String base = System.getProperty(BACKEND_URL_PROPERTY);
        if (base == null) {
            throw new MsalServiceException(MsalServiceException.SERVICE_NOT_AVAILABLE,
                    "No identity service: " + BACKEND_URL_PROPERTY + " is not set", MsalServiceException.DEFAULT_STATUS_CODE, null);
        }
        String authority = parameters.getAuthority();
        String where = authority == null ? "stub-identity" : authority.replaceFirst("^https?://", "").replaceAll("/+$", "");
        if (parameters.getScopes() != null) {
            form.put("scope", String.join(" ", parameters.getScopes()));
        }
        JSONObject answer;
        int status;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + where
                    + "/oauth2/v2.0/token").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(encode(form).getBytes(StandardCharsets.UTF_8));
            }
            status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = body == null ? "{}" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
            answer = new JSONObject(text.isEmpty() ? "{}" : text);
        } catch (IOException | JSONException e) {
            throw new MsalServiceException(MsalServiceException.SERVICE_NOT_AVAILABLE, e.getMessage(),
                    MsalServiceException.DEFAULT_STATUS_CODE, e);
        }
        if (status >= 400) {
            String error = answer.optString("error", "unknown_error");
            String description = answer.optString("error_description", error);
            if ("refresh_token".equals(form.get("grant_type"))) {
                throw new MsalUiRequiredException(error, description);
            }
            throw new MsalServiceException(error, description, status, null);
        }
        String accessToken = answer.optString("access_token");
        String idToken = answer.optString("id_token", accessToken);
        Map<String, Object> claims = claimsOf(idToken);
        Object subject = claims.get("sub");
        String id = subject == null ? "guest-" + accessToken.hashCode() : subject.toString();
        MultiTenantAccount account = new MultiTenantAccount(id, authority, username, idToken, claims);
        synchronized (PublicClientApplication.class) {
            accounts.put(id, account);
            refreshTokens.put(id, answer.optString("refresh_token"));
        }
        String[] scopes = parameters.getScopes() == null ? new String[0] : parameters.getScopes().toArray(new String[0]);
        return new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return accessToken;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }

            @Override
            public String[] getScope() {
                return scopes;
            }
        };
    }

    private static String encode(Map<String, String> form) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    /** The claims in a JWT's payload; none when the token is not a JWT. */
    private static Map<String, Object> claimsOf(String jwt) {
        Map<String, Object> claims = new HashMap<>();
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) {
            return claims;
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING
                    | Base64.NO_WRAP), StandardCharsets.UTF_8));
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = payload.get(key);
                if (value instanceof JSONArray) {
                    // MSAL gives a claim that holds several values as a list.
                    List<Object> values = new ArrayList<>();
                    for (int i = 0; i < ((JSONArray) value).length(); i++) {
                        values.add(((JSONArray) value).get(i));
                    }
                    value = values;
                }
                claims.put(key, value);
            }
        } catch (JSONException | IllegalArgumentException e) {
            claims.clear();
        }
        return claims;
    }
}
