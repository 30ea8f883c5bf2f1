/*
 * Provides errors for the network.http.talrovo.v4 domain. The constructor is private, so the two
 * factories are the only way to make one. Code 200 wraps an underlying network error and 900 an
 * unexpected one, and each keeps the given cause.
 */
package com.belsavik.talrovo.sdk.error.network;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;

public class TalrovoV4HttpError extends Error {

    public static final String DOMAIN = "network.http.talrovo.v4";

    private TalrovoV4HttpError(
            final int code,
            final String description,
            final Error cause) {
        super(DOMAIN, code, description, cause);
    }

    @Nonnull
    public static Error underlyingNetworkError(@Nonnull final Error cause) {
        return new TalrovoV4HttpError(
                200,
                "Underlying network error.",
                cause
        );
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull final Error cause) {
        return new TalrovoV4HttpError(
                900,
                "Unexpected error.",
                cause
        );
    }
}
