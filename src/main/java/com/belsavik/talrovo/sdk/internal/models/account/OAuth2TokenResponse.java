package com.belsavik.talrovo.sdk.internal.models.account;

/** The OAuth2 token endpoint's answer to an authorisation code: the ID token is what is used. */
public class OAuth2TokenResponse {
    public final String idToken;

    public OAuth2TokenResponse(final String idToken) {
        this.idToken = idToken;
    }
}
