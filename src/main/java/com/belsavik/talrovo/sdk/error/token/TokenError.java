/*
 * Fixes the token error domain and two codes, one for a token response lacking its body field and
 * one for a null or empty token; the constructor takes a code, a description and an optional
 * underlying error.
 */
package com.belsavik.talrovo.sdk.error.token;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** An error fetching an edge authentication token. */
public class TokenError extends Error {
    public static final String DOMAIN_TOKEN = "token";
    public static final Integer CODE_TOKEN_RESPONSE_JSON_HAS_MISSING_BODY_FIELD = 100;
    public static final Integer CODE_TOKEN_RESPONSE_JSON_HAS_NULL_OR_EMPTY_TOKEN = 101;

    public TokenError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_TOKEN, code, description, underlyingError);
    }
}
