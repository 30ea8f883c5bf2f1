/*
 * Error type for broker calls, with three named codes and a factory for the token failure that
 * wraps the error which caused it.
 */
package com.belsavik.talrovo.sdk.error.network;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;

/** Errors of calls made to the broker. */
public class BrokerHttpError extends Error {

    public static final String DOMAIN = "network.http.broker";

    public static final Integer CODE_FAILED_GETTING_TOKEN = 100;

    public static final Integer CODE_UNSUPPORTED_HTTP_METHOD = 101;

    public static final Integer CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED = 102;

    public BrokerHttpError(final Integer code, final String description) {
        this(code, description, null);
    }

    public BrokerHttpError(final Integer code, final String description, final Error cause) {
        super(DOMAIN, code, description, cause);
    }

    @Nonnull
    public static Error failedGettingTokenError(@Nonnull final Error cause) {
        // Fixes code 100 and its description, leaving only the cause to the caller. The result is
        // typed as the base Error.
        return new BrokerHttpError(CODE_FAILED_GETTING_TOKEN, "Failed getting token.", cause);
    }
}
