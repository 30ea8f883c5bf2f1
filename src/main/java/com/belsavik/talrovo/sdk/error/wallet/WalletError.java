/*
 * Defines the "wallet" error domain, with factories for date and limit validation failures and a
 * helper that turns any error into a failed JobResult. notifyWalletError keeps wallet errors as
 * they are and wraps all others under this domain, as a network error (code 200) or an unexpected
 * error (code 900). A nested RuntimeException lets an Error be thrown and then recovered through
 * getFailure.
 */
package com.belsavik.talrovo.sdk.error.wallet;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WalletError extends Error {

    public static final String DOMAIN_WALLET = "wallet";

    public static final Integer CODE_DATES_NOT_CONSISTENT = 101;
    public static final Integer CODE_INVALID_DATE_RANGE = 102;
    public static final Integer CODE_INVALID_LIMIT = 103;

    public WalletError(@Nonnull Integer code, @Nonnull String description, @Nullable Error underlyingError) {
        super(DOMAIN_WALLET, code, description, underlyingError);
    }

    /**
     * Carries an Error through code that can only throw; the message is the error's description,
     * and a null failure throws NullPointerException here.
     */
    public static class WalletDomainException extends RuntimeException {
        private final com.belsavik.talrovo.sdk.error.Error failure;

        public WalletDomainException(com.belsavik.talrovo.sdk.error.Error failure) {
            super(failure.getDescription());
            this.failure = failure;
        }

        public com.belsavik.talrovo.sdk.error.Error getFailure() {
            return failure;
        }
    }

    @Nonnull
    public static Error datesNotConsistentError() {
        return new WalletError(CODE_DATES_NOT_CONSISTENT,
            "See the 'Handling Errors from the SDK' page (https://docs.example/handling-errors) for information about this error.", null);
    }

    @Nonnull
    public static Error invalidDateRangeError() {
        return new WalletError(CODE_INVALID_DATE_RANGE,
            "See the 'Handling Errors from the SDK' page (https://docs.example/handling-errors) for information about this error.", null);
    }

    @Nonnull
    public static Error invalidLimit() {
        return new WalletError(CODE_INVALID_LIMIT,
            "See the 'Handling Errors from the SDK' page (https://docs.example/handling-errors) for information about this error.", null);
    }

    @Nonnull
    public static <T> JobResult<T> notifyWalletError(@Nonnull Error error) {
        // Checked first, so an error already in the wallet domain is returned unwrapped even if it
        // also holds a network domain.
        if (DOMAIN_WALLET.equals(error.getDomain())) {
            return new JobResult<>(null, error);
        }

        // For example, an error from another domain that contains "network.http" becomes a wallet
        // error with code 200 and the original as its cause.
        if (error.containsErrorDomain("network.http")) {
            return new JobResult<T>(null, underlyingNetworkError(error));
        }

        // Every other error falls through to code 900, so the result always holds a wallet-domain
        // error and a null value.
        return new JobResult<T>(null, unexpectedError(error));
    }

    @Nonnull
    public static Error underlyingNetworkError(@Nonnull Error underlyingError) {
        return new WalletError(200, "Underlying network error.", underlyingError);
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull Error underlyingError) {
        return new WalletError(900, "Unexpected error.", underlyingError);
    }
}
