/*
 * Clears the signed-in user's data when a token reported as bad is still the stored token, then
 * publishes a session-expired event for that user. The whole check runs under the token
 * repository's lock, so no other code that locks it can save a new token between the comparison
 * and the deletion. If the stored token differs from the reported one, or there is none, nothing
 * is changed and the result succeeds.
 */
package com.belsavik.talrovo.sdk.jobs.authentication;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.UserAccountAccessError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.events.SessionExpiredEvent;

import javax.annotation.Nonnull;

/**
 * Allows the device's authentication token to be cleared when the authentication token has been
 * identified as invalid within the application.
 */
public class ProcessBadAuthenticationTokenJob {
    @Nonnull
    private final AuthenticationTokenRepository tokenRepository;
    @Nonnull
    private final GetUserAccountJob getUserAccountJob;
    @Nonnull
    private final DeleteUserAccountJob deleteUserAccountJob;
    @Nonnull
    private final PlatformEventsNotifier eventsNotifier;

    public ProcessBadAuthenticationTokenJob(
        @Nonnull final AuthenticationTokenRepository tokenRepository,
        @Nonnull final GetUserAccountJob getUserAccountJob,
        @Nonnull final DeleteUserAccountJob deleteUserAccountJob,
        @Nonnull final PlatformEventsNotifier eventsNotifier
    ) {
        this.tokenRepository = tokenRepository;
        this.getUserAccountJob = getUserAccountJob;
        this.deleteUserAccountJob = deleteUserAccountJob;
        this.eventsNotifier = eventsNotifier;
    }

    /**
     * Used for failures before deletion starts: reading the token or the account. Such failures
     * are wrapped in a delete-failed UserAccountAccessError, while a failure of the deletion
     * itself is returned unwrapped.
     */
    @Nonnull
    private JobResult<Void> deleteFailedResult(final Error cause) {
        final Error error = new UserAccountAccessError(
            UserAccountAccessError.CODE_DELETE_FAILED,
            "Delete failed",
            cause
        );
        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<Void> processToken(@Nonnull final String tokenToIgnore) {
        // Holding the lock again inside getToken is fine because monitors are reentrant.
        synchronized (tokenRepository.getLock()) {
            final JobResult<AuthenticationToken> tokenJobResult = tokenRepository.getToken();
            if (tokenJobResult.hasFailed()) {
                return deleteFailedResult(tokenJobResult.getFailure());
            }

            final AuthenticationToken currentToken = tokenJobResult.getSuccess();

            // For example, with a stored token "abc" and tokenToIgnore "xyz", the method returns
            // success without deleting anything, because the report concerns a token that is no
            // longer stored.
            if (currentToken == null || !currentToken.getToken().equals(tokenToIgnore)) {
                return new JobResult<>(null, null);
            }

            // The account is read before deletion because the event sent afterwards needs it.
            final JobResult<UserAccount> accountJobResult = getUserAccountJob.getUserAccount();

            if (accountJobResult.hasFailed()) {
                return deleteFailedResult(accountJobResult.getFailure());
            }

            final UserAccount account = accountJobResult.getSuccess();

            final JobResult<Void> deleteJobResult = deleteUserAccountJob.deleteUserAccount();

            if (deleteJobResult.hasFailed()) {
                return new JobResult<>(null, deleteJobResult.getFailure());
            }

            // The event fires only after the deletion succeeds.
            eventsNotifier.notifyEvent(new SessionExpiredEvent(account));
            return new JobResult<>(null, null);
        }
    }
}
