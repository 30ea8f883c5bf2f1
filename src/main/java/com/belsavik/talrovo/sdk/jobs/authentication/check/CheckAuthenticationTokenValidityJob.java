/*
 * Decides whether the session may go on by reading the token through the repository and, once its
 * expiry has passed, removing the stored account. A stage that fails returns its failure with a
 * null value, and no later stage runs.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.check;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.events.SessionExpiredEvent;

import javax.annotation.Nonnull;

/**
 * Tells whether the stored authentication token is still valid (its expiry, in epoch
 * milliseconds, is after now). An expired token ends the session: the stored user account is
 * deleted and a SessionExpiredEvent carrying it is sent.
 */
public class CheckAuthenticationTokenValidityJob {
    @Nonnull
    private final AuthenticationTokenRepository tokenRepository;
    @Nonnull
    private final GetUserAccountJob getUserAccountJob;
    @Nonnull
    private final DeleteUserAccountJob deleteUserAccountJob;
    @Nonnull
    private final PlatformEventsNotifier eventsNotifier;

    public CheckAuthenticationTokenValidityJob(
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

    @Nonnull
    public JobResult<Boolean> checkTokenValidity() {
        // The lock object comes from the repository. The token read, the account read, the
        // deletion and the event therefore run as one step for any other code that locks on the
        // same object.
        synchronized (tokenRepository.getLock()) {
            final JobResult<AuthenticationToken> tokenResult = tokenRepository.getToken();
            if (tokenResult.hasFailed()) {
                return new JobResult<>(null, tokenResult.getFailure());
            }
            final AuthenticationToken token = tokenResult.getSuccess();
            // No stored token is reported as invalid. Unlike an expired token, it deletes no
            // account and sends no event.
            if (token == null) {
                return new JobResult<>(false, null);
            }
            // A token with no expiry is treated as expired. The test is strictly greater: an
            // expiry of 5_000 with the clock at 4_999 is valid, but with the clock at 5_000 it is
            // not.
            if (token.getExpiry() != null && token.getExpiry() > System.currentTimeMillis()) {
                return new JobResult<>(true, null);
            }

            // The account is read before it is deleted so that it can still go into the event
            // afterwards. If this read fails, nothing is deleted.
            final JobResult<UserAccount> accountResult = getUserAccountJob.getUserAccount();
            if (accountResult.hasFailed()) {
                return new JobResult<>(null, accountResult.getFailure());
            }
            final JobResult<Void> deleteResult = deleteUserAccountJob.deleteUserAccount();
            if (deleteResult.hasFailed()) {
                return new JobResult<>(null, deleteResult.getFailure());
            }
            // When no account was stored, the deletion still runs but no event is sent.
            if (accountResult.getSuccess() != null) {
                eventsNotifier.notifyEvent(new SessionExpiredEvent(accountResult.getSuccess()));
            }
            return new JobResult<>(false, null);
        }
    }
}
