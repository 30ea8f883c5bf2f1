/*
 * Builds errors in the otelLogger domain, each holding a numeric code and a wrapping cause but a
 * null description.
 */
package com.belsavik.talrovo.sdk.error.otel_logger;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;

public class OtelLoggerError extends Error {
    public static final Integer CODE_FORWARD_LOGS_FAILED = 100;

    public static final String DOMAIN_OTEL_LOGGER = "otelLogger";

    public OtelLoggerError(Integer code, Error cause) {
        super(DOMAIN_OTEL_LOGGER, code, null, cause);
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull Error cause) {
        // Wraps any cause under code 900.
        return new OtelLoggerError(
            900,
            cause
        );
    }
}
