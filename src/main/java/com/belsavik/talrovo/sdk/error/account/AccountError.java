/*
 * Defines the error type for the "account" domain: public code and message constants, plus static
 * factories that pair a code with a message and an optional cause. Each instance built here passes
 * the domain string "account" to the base Error constructor. Network failures, unexpected failures
 * and conversion to a failed JobResult are handed to base Error helpers along with that same
 * domain. A nested RuntimeException holds an Error so that it can be thrown and then read back
 * through getFailure.
 */
package com.belsavik.talrovo.sdk.error.account;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 Represents any error that can occur in the account domain.
 */
public class AccountError extends Error {
    /**
     * Message texts that the factories below pair with their codes; several factories share
     * DESCRIPTION_SEE_ACCOUNT_ERRORS_PAGE instead of a message specific to their code.
     */
    public static final String DESCRIPTION_ANOTHER_USER_ALREADY_LOGGED_IN = "Another user is currently logged in on this device.";
    public static final String DESCRIPTION_CHANGE_PASSWORD_FAILED_INCORRECT_PASSWORD = "Existing password is incorrect.";
    public static final String DESCRIPTION_CREATION_FAILED_INVALID_EMAIL_FORMAT = "The email supplied was not in a valid format.";
    public static final String DESCRIPTION_CREATION_FAILED_USERNAME_UNAVAILABLE = "An account with this username already exists";
    public static final String DESCRIPTION_DATE_RANGE_TOO_LARGE = "The requested date range exceeds the maximum allowed limit.";
    public static final String DESCRIPTION_INVALID_DATE_RANGE = "The purchasedAfter date must be less than or equal to purchasedBefore.";
    public static final String DESCRIPTION_INVALID_PHONE_NUMBER_FORMAT = "The phone number supplied is not in a valid E.164 format.";
    public static final String DESCRIPTION_NOT_LOGGED_IN = "There is no user logged in.";
    /**
     * Holds one %d placeholder for the maximum page size, so it must go through String.format
     * before it reads as a finished message.
     */
    public static final String DESCRIPTION_PAGE_SIZE_EXCEEDS_MAXIMUM_FORMAT = "The page size supplied must be less than or equal to %d.";
    public static final String DESCRIPTION_PAGE_SIZE_MUST_BE_POSITIVE = "The page size supplied must be positive.";
    public static final String DESCRIPTION_PROFILE_UPDATE_NOT_SUPPORTED = "Profile updates are not supported.";
    public static final String DESCRIPTION_PURCHASES_NOT_FOUND = "No purchases found for the given date range.";
    public static final String DESCRIPTION_PURCHASE_ID_MUST_NOT_BE_BLANK = "The purchase ID supplied must not be empty or blank.";
    public static final String DESCRIPTION_SEE_ACCOUNT_ERRORS_PAGE = "See the 'Account Errors' page (https://docs.example/wiki/x/6LVsAw) for information about this error.";
    public static final String DESCRIPTION_WEAK_PASSWORD = "The password provided is too weak.";
    /**
     * Domain fixed for every AccountError by the constructor, and also passed to the base helpers
     * in errorAsFailureResult, underlyingNetworkError and unexpectedError.
     */
    public static final String DOMAIN_ACCOUNT = "account";
    /**
     * Codes are boxed Integer values, so compare them with equals, because == compares references;
     * numbers such as 102 or 118 also appear in LoginError under another domain string with a
     * different constant name.
     */
    public static final Integer CODE_CREATION_FAILED_INVALID_EMAIL_FORMAT = 100;
    public static final Integer CODE_WEAK_PASSWORD = 101;
    public static final Integer CODE_CREATION_FAILED_USERNAME_UNAVAILABLE = 102;
    public static final Integer CODE_ANOTHER_USER_ALREADY_LOGGED_IN = 103;
    public static final Integer CODE_CHANGE_PASSWORD_FAILED_INCORRECT_PASSWORD = 104;
    public static final Integer CODE_NOT_LOGGED_IN = 106;
    public static final Integer CODE_PAGE_SIZE_MUST_BE_POSITIVE = 107;
    public static final Integer CODE_PAGE_SIZE_EXCEEDS_MAXIMUM = 108;
    public static final Integer CODE_PURCHASE_ID_MUST_NOT_BE_BLANK = 109;
    public static final Integer CODE_PURCHASE_RECEIPT_NOT_FOUND = 110;
    public static final Integer CODE_PROFILE_UPDATE_NOT_SUPPORTED = 111;
    public static final Integer CODE_INVALID_PHONE_NUMBER_FORMAT = 112;
    public static final Integer CODE_DATE_RANGE_TOO_LARGE = 113;
    public static final Integer CODE_INVALID_DATE_RANGE = 114;
    public static final Integer CODE_PURCHASES_NOT_FOUND = 115;
    public static final Integer CODE_EBT_CARD_INELIGIBLE = 116;
    public static final Integer CODE_EBT_CARD_REGISTRATION_IN_PROGRESS = 117;
    public static final Integer CODE_REQUIRED_PROFILE_FIELD_MISSING = 118;
    public static final Integer CODE_EBT_ENTITLEMENT_ALREADY_EXISTS = 119;
    public static final Integer CODE_PROFILE_FIELD_NOT_SUPPORTED = 120;

