/*
 * Changes the logged-in user's password by sending the existing and new passwords to the server
 * through a broker client. It reads the login status first. A failure there becomes AccountError
 * 900 wrapping the cause, and when no user is logged in the result is CODE_NOT_LOGGED_IN with no
 * cause. Server errors go through BrokerHttpErrorMapper, which turns two user-service codes into
 * account codes for a weak new password and a wrong existing password. Success returns an empty
 * result.
 */
package com.belsavik.talrovo.sdk.jobs.account.update;

import com.belsavik.talrovo.sdk.api.broker.account.update.AccountPasswordChangeClient;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.constants.UserServiceErrorConstants;
import com.belsavik.talrovo.sdk.internal.models.account.AccountPasswordChangeRequest;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AccountPasswordChangeUseCase {

    @Nonnull
    private final AccountPasswordChangeClient client;
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;

    public AccountPasswordChangeUseCase(
            @Nonnull final AccountPasswordChangeClient client,
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase
    ) {
        this.client = client;
        this.loginStatusUseCase = loginStatusUseCase;
    }

    @Nonnull
    public JobResult<Void> changePassword(
            @Nonnull final String existingPassword,
            @Nonnull final String newPassword
    ) {
        // The login check comes first, so nothing is sent to the server unless a user is logged
        // in.
        final JobResult<LoginStatus> loginStatusJobResult = loginStatusUseCase.getLoginStatus();

        if (loginStatusJobResult.hasError()) {
            return unexpectedFailure(loginStatusJobResult.getError());
        }

        if (!loginStatusJobResult.getValue().isLoggedIn()) {
            return codedFailure(AccountError.CODE_NOT_LOGGED_IN);
        }

        final AccountPasswordChangeRequest request =
                new AccountPasswordChangeRequest(
                        existingPassword,
                        newPassword
                );

        // The job is built and run in one step; its empty response is ignored and only its error
        // matters.
        final JobResult<EmptyBrokerResponse> changeJobResult = client.createJob(request).execute();

        if (changeJobResult.hasError()) {
            return mapBrokerError(changeJobResult.getError());
        }
        return new JobResult<>(null, null);
    }

    /**
     * The mapper is rebuilt on every call. An error whose domain and code match a mapping becomes
     * an account-domain error. For example, a UserServiceError with
     * CODE_CHANGE_PASSWORD_FAILED_NO_MATCH becomes AccountError
     * CODE_CHANGE_PASSWORD_FAILED_INCORRECT_PASSWORD with "Existing password is incorrect.".
     * Errors with no mapping are left to the mapper's own handling for the "account" domain.
     */
    @Nonnull
    private JobResult<Void> mapBrokerError(@Nonnull final Error brokerError) {
        // @formatter:off
        final BrokerHttpErrorMapper brokerErrorMapper =
                new BrokerHttpErrorMapper.Builder("account")
                        .addErrorMapping(
                                "UserServiceError",
                                UserServiceErrorConstants.CODE_CHANGE_PASSWORD_FAILED_BAD_PASSWORD,
                                "account",
                                AccountError.CODE_WEAK_PASSWORD,
                                "The password provided is too weak."
                        ).addErrorMapping(
                                "UserServiceError",
                                UserServiceErrorConstants.CODE_CHANGE_PASSWORD_FAILED_NO_MATCH,
                                "account",
                                AccountError.CODE_CHANGE_PASSWORD_FAILED_INCORRECT_PASSWORD,
                                "Existing password is incorrect."
                        ).build();
        // @formatter:on
        return new JobResult<>(null, brokerErrorMapper.mapError(brokerError));
    }

    /**
     * Code 900 wraps any failure to read the login status.
     */
    @Nonnull
    private JobResult<Void> unexpectedFailure(@Nonnull final Error failure) {
        return codedFailure(900, failure);
    }

    /**
     * Used when there is no underlying error to nest.
     */
    @Nonnull
    private JobResult<Void> codedFailure(@Nonnull final Integer code) {
        return codedFailure(code, null);
    }

    /**
     * Every failure from this class shares one generic message that points to the error-handling
     * page, so only the code tells them apart.
     */
    @Nonnull
    private JobResult<Void> codedFailure(@Nonnull final Integer code, @Nullable final Error failure) {
        final AccountError error =
                new AccountError(
                        code,
                        "See the 'Handling Errors from the SDK' page " +
                        "(https://wiki.example/wiki/x/JrNsAw) for information " +
                        "about this error.",
                        failure
                );
        return new JobResult<>(null, error);
    }

}
