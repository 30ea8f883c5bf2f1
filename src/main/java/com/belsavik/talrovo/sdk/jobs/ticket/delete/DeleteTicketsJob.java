/*
 * Deletes a batch of tickets in two phases: it first rewrites the stored list of ticket ids
 * without the requested ones, then asks DeleteTicketJob to delete each ticket one by one. A
 * failure while reading or writing the id list ends the job at once, before any ticket is deleted.
 * A failure on a single ticket is logged and the loop moves on to the next one. Every failure
 * handed back to the caller is wrapped in a TicketAccessError with the unable-to-delete code and
 * logged through ErrorLogger first.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.delete;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeleteTicketsJob {

    private final DeleteTicketJob deleteTicketJob;
    private final ExceptionToErrorConverter errorConverter;
    private final LocalTicketsMetadataRepository metadataRepository;
    private final ErrorLogger errorLogger;
    private final InfoLogger infoLogger;

    public DeleteTicketsJob(final DeleteTicketJob deleteTicketJob,
                            final ExceptionToErrorConverter errorConverter,
                            final LocalTicketsMetadataRepository metadataRepository,
                            final ErrorLogger errorLogger,
                            final InfoLogger infoLogger) {
        this.deleteTicketJob = deleteTicketJob;
        this.errorConverter = errorConverter;
        this.metadataRepository = metadataRepository;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    /**
     * Shared exit for every failure path: it wraps the cause, logs the wrapped error, and returns
     * a result that has no data and carries that error.
     */
    @Nonnull
    private JobResult<Void> failedResult(@Nullable final Error cause) {
        Error error = createDeleteError(cause);
        errorLogger.logSdkError(error);
        return new JobResult<>(null, error);
    }

    /**
     * A null cause gives an unable-to-delete error with no underlying cause; the loop below also
     * uses this to log each single-ticket failure.
     */
    @Nonnull
    public Error createDeleteError(@Nullable final Error cause) {
        return new TicketAccessError(
            TicketAccessError.CODE_UNABLE_TO_DELETE,
            "Delete failed",
            cause
        );
    }

    /**
     * Deletes a group of tickets.
     *
     * Any failures are recorded inline and returned to the caller, whilst the operation continues
     * for all other tickets.
     *
     * @param ticketIds Identifiers of the tickets to delete.
     * @return A result, with empty data, on success or failure with error cause provided.
     */
    @Nonnull
    public JobResult<Void> deleteTickets(@Nonnull final Collection<String> ticketIds) {
        // Remove the requested tickets from the metadata repository before continuing.
        List<String> ticketIdList;
        try {
            ticketIdList = metadataRepository.getTicketIds();
        } catch (ConvertedErrorException e) {
            return failedResult(errorConverter.convertExceptionToError(e));
        }
        // Works on a copy so the list returned by the repository is left unchanged; removeAll
        // drops every occurrence of each requested id and ignores ids that are not stored, e.g.
        // stored [a,b,c] minus requested [b,x] leaves [a,c].
        List<String> remainingTicketIds = new ArrayList<>(ticketIdList);
        remainingTicketIds.removeAll(ticketIds);
        try {
            // The ids are written back before any deletion runs, so they stay removed from the
            // stored list even when a later single-ticket delete fails.
            metadataRepository.setTicketIds(remainingTicketIds);
        } catch (ConvertedErrorException e) {
            return failedResult(errorConverter.convertExceptionToError(e));
        }

        // Delete the requested tickets from storage.
        boolean anyErrors = false;
        // Only the last failing ticket's error is kept for the returned result; earlier failures
        // show up only in the log.
        Error latestError = null;
        // Iterates the caller's collection as given, so an id listed twice is passed to
        // deleteTicket twice.
        for (String ticketId : ticketIds) {
            JobResult<Void> result = deleteTicketJob.deleteTicket(ticketId);
            if (result.hasFailed()) {
                anyErrors = true;
                latestError = result.getFailure();
                errorLogger.logSdkError(createDeleteError(result.getFailure()));
            }
        }
        if (!anyErrors) {
            // requested counts the caller's ids, duplicates included, while remaining is the size
            // of the rewritten list, e.g. 5 stored ids with 2 requested and found gives
            // requested=2; remaining=3.
            String message = "TicketsDeleted requested="
                + ticketIds.size()
                + "; remaining="
                + remainingTicketIds.size();
            infoLogger.logInfo("DeleteTicketsJob", message);
            return new JobResult<>(null, null);
        } else {
            return failedResult(latestError);
        }
    }
}
