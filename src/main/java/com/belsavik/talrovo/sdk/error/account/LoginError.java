/*
 * Defines the "account.login" error type: code and message constants, factories for empty-input
 * and authentication failures, and notifyLoginError, which turns any Error into a failed
 * JobResult. notifyLoginError checks in order: errors already in this domain pass through
 * unchanged, errors that report the "network.http" domain become code 200, and all others become
 * code 900, keeping the original as cause. A nested RuntimeException holds an Error so that it can
 * be thrown and read back through getFailure.
 */
package com.belsavik.talrovo.sdk.error.account;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;

/**
 * Error relating to logging the user in.
 * @see LoginError#notifyLoginError for how errors from other domains are mapped to this one.
 */
public class LoginError extends Error {
    public static final String DESCRIPTION_ANOTHER_USER_ALREADY_LOGGED_IN =
            "Another user is currently logged in. Please log out and retry.";
    public static final String DESCRIPTION_DEVICE_SWITCH_INFORMATION_MISSING_FROM_SERVER_RESPONSE =
            "Device switch information missing from server response.";
    public static final String DESCRIPTION_ENTITLEMENT_REQUIRED =
            "The external-authentication entitlement is required for this API";
    public static final String DESCRIPTION_FAILED_SAVING_AUTHENTICATION_TOKEN =
            "Failed saving the authentication token";
    public static final String DESCRIPTION_SESSION_TOKEN_NULL = "Missing session token";
    public static final String DESCRIPTION_USERNAME_OR_PASSWORD_INVALID =
            "Username or password is invalid.";
    public static final String DESCRIPTION_USER_BLOCKED = "User is blocked";
    /**
     * Passed to the base class by both constructors, and compared against the incoming error's
     * domain in notifyLoginError.
     */
    public static final String DOMAIN_ACCOUNT_LOGIN = "account.login";

    /**
     * Numbering is separate from AccountError's: 102 here is another user already logged in, while
     * AccountError's 102 is an unavailable username.
     */
    public static final Integer CODE_ANOTHER_USER_ALREADY_LOGGED_IN = 102;
    public static final Integer CODE_UNEXPECTED_REASON_IN_SERVER_RESPONSE = 104;
    public static final Integer CODE_USERNAME_OR_PASSWORD_INVALID = 105;
    public static final Integer CODE_USER_BLOCKED = 106;
    public static final Integer CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_ACCOUNT_LOGIN_RESPONSE =
            107;
    public static final Integer CODE_ENTITLEMENT_REQUIRED = 118;
    public static final Integer CODE_SESSION_TOKEN_NULL = 121;
    public static final Integer CODE_FAILED_SAVING_AUTHENTICATION_TOKEN = 125;
    public static final Integer CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_LOGIN_WITH_EXTERNAL_TOKEN_RESPONSE = 126;
    public static final Integer CODE_BAD_SESSION_TOKEN = 128;
    public static final Integer CODE_ACCOUNT_BLOCKED = 129;
    public static final Integer CODE_INVALID_REQUEST = 130;
    public static final Integer CODE_TOKEN_EXPIRED = 131;
    public static final Integer CODE_CANNOT_PARSE_TOKEN = 132;
    public static final Integer CODE_FAILED_VERIFYING_SIGNATURE = 133;
    public static final Integer CODE_INVALID_TOKEN_FORMAT = 134;
    public static final Integer CODE_BAD_CREDENTIALS = 135;
    public static final Integer CODE_FAILED_PARSING_JSON = 136;
    public static final Integer CODE_FAILED_EXTRACTING_USERNAME = 137;
    public static final Integer CODE_UNVERIFIED_ACCOUNT = 138;
    public static final Integer CODE_CLIENT_ID_IS_EMPTY = 139;
    public static final Integer CODE_AUTH_CODE_IS_EMPTY = 140;
    public static final Integer CODE_REDIRECT_URI_IS_EMPTY = 141;
    public static final Integer CODE_AUTHENTICATION_FAILED = 142;


    /**
     * Shorthand for errors with no cause; it delegates with null.
     */
    public LoginError(final Integer code, final String description) {
        this(code, description, null);
    }

    public LoginError(
            final Integer code,
            final String description,
            final Error cause
    ) {
        super(DOMAIN_ACCOUNT_LOGIN, code, description, cause);
    }

    /**
     * The empty-input and authentication-failure factories share one generic description and
     * differ only by code (139 to 142).
     */
    @Nonnull
    public static Error authCodeIsEmptyError() {
        return new LoginError(
                CODE_AUTH_CODE_IS_EMPTY,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                null
        );
    }

    @Nonnull
    public static Error authenticationFailedError() {
        return new LoginError(
                CODE_AUTHENTICATION_FAILED,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                null
        );
    }

    @Nonnull
    public static Error clientIdIsEmptyError() {
        return new LoginError(
                CODE_CLIENT_ID_IS_EMPTY,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                null
        );
    }

    /**
     * Based on the domain of the given {@code error} return a {@link JobResult} with the correct {@link Error}.
     * An error already in the account.login domain is returned as is, an error containing the network.http
     * domain is wrapped as an underlying network error, and any other error is wrapped as unexpected.
     */
    @Nonnull
    public static <T> JobResult<T> notifyLoginError(@Nonnull final Error error) {
        // Calling equals on the constant means a null domain gives false instead of throwing. A
        // matching error is returned as is, so a LoginError with code 105 is not wrapped a second
        // time.
        if (DOMAIN_ACCOUNT_LOGIN.equals(error.getDomain())) {
            return new JobResult<T>(null, error);
        }
        // Only reached for errors outside account.login; the check uses containsErrorDomain rather
        // than comparing the top-level domain.
        if (error.containsErrorDomain("network.http")) {
            return new JobResult<T>(null, underlyingNetworkError(error));
        }
        // Fallback for every remaining domain: code 900 with the original error as cause.
        return new JobResult<T>(null, unexpectedError(error));
    }

    @Nonnull
    public static Error redirectUriIsEmptyError() {
        return new LoginError(
                CODE_REDIRECT_URI_IS_EMPTY,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                null
        );
    }

    @Nonnull
    public static Error underlyingNetworkError(@Nonnull final Error error) {
        // Literal code 200, not one of the named constants above; the given error becomes the
        // cause.
        return new LoginError(
                200,
                "Underlying network error.",
                error
        );
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull final Error error) {
        // Literal code 900, the catch-all that notifyLoginError uses.
        return new LoginError(900, "Unexpected error.", error);
    }

    /**
     RuntimeException that wraps an {@link LoginError}
     */
    public static class AccountLoginDomainException extends RuntimeException {
        /**
         * The wrapped login error, returned unchanged by getFailure.
         */
        private final Error failure;

        public AccountLoginDomainException(final Error failure) {
            // Uses the error's description as the exception message, which requires a non-null
            // failure.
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
