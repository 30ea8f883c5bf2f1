/*
 * Wraps HTTP failures under the network.http domain, with code constants that match HTTP status
 * numbers plus 755 for certificate validation. A caller builds one from the raw error body bytes,
 * from a description string, or from a description with a cause.
 */
package com.belsavik.talrovo.sdk.error.network;

import com.belsavik.talrovo.sdk.error.Error;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// Error for HTTP failures coming back from the network.

public class HttpError extends Error {

    public static final String DOMAIN_NETWORK_HTTP =
            "network.http";

    public static final String DESCRIPTION_CERTIFICATE_VALIDATION_ERROR =
            "HTTPS certificate validation failure";

    public static final Integer CODE_BAD_REQUEST =
            400;

    public static final Integer CODE_UNAUTHORIZED =
            401;

    public static final Integer CODE_NOT_FOUND =
            404;

    public static final Integer CODE_CONFLICT =
            409;

    public static final Integer CODE_BAD_GATEWAY =
            502;

    /**
     * 755 is not a standard HTTP status. It sits beside the status codes to mark certificate
     * validation failures.
     */
    public static final Integer CODE_CERTIFICATE_VALIDATION_ERROR =
            755;

    /**
     * Uses the UTF-8 decoded error body as the description.
     */
    public HttpError(
            @Nonnull final Integer code,
            @Nonnull final byte[] errorBody) {
        // Decoding always uses UTF-8 whatever charset the response declares. Invalid byte
        // sequences are replaced, not thrown as errors.
        super(DOMAIN_NETWORK_HTTP, code, new String(errorBody, StandardCharsets.UTF_8));
    }

    public HttpError(
            @Nonnull final Integer code,
            @Nullable final String description) {
        // Only the three-argument overload below records a cause; this one and the byte-array one
        // call the three-argument base constructor.
        super(DOMAIN_NETWORK_HTTP, code, description);
    }

    public HttpError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error cause) {
        super(DOMAIN_NETWORK_HTTP, code, description, cause);
    }
}
