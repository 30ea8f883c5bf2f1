/*
 * Extends BrokerResponse with four final fields fixed at construction: the user id, the session
 * and refresh tokens, and the login result object.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

/** The broker's answer to an account login. */
public class AccountLoginResponse extends BrokerResponse {
    public final String userId;
    public final String sessionToken;
    public final String refreshToken;
    public final AccountLoginResult result;

    /**
     * The first three parameters are all String, so their order must match userId, sessionToken,
     * refreshToken; a swap would still compile.
     */
    public AccountLoginResponse(String userId, String sessionToken, String refreshToken, AccountLoginResult result) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.refreshToken = refreshToken;
        this.result = result;
    }
}
