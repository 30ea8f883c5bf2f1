/*
 * Error type for the error logging domain. Its constructor takes only a code and passes null for
 * both description and underlying error.
 */
package com.belsavik.talrovo.sdk.error.error_logging;

import com.belsavik.talrovo.sdk.error.Error;

/** Errors of the app error logging API. */
public class ErrorLoggingError extends Error {

    public static final String DOMAIN_ERROR_LOGGING = "error_logging";

    public static final Integer CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED = 102;

    public ErrorLoggingError(final Integer code) {
        super(DOMAIN_ERROR_LOGGING, code, null, null);
    }
}
