/*
 * Lets OkHttp retry a rejected request with a fresh bearer token. authenticate reads the token
 * details that KeyStoreEncryptionManager stores as JSON and parses them with Gson. Under the
 * instance lock, it then either reuses an access token that another refresh has already saved, or
 * runs the refresh call synchronously and saves the new details. When no stored token can be found
 * or the refresh is refused, it posts LOGOUT_USER on the event bus and returns null, which tells
 * OkHttp to stop retrying. getAccessToken is the shared reader; it yields an empty string when
 * nothing usable is stored.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.RefreshTokenResponse;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class MTPTokenAuthenticator implements Authenticator {
    public final MTPAuthAPIInterface authApi;
    public final MTPRxEventBus eventBus;
    public final KeyStoreEncryptionManager keyStoreEncryptionManager;

    public MTPTokenAuthenticator(BaseApplication baseApplication, MTPAuthAPIInterface mTPAuthAPIInterface, MTPRxEventBus mTPRxEventBus) {
        this.keyStoreEncryptionManager = KeyStoreEncryptionManager.getInstance(baseApplication);
        this.authApi = mTPAuthAPIInterface;
        this.eventBus = mTPRxEventBus;
    }

    /**
     * Returns the stored access token, or an empty string when the store read throws, holds
     * nothing, or parses to null; authenticate compares this value with the header of the failed
     * request.
     */
    public final String getAccessToken() {
        String str;
        RefreshTokenResponse refreshTokenResponse;
        try {
            str = this.keyStoreEncryptionManager.readMtpToken();
        } catch (Exception e) {
            LoggerImp.getInstance().getClass();
            str = null;
        }
        if (str != null && !str.isEmpty() && (refreshTokenResponse = new Gson().fromJson(str, RefreshTokenResponse.class)) != null) {
            return refreshTokenResponse.getAccessToken();
        }
        return "";
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        String str;
        String authHeader = response.request().header("Authorization");
        // Requests without a Bearer Authorization header are not retried: returning null makes
        // OkHttp hand back the 401 response unchanged.
        if (authHeader == null || !authHeader.startsWith("Bearer")) {
            return null;
        }
        KeyStoreEncryptionManager keyStoreEncryptionManager = this.keyStoreEncryptionManager;
        if (keyStoreEncryptionManager == null) {
            this.eventBus.post(MTPViewEvent.LOGOUT_USER);
            return null;
        }
        try {
            str = keyStoreEncryptionManager.readMtpToken();
        } catch (Exception e) {
            LoggerImp.getInstance().getClass();
            str = null;
        }
        // Without stored details there is no refresh token to send, so the user is logged out.
        if (str == null || str.isEmpty()) {
            this.eventBus.post(MTPViewEvent.LOGOUT_USER);
            return null;
        }
        RefreshTokenResponse refreshTokenResponse = new Gson().fromJson(str, RefreshTokenResponse.class);
        if (refreshTokenResponse == null) {
            this.eventBus.post(MTPViewEvent.LOGOUT_USER);
            return null;
        }
        // Refreshes on this authenticator run one at a time. The stored access token is read
        // again under the lock, and one saved by another refresh meanwhile is reused.
        synchronized (this) {
            // Example: the request failed with "Bearer A" while another thread stored token B; the
            // header differs, so the request is rebuilt with "Bearer B" and no refresh call is
            // made.
            String currentToken = getAccessToken();
            if (!currentToken.isEmpty() && !authHeader.equals("Bearer " + currentToken)) {
                return response.request().newBuilder().header("Authorization", "Bearer " + currentToken).build();
            }
            // execute blocks the OkHttp thread while holding the lock, so parallel 401 responses
            // wait here; the refresh token sent is the one read before the lock was taken.
            retrofit2.Response<RefreshTokenResponse> execute = this.authApi.refreshToken("refresh_token", refreshTokenResponse.getRefreshToken()).execute();
            // Only HTTP 200 counts as success; any other status logs the user out.
            if (execute.code() == 200) {
                RefreshTokenResponse refreshTokenResponse2 = execute.body();
                if (refreshTokenResponse2 != null) {
                    String accessToken = refreshTokenResponse2.getAccessToken();
                    // The new details are stored in the same JSON shape that getAccessToken and
                    // authenticate parse on their next read.
                    this.keyStoreEncryptionManager.saveMtpTokenDetails(new Gson().toJson(refreshTokenResponse2));
                    Request.Builder builder = response.request().newBuilder();
                    builder.header("Authorization", "Bearer " + accessToken);
                    return builder.build();
                }
                this.eventBus.post(MTPViewEvent.LOGOUT_USER);
            } else {
                this.eventBus.post(MTPViewEvent.LOGOUT_USER);
            }
            return null;
        }
    }
}
