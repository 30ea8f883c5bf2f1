/*
 * Fixes the universal-ticket error domain and defines no codes of its own, so callers pass their
 * own code with a description and, optionally, an underlying error.
 */
package com.belsavik.talrovo.sdk.error.ticket;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors building a ticket's universal-ticket display, in the "ticket.universal" domain. */
public class UniversalTicketError extends Error {
    public static final String DOMAIN_UNIVERSAL_TICKET = "ticket.universal";

    public UniversalTicketError(@Nonnull final Integer code, @Nullable final String description) {
        super(DOMAIN_UNIVERSAL_TICKET, code, description);
    }

    /**
     * Adds the underlying error that led to the failure.
     */
    public UniversalTicketError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_UNIVERSAL_TICKET, code, description, underlyingError);
    }
}
