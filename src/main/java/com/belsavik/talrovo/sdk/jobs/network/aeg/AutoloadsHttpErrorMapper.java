/*
 * Turns the error code string from an autoload API error response into an AutoloadsError. Each
 * listed code maps to a fixed SDK error number, and any other string falls to 115. The HTTP status
 * and the original code string are kept in a nested HttpError, so the server's code is not lost.
 * For example, status 409 with AUTOLOAD_ALREADY_EXISTS gives an AutoloadsError with number 104
 * wrapping HttpError(409, "AUTOLOAD_ALREADY_EXISTS").
 */
package com.belsavik.talrovo.sdk.jobs.network.aeg;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;

import javax.annotation.Nonnull;

public class AutoloadsHttpErrorMapper {

    @Nonnull
    public Error mapError(final int httpStatus, @Nonnull final String errorCode) {

        final int sdkErrorCode;
        // Matching is exact and case-sensitive. A switch on a null String throws
        // NullPointerException, so callers must pass a non-null code, as AutoloadsHttpJobs checks
        // before calling.
        switch (errorCode) {
            case "AUTOLOAD_AMOUNT_LESS_THAN_THRESHOLD":
                sdkErrorCode = 109;
                break;
            case "INVALID_AUTOLOAD_AMOUNT":
                sdkErrorCode = 110;
                break;
            case "NEGATIVE_BALANCE":
                sdkErrorCode = 103;
                break;
            case "BRAND_NOT_FOUND":
                sdkErrorCode = 107;
                break;
            case "AUTOLOAD_ALREADY_EXISTS":
                sdkErrorCode = 104;
                break;
            case "SVA_AUTOLOAD_UPDATE_FORBIDDEN":
                sdkErrorCode = 114;
                break;
            case "AUTOLOAD_NOT_CONFIGURED":
                sdkErrorCode = 196;
                break;
            case "MIT_ENABLED_CARD_EXPIRED":
                sdkErrorCode = 105;
                break;
            case "INVALID_AUTOLOAD_THRESHOLD":
                sdkErrorCode = 111;
                break;
            case "MIT_ENABLED_CARD_NOT_FOUND":
                sdkErrorCode = 106;
                break;
            case "SVA_AUTOLOAD_NOT_FOUND":
                sdkErrorCode = 108;
                break;
            default:
                sdkErrorCode = 115;
                break;
        }

        return new AutoloadsError(
                sdkErrorCode,
                new HttpError(httpStatus, errorCode)
        );
    }
}
