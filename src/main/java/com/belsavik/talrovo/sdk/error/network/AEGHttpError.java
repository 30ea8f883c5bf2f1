/*
 * Error type for AEG service calls that fixes only the domain. Callers supply the code, with an
 * optional description and causing error.
 */
package com.belsavik.talrovo.sdk.error.network;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors of calls made to the AEG service. */
public class AEGHttpError extends Error {

    public static final String DOMAIN = "network.http.aeg";

    public AEGHttpError(@Nonnull final Integer code, @Nullable final String description,
                        @Nullable final Error cause) {
        super(DOMAIN, code, description, cause);
    }
}
