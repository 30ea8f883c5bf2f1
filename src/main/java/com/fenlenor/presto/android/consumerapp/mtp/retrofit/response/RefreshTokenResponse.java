package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response;

import com.google.gson.annotations.SerializedName;

/**
 * The MTP token endpoint's reply: the access token and the refresh token that renews it. It is
 * also stored as JSON by KeyStoreEncryptionManager.saveMtpTokenDetails.
 */
public class RefreshTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
