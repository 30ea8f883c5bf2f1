/*
 * Removes the signed-in user's locally held data in a fixed order and reports the first failure
 * wrapped as a delete-failed account error. deleteUserAccount clears the autoload response cache,
 * then deletes tickets, the barcode token and ticket offers, returning as soon as one of them
 * fails; a failure to delete session keys is logged and the method carries on. The account file
 * and the authentication token are removed last, both inside the authentication repository's lock,
 * so code that synchronizes on that same lock cannot run between the two deletions. Steps finished
 * before a failure stay done, since nothing is restored.
 */
package com.belsavik.talrovo.sdk.jobs.account.delete;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.UserAccountAccessError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.abt.BarcodeTokenStorage;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.mtp8.Mtp8SessionKeysStorage;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetAutoloadsResponseCache;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteAllTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

public class DeleteUserAccountJob {
    private final PlatformEncryptedFileStorage fileStorage;
    private final DeleteAllTicketsJob deleteAllTicketsJob;
    private final BarcodeTokenStorage barcodeTokenStorage;
    private final AuthenticationTokenRepository authenticationTokenRepository;
    private final TicketOffersRepository ticketOffersRepository;
    private final GetAutoloadsResponseCache getAutoloadsResponseCache;
    private final Mtp8SessionKeysStorage mtp8SessionKeysStorage;
    private final ErrorLogger errorLogger;
    
    public DeleteUserAccountJob(
        @Nonnull final PlatformEncryptedFileStorage fileStorage,
        @Nonnull final DeleteAllTicketsJob deleteAllTicketsJob,
        @Nonnull final BarcodeTokenStorage barcodeTokenStorage,
        @Nonnull final AuthenticationTokenRepository authenticationTokenRepository,
        @Nonnull final TicketOffersRepository ticketOffersRepository,
        @Nonnull final GetAutoloadsResponseCache getAutoloadsResponseCache,
        @Nonnull final Mtp8SessionKeysStorage mtp8SessionKeysStorage,
        @Nonnull final ErrorLogger errorLogger
    ) {
        this.fileStorage = fileStorage;
        this.deleteAllTicketsJob = deleteAllTicketsJob;
        this.barcodeTokenStorage = barcodeTokenStorage;
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.ticketOffersRepository = ticketOffersRepository;
        this.getAutoloadsResponseCache = getAutoloadsResponseCache;
        this.mtp8SessionKeysStorage = mtp8SessionKeysStorage;
        this.errorLogger = errorLogger;
    }

    @Nonnull
    private JobResult<Void> deleteFailedResult(final Error cause) {
        final Error error = new UserAccountAccessError(UserAccountAccessError.CODE_DELETE_FAILED, "Delete failed", cause);
        return new JobResult<>(null, error);
    }

    /**
     * Deletes everything stored against the logged-in user account.
     */
    @Nonnull
    public JobResult<Void> deleteUserAccount() {
        // Cleared first and unconditionally, so the cache stays empty even when a later step
        // fails.
        getAutoloadsResponseCache.clear();

        // Each of the next three steps returns early on failure. For example, a failed
        // barcode-token delete leaves the tickets already deleted but the ticket offers, keys,
        // account file and token untouched.
        final JobResult<Void> deleteAllTickets = deleteAllTicketsJob.deleteAllTickets();
        if (deleteAllTickets.hasFailed()) {
            return deleteFailedResult(deleteAllTickets.getFailure());
        }

        final JobResult<Void> deleteBarcodeToken = barcodeTokenStorage.delete();
        if (deleteBarcodeToken.hasFailed()) {
            return deleteFailedResult(deleteBarcodeToken.getFailure());
        }

        final JobResult<Void> deleteTicketOffers = ticketOffersRepository.deleteTicketOffers();
        if (deleteTicketOffers.hasFailed()) {
            return deleteFailedResult(deleteTicketOffers.getFailure());
        }

        // A failure to delete the MTP8 session keys is only logged.
        final JobResult<Void> mtpEightResult = mtp8SessionKeysStorage.deleteSessionKeys();
        if (mtpEightResult.hasFailed()) {
           errorLogger.logSdkError(mtpEightResult.getFailure());
        }

        // The same lock object the token repository hands out guards both the account-file delete
        // and the token delete as one unit.
        synchronized (authenticationTokenRepository.getLock()) {
            // The file goes before the token, so a failed file delete returns with the token still
            // in place.
            final Result<Void> deleteUserAccountFileResult = fileStorage.deleteFile(
                Folder.accountFolder(), "account.txt");
            if (deleteUserAccountFileResult.hasFailed()) {
                // We have failed to delete the user-account file
                return deleteFailedResult(deleteUserAccountFileResult.getFailure());
            }

            final JobResult<Void> deleteAuthToken = authenticationTokenRepository.deleteToken();
            if (deleteAuthToken.hasFailed()) {
                return deleteFailedResult(deleteAuthToken.getFailure());
            }
        }

        // Success carries no value; a null failure marks the result as successful.
        return new JobResult<>(null, null);
    }
}
