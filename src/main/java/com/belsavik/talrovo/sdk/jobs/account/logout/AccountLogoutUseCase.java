/*
 * Logs the current user out: it reads the login status, syncs tickets if needed, tells the server
 * about the logout, deletes the locally stored account and then sends a logout event to the
 * platform. A failure to read the login status or to delete the account becomes an AccountError
 * with code 900 that wraps the original error. With no user logged in it returns
 * CODE_NOT_LOGGED_IN and does not contact the server or touch storage. A logout event is sent only
 * when every earlier check has passed.
 */
package com.belsavik.talrovo.sdk.jobs.account.logout;

import com.belsavik.talrovo.sdk.api.broker.account.logout.AccountLogoutClient;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.platform.events.LogoutEvent;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;

import javax.annotation.Nonnull;

public class AccountLogoutUseCase implements UseCase<Void> {

    private final GetLoginStatusUseCase loginStatusUseCase;
    private final AccountLogoutClient accountLogoutClient;
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    private final DeleteUserAccountJob deleteUserAccountJob;
    private final PlatformEventsNotifier platformEventsNotifier;
    
    public AccountLogoutUseCase(
            GetLoginStatusUseCase loginStatusUseCase,
            AccountLogoutClient accountLogoutClient,
            SyncTicketsJobExecutor syncTicketsJobExecutor,
            DeleteUserAccountJob deleteUserAccountJob,
            PlatformEventsNotifier platformEventsNotifier
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.accountLogoutClient = accountLogoutClient;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.deleteUserAccountJob = deleteUserAccountJob;
        this.platformEventsNotifier = platformEventsNotifier;
    }

    @Nonnull
    @Override
    public JobResult<Void> execute() {
        
        final JobResult<LoginStatus> loginStatusJobResult = loginStatusUseCase.getLoginStatus();

        if (loginStatusJobResult.hasError()) {
            return unexpectedFailure(loginStatusJobResult.getError());
        }

        if (!loginStatusJobResult.getValue().isLoggedIn()) {
            return failureResult(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in.", null);
        }

        // Ticket sync runs before the server logout and before the local account is deleted.
        syncTicketsJobExecutor.syncIfNeeded();

        // The returned job result is not read, so the method goes on to local deletion whatever
        // the server call reports.
        accountLogoutClient.createJob(new EmptyBrokerRequest()).execute();

        // A failure here stops the method before any logout event is sent, so listeners never hear
        // of a logout while the stored account remains.
        final JobResult<Void> deleteJobResult = deleteUserAccountJob.deleteUserAccount();

        if (deleteJobResult.hasError()) {
            return unexpectedFailure(deleteJobResult.getError());
        }

        notifyLogout();

        // Success carries no value and no error.
        return new JobResult<>(null, null);
    }

    /**
     * Builds an AccountError result with the given code and message and nests the cause when one
     * is given; the not-logged-in case passes null.
     */
    private JobResult<Void> failureResult(final Integer code, final String message, final Error failure) {
        AccountError error = new AccountError(code, message, failure);
        return new JobResult<>(null, error);
    }

    /**
     * Code 900 marks a failure from a collaborator; e.g. a failed deletion yields
     * AccountError(900, "Unexpected error.", deletionError).
     */
    private JobResult<Void> unexpectedFailure(final Error failure) {
        return failureResult(900, "Unexpected error.", failure);
    }

    /**
     * The event carries a new LoginStatus built from LoginStatus.LOGGED_OUT_USER_ACCOUNT, which
     * describes the state after logout.
     */
    private void notifyLogout() {
        final LogoutEvent logoutEvent =
                new LogoutEvent(
                        new LoginStatus(
                                LoginStatus.LOGGED_OUT_USER_ACCOUNT
                        )
                );
        platformEventsNotifier.notifyEvent(logoutEvent);
    }

}
