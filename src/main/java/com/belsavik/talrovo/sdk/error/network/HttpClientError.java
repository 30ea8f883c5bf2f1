/*
 * Describes failures raised by the HTTP client itself in the network.http.client domain, apart
 * from status codes that a server returns. It has codes for an unreadable response body and for
 * certificate validation. Its factories build the certificate error and wrap any other error as
 * code 900.
 */
package com.belsavik.talrovo.sdk.error.network;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HttpClientError extends Error {

    public static final String DOMAIN_PLATFORM_HTTP_CLIENT =
            "network.http.client";

    public static final Integer CODE_FAILED_GETTING_RESPONSE_BODY = 100;

    public static final String DESCRIPTION_FAILED_GETTING_RESPONSE_BODY =
            "Failed loading the response body into memory";

    /**
     * HttpError.CODE_CERTIFICATE_VALIDATION_ERROR is also 755; the domain tells the two apart.
     */
    public static final Integer CODE_CERTIFICATE_VALIDATION_ERROR = 755;

    public static final String DESCRIPTION_CERTIFICATE_VALIDATION_ERROR =
            "HTTPS certificate validation failure";

    /**
     * This overload takes a boxed Integer and sets no cause; the other takes a primitive int plus
     * a cause.
     */
    public HttpClientError(
            @Nonnull final Integer code,
            @Nonnull final String description) {
        super(DOMAIN_PLATFORM_HTTP_CLIENT, code, description, null);
    }

    public HttpClientError(
            final int code,
            @Nonnull final String description,
            @Nullable final Error cause) {
        super(DOMAIN_PLATFORM_HTTP_CLIENT, code, description, cause);
    }

    @Nonnull
    public static HttpClientError createCertificateValidationError(@Nullable final Error cause) {

        return new HttpClientError(
                CODE_CERTIFICATE_VALIDATION_ERROR,
                DESCRIPTION_CERTIFICATE_VALIDATION_ERROR,
                cause
        );
    }

    @Nonnull
    public static HttpClientError unexpectedError(@Nonnull final Error inner) {
        // 900 matches the unexpected-error code used by the loyalty and TalrovoV4 domains.
        return new HttpClientError(
                900,
                "Unexpected error.",
                inner
        );
    }
}
