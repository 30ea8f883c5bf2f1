/*
 * Defines the error type for the "ticket.offers" domain, with numeric codes and static factories
 * for read, save, delete, no-login and not-implemented failures. Every constructor passes DOMAIN
 * to the base Error, so a failure is identified by domain plus code. The network, unexpected and
 * failure-result helpers delegate to the base class's statics of the same name and supply this
 * domain.
 */
package com.belsavik.talrovo.sdk.error.ticket;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TicketOffersError extends Error {
    public static final String DOMAIN = "ticket.offers";

    /**
     * Codes 100 to 103 are unique only within this domain, since other error domains reuse the
     * same numbers, so a check should compare the domain as well as the code.
     */
    public static final Integer CODE_UNABLE_TO_READ = 100;
    public static final Integer CODE_UNABLE_TO_SAVE = 101;
    public static final Integer CODE_UNABLE_TO_DELETE = 102;
    public static final int CODE_NO_USER_LOGGED_IN = 103;

    public TicketOffersError(int code, @Nonnull String description) {
        // Passes a null cause, for failures that have no underlying error to keep.
        this(code, description, null);
    }

    public TicketOffersError(
        int code, @Nonnull String description, @Nullable Error underlyingError) {
        super(DOMAIN, code, description, underlyingError);
    }

    @Nonnull
    public static <T> JobResult<T> errorAsFailureResult(@Nonnull Error error) {
        return Error.errorAsFailureResult(DOMAIN, error);
    }

    @Nonnull
    public static Error noUserLoggedInError() {
        return new TicketOffersError(CODE_NO_USER_LOGGED_IN,
            "See the 'Handling Errors from the SDK' page (https://docs.example/handling-errors) for information about this error.");
    }

    @Nonnull
    public static Error notYetImplementedError() {
        // Uses code -1, which matches none of the named codes above, so a caller testing for a
        // specific CODE_ constant will not match it.
        return new TicketOffersError(-1, "Not yet implemented");
    }

    @Nonnull
    public static Error unableToDeleteError(Error underlyingError) {
        return new TicketOffersError(CODE_UNABLE_TO_DELETE, "Not able to delete ticket offers", underlyingError);
    }

    @Nonnull
    public static Error unableToReadError(Error underlyingError) {
        return new TicketOffersError(CODE_UNABLE_TO_READ, "Not able to read ticket offers", underlyingError);
    }

    @Nonnull
    public static Error unableToSaveError(Error underlyingError) {
        return new TicketOffersError(CODE_UNABLE_TO_SAVE, "Not able to save ticket offers", underlyingError);
    }

    @Nonnull
    public static Error underlyingNetworkError(@Nonnull Error underlyingError) {
        return Error.underlyingNetworkError(DOMAIN, underlyingError);
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull Error underlyingError) {
        return Error.unexpectedError(DOMAIN, underlyingError);
    }
}
