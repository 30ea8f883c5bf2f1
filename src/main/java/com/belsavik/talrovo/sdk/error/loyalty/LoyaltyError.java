/*
 * Builds loyalty-domain errors through static factories, each pairing a code constant with fixed
 * English text, and turns any error into a failed JobResult for callers. notifyLoyaltyError
 * returns loyalty errors unchanged. It wraps HTTP-related errors as code 200 and all others as
 * code 900, keeping the original as the cause. LoyaltyDomainException lets a loyalty error travel
 * as an unchecked exception and be recovered later with getFailure.
 */
package com.belsavik.talrovo.sdk.error.loyalty;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoyaltyError extends Error {

    public static final String DOMAIN = "loyalty";

    /**
     * Codes 100 to 105 are named here. The wrapping factories further down use 200 and 900, which
     * have no constant.
     */
    public static final Integer CODE_NO_USER_LOGGED_IN =
            100;

    public static final Integer CODE_LOYALTY_TICKET_INFO_NOT_FOUND =
            101;

    public static final Integer CODE_COUNTER_NOT_FOUND =
            102;

    public static final Integer CODE_PRODUCT_NOT_FOUND =
            103;

    public static final Integer CODE_STATION_NOT_FOUND =
            104;

    public static final Integer CODE_NO_REDEEMABLE_COUNTERS_FOUND =
            105;

    public LoyaltyError(@Nonnull final Integer code,
                        @Nonnull final String description,
                        @Nullable final Error cause) {
        super(DOMAIN, code, description, cause);
    }

    @Nonnull
    public static Error loyaltyCounterNotFound() {
        return new LoyaltyError(
                CODE_COUNTER_NOT_FOUND,
                "Counter not found",
                null
        );
    }

    @Nonnull
    public static Error loyaltyTicketInfoNotFound() {
        return new LoyaltyError(
                CODE_LOYALTY_TICKET_INFO_NOT_FOUND,
                "Loyalty ticket info not found",
                null
        );
    }

    @Nonnull
    public static Error noRedeemableCounters() {
        return new LoyaltyError(
                CODE_NO_REDEEMABLE_COUNTERS_FOUND,
                "No redeemable counters found for the origin and destination provided",
                null
        );
    }

    @Nonnull
    public static Error noUserLoggedInError() {
        // Unlike the other factories, this description sends the reader to external documentation
        // instead of stating the cause.
        return new LoyaltyError(
                CODE_NO_USER_LOGGED_IN,
                "See the 'Handling Errors from the SDK' page"
                        + " (https://wiki.example/x/JrNsAw) for information about this error.",
                null
        );
    }

    /**
     * Create a generic JobResult to notify errors to caller, with correct handling of top level error types.
     */
    @Nonnull
    public static <T> JobResult<T> notifyLoyaltyError(@Nonnull final Error error) {
        // Order matters here. A loyalty error is returned as is, so it is never wrapped a second
        // time. The HTTP domain check runs only after that, and the last branch takes everything
        // left. Each branch builds a result with null data and the error set.
        if (DOMAIN.equals(error.getDomain())) {
            return new JobResult<>(null, error);
        } else if (error.containsErrorDomain(HttpError.DOMAIN_NETWORK_HTTP)) {
            return new JobResult<>(null, underlyingNetworkError(error));
        } else {
            return new JobResult<>(null, unexpectedError(error));
        }
    }

    @Nonnull
    public static Error productNotFound() {
        return new LoyaltyError(
                CODE_PRODUCT_NOT_FOUND,
                "Product not found",
                null
        );
    }

    /**
     * The id is joined into the text, so stationNotFound(42) gives "Station with ID 42 not found".
     */
    @Nonnull
    public static Error stationNotFound(final int stationId) {
        return new LoyaltyError(
                CODE_STATION_NOT_FOUND,
                "Station with ID " + stationId + " not found",
                null
        );
    }

    @Nonnull
    public static Error underlyingNetworkError(@Nonnull final Error inner) {
        // Codes 200 and 900 have no named constant here. They are the same numbers
        // TalrovoV4HttpError uses for its underlying and unexpected errors.
        return new LoyaltyError(
                200, "Underlying network error.", inner);
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull final Error inner) {
        // Used by notifyLoyaltyError for any error that is neither loyalty nor HTTP related; the
        // original error stays reachable as the cause.
        return new LoyaltyError(
                900, "Unexpected error.", inner);
    }

    public static class LoyaltyDomainException extends RuntimeException {

        /**
         * Holds the full error so a catch site can read its domain and code, not only the message.
         */
        private final Error failure;

        public LoyaltyDomainException(final Error failure) {
            // The exception message is the error's description, taken once when the exception is
            // built.
            super(failure.getDescription());
            this.failure = failure;
        }

        public Error getFailure() {
            return failure;
        }
    }
}