    /**
     Creates a new AccountError with the specified attributes.
     @param code the integer code for the error.
     @param description a description of the error.
     @param cause the cause of the error.
     */
    public AccountError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error cause
    ) {
        // Callers choose only the code, description and cause; the domain is always
        // DOMAIN_ACCOUNT.
        super(DOMAIN_ACCOUNT, code, description, cause);
    }

    /**
     * Keeps the given error as the cause, so code 113 reaches the caller together with the failure
     * that triggered it.
     */
    @Nonnull
    public static Error dateRangeTooLarge(@Nonnull final Error cause) {
        return new AccountError(CODE_DATE_RANGE_TOO_LARGE, DESCRIPTION_DATE_RANGE_TOO_LARGE, cause);
    }

    /**
     * The EBT factories attach no cause and use the shared errors-page text; only the code (116,
     * 117 or 119) tells them apart.
     */
    @Nonnull
    public static Error ebtCardIneligibleError() {
        return new AccountError(CODE_EBT_CARD_INELIGIBLE, DESCRIPTION_SEE_ACCOUNT_ERRORS_PAGE, null);
    }

    @Nonnull
    public static Error ebtCardRegistrationInProgressError() {
        return new AccountError(CODE_EBT_CARD_REGISTRATION_IN_PROGRESS, DESCRIPTION_SEE_ACCOUNT_ERRORS_PAGE, null);
    }

    @Nonnull
    public static Error ebtEntitlementAlreadyExistsError() {
        return new AccountError(CODE_EBT_ENTITLEMENT_ALREADY_EXISTS, DESCRIPTION_SEE_ACCOUNT_ERRORS_PAGE, null);
    }

    /**
     * Generic in T, so any job can return the failed result directly; building the JobResult is
     * left to the base Error helper, which receives DOMAIN_ACCOUNT.
     */
    @Nonnull
    public static <T> JobResult<T> errorAsFailureResult(@Nonnull final Error error) {
        return Error.errorAsFailureResult(DOMAIN_ACCOUNT, error);
    }

    @Nonnull
    public static Error invalidDateRange() {
        return new AccountError(CODE_INVALID_DATE_RANGE, DESCRIPTION_INVALID_DATE_RANGE, null);
    }

    @Nonnull
    public static Error invalidPhoneNumberFormat() {
        return new AccountError(CODE_INVALID_PHONE_NUMBER_FORMAT, DESCRIPTION_INVALID_PHONE_NUMBER_FORMAT, null);
    }

    /**
     * Code 106 carries the shared errors-page text, not DESCRIPTION_NOT_LOGGED_IN.
     */
    @Nonnull
    public static Error notLoggedInError() {
        return new AccountError(CODE_NOT_LOGGED_IN, DESCRIPTION_SEE_ACCOUNT_ERRORS_PAGE, null);
    }

    /**
     * An input check with no cause attached: code 109 with the blank-ID message.
     */
    @Nonnull
    public static Error purchaseIdIsEmptyError() {
        return new AccountError(
                CODE_PURCHASE_ID_MUST_NOT_BE_BLANK,
                DESCRIPTION_PURCHASE_ID_MUST_NOT_BE_BLANK,
                null
        );
    }

    /**
     * Wraps the given error as the cause; its description is an inline text that points to the
     * general error-handling page rather than to one of the constants above.
     */
    @Nonnull
    public static Error purchaseReceiptNotFoundError(@Nonnull final Error error) {
        return new AccountError(
                CODE_PURCHASE_RECEIPT_NOT_FOUND,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                error
        );
    }

    /**
     * Code 115 with the date-range message, keeping the given error as the cause.
     */
    @Nonnull
    public static Error purchasesNotFound(@Nonnull final Error error) {
        return new AccountError(CODE_PURCHASES_NOT_FOUND, DESCRIPTION_PURCHASES_NOT_FOUND, error);
    }

    /**
     * Returns whatever the base helper builds for DOMAIN_ACCOUNT, so the result is typed as Error,
     * not AccountError.
     */
    @Nonnull
    public static Error underlyingNetworkError(@Nonnull final Error error) {
        return Error.underlyingNetworkError(DOMAIN_ACCOUNT, error);
    }

    /**
     * Same delegation as underlyingNetworkError, using the base unexpected-error helper.
     */
    @Nonnull
    public static Error unexpectedError(@Nonnull final Error error) {
        return Error.unexpectedError(DOMAIN_ACCOUNT, error);
    }

    /**
     * No cause attached: code 111 with the not-supported message.
     */
    @Nonnull
    public static Error userProfileUpdateNotSupported() {
        return new AccountError(CODE_PROFILE_UPDATE_NOT_SUPPORTED, DESCRIPTION_PROFILE_UPDATE_NOT_SUPPORTED, null);
    }

    /**
     RuntimeException that wraps an {@link AccountError}
     */
    public static class AccountDomainException extends RuntimeException {

        /**
         * Kept so that catch blocks can recover the code, domain and cause, not just the message
         * text.
         */
        private final Error failure;

        public AccountDomainException(final Error failure) {
            // The exception message is the error's description; a null failure throws
            // NullPointerException here, before the field is set.
            super(failure.getDescription());
            this.failure = failure;
        }

        /**
         Get the {@link Error} which caused this exception.
         */
        public Error getFailure() {
            return this.failure;
        }
    }
}
