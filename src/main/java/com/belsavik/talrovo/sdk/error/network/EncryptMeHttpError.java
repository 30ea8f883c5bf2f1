/*
 * Error type for calls whose bodies are encrypted with EncryptME. The constructor is private, so
 * instances come only from the two factories: one wraps a network failure, the other a failed
 * decryption of the response.
 */
package com.belsavik.talrovo.sdk.error.network;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;

/** Errors of calls whose bodies are encrypted with EncryptME. */
public class EncryptMeHttpError extends Error {

    public static final String DOMAIN = "network.http.encryptme";

    public static final Integer CODE_FAILED_DECRYPTING_RESPONSE = 100;

    private EncryptMeHttpError(final Integer code, final String description, final Error cause) {
        super(DOMAIN, code, description, cause);
    }

    @Nonnull
    public static Error underlyingNetworkError(@Nonnull final Error cause) {
        // The network code and description are inherited rather than declared in this class.
        return new EncryptMeHttpError(CODE_UNDERLYING_NETWORK_ERROR, DESCRIPTION_UNDERLYING_NETWORK_ERROR, cause);
    }

    @Nonnull
    public static Error failedDecryptingResponseError(@Nonnull final Error cause) {
        return new EncryptMeHttpError(CODE_FAILED_DECRYPTING_RESPONSE, "Failed decrypting the response.", cause);
    }
}
