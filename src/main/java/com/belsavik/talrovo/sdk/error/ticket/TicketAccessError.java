/*
 * Names the ticket-access error domain and its ten codes, with three constructors that fix the
 * domain so a caller gives the code plus a description, an underlying error, or both.
 */
package com.belsavik.talrovo.sdk.error.ticket;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors reading, saving or deleting stored tickets, in the "ticket.access" domain. */
public class TicketAccessError extends Error {
    public static final String DOMAIN_TICKET_ACCESS = "ticket.access";

    /**
     * Codes 100 to 109 cover entitlement, lookup, read, save, delete, missing fields, metadata,
     * backup data and usage-period failures; keep each new code unique within this domain.
     */
    public static final Integer CODE_NO_ENTITLEMENT = 100;
    public static final Integer CODE_NOT_FOUND = 101;
    public static final Integer CODE_UNABLE_TO_READ = 102;
    public static final Integer CODE_UNABLE_TO_SAVE = 103;
    public static final Integer CODE_UNABLE_TO_DELETE = 104;
    public static final Integer CODE_MISSING_FIELD = 105;
    public static final Integer CODE_FAILED_READING_METADATA = 106;
    public static final Integer CODE_FAILED_READING_BACKUP_DATA = 107;
    public static final Integer CODE_FAILED_SAVING_BACKUP_DATA = 108;
    public static final Integer CODE_UNABLE_TO_PROCESS_USAGE_PERIOD = 109;

    public TicketAccessError(@Nonnull final Integer code, @Nullable final String description) {
        super(DOMAIN_TICKET_ACCESS, code, description);
    }

    /**
     * A bare null second argument matches both this and the String overload and will not compile,
     * so cast it to pick one.
     */
    public TicketAccessError(@Nonnull final Integer code, @Nullable final Error underlyingError) {
        super(DOMAIN_TICKET_ACCESS, code, underlyingError);
    }

    public TicketAccessError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_TICKET_ACCESS, code, description, underlyingError);
    }
}
