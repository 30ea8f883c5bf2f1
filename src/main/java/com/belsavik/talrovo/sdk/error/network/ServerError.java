/*
 * Carries an error whose domain, code and description all come from the caller, with no cause.
 */
package com.belsavik.talrovo.sdk.error.network;

import com.belsavik.talrovo.sdk.error.Error;

public class ServerError extends Error {

    /**
     * The constructor does not apply this domain by default, so callers pass it in explicitly.
     */
    public static final String DOMAIN_SIGNING_ENCRYPTION_ERROR =
            "SigningEncryptionError";

    // Code for invalid audience.
    public static final int CODE_INVALID_AUDIENCE =
            5;

    public ServerError(
            final String errorDomain,
            final Integer errorCode,
            final String errorDescription) {
        super(errorDomain, errorCode, errorDescription);
    }
}
