/*
 * Holds the sync error domain and wraps a failing cause as an unexpected error in it; the
 * constructor is private, so callers outside the class go through the static method, which returns
 * a plain Error.
 */
package com.belsavik.talrovo.sdk.error.ticket;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;

/** Errors of a ticket sync, in the "ticket.sync" domain. */
public class SyncError extends Error {

    public static final String DOMAIN = "ticket.sync";

    private SyncError(@Nonnull final Integer code, @Nonnull final String description) {
        super(DOMAIN, code, description);
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull final Error cause) {
        return Error.unexpectedError(DOMAIN, cause);
    }
}
