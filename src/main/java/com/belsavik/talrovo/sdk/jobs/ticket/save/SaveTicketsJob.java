/*
 * Saves a batch of tickets in three steps. It writes each ticket to its own file through
 * WriteTicketJob, backs up its critical activation details through SaveCriticalTicketDetailsJob,
 * and merges its id into the known ticket ids read from LocalTicketsMetadataRepository. The merged
 * id list is written back once, after every ticket in the batch has succeeded. Any failure stops
 * the batch at that point and is wrapped, logged and returned, and files written earlier in the
 * batch are not removed here.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.save;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SaveTicketsJob {
    @Nonnull
    private final WriteTicketJob writeTicketJob;
    @Nonnull
    private final ExceptionToErrorConverter errorConverter;
    @Nonnull
    private final LocalTicketsMetadataRepository localTicketsMetadataRepository;
    @Nonnull
    private final SaveCriticalTicketDetailsJob saveCriticalTicketDetailsJob;
    @Nonnull
    private final ErrorLogger errorLogger;
    @Nonnull
    private final InfoLogger infoLogger;

    public SaveTicketsJob(
            @Nonnull final WriteTicketJob writeTicketJob,
            @Nonnull final ExceptionToErrorConverter errorConverter,
            @Nonnull final LocalTicketsMetadataRepository localTicketsMetadataRepository,
            @Nonnull final SaveCriticalTicketDetailsJob saveCriticalTicketDetailsJob,
            @Nonnull final ErrorLogger errorLogger,
            @Nonnull final InfoLogger infoLogger) {
        this.writeTicketJob = writeTicketJob;
        this.errorConverter = errorConverter;
        this.localTicketsMetadataRepository = localTicketsMetadataRepository;
        this.saveCriticalTicketDetailsJob = saveCriticalTicketDetailsJob;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    /**
     * Matches an error whose domain is "ticket.access" and whose code is
     * CODE_FAILED_READING_METADATA; this decides whether migration recovery may start from an
     * empty id list.
     */
    private boolean isMetadataReadError(@Nonnull final Error error) {
        return error.containsError(
                "ticket.access", TicketAccessError.CODE_FAILED_READING_METADATA);
    }

    /**
     * Every failure path in saveTicketsInternal goes through here, so each is logged once and
     * reported as CODE_UNABLE_TO_SAVE with the original error kept as the cause.
     */
    @Nonnull
    private JobResult<Void> saveFailed(@Nonnull final Error error) {
        final TicketAccessError saveFailedError =
                new TicketAccessError(
                        TicketAccessError.CODE_UNABLE_TO_SAVE, "Save failed", error);
        errorLogger.logSdkError(saveFailedError);
        return new JobResult<>(null, saveFailedError);
    }

    /**
     * Default entry point: not a full sync and not a migration recovery.
     */
    @Nonnull
    public JobResult<Void> saveTickets(@Nonnull final List<RawTicket> tickets) {
        return saveTicketsWithMode(tickets, false);
    }

    @Nonnull
    public JobResult<Void> saveTicketsWithMode(
            @Nonnull final List<RawTicket> tickets, final boolean isFullSync) {
        return saveTicketsInternal(tickets, isFullSync, false);
    }

    @Nonnull
    public JobResult<Void> saveTicketsInternal(@Nonnull final List<RawTicket> tickets, final boolean fullSync, final boolean isMigrationRecovery) {
        List<String> currentTicketIds;

        // The existing ids are read before any ticket is written, so a metadata read failure
        // aborts before a single file is touched.
        try {
            // A new ArrayList is built so that ids can be appended below without changing the list
            // the repository returned.
            currentTicketIds =
                    new ArrayList<>(localTicketsMetadataRepository.getTicketIds());
        } catch (final ConvertedErrorException e) {
            final Error error = errorConverter.convert(e);

            // Only during migration recovery is an unreadable metadata file logged and treated as
            // having no ids, so the list is rebuilt from the incoming tickets alone. Any other
            // error, or this same error outside recovery, fails the save.
            if (isMigrationRecovery && isMetadataReadError(error)) {
                errorLogger.logSdkError(error);
                currentTicketIds = new ArrayList<>();
            } else {
                return saveFailed(error);
            }
        }

        // An empty list writes no ticket files but still rewrites the id list with the fullSync
        // flag.
        for (final RawTicket ticket : tickets) {
            final JobResult<Void> ticketResult = writeTicketJob.writeTicket(ticket);
            if (ticketResult.hasError()) {
                return saveFailed(ticketResult.getError());
            }

            // The backup runs after the ticket file is written. If the backup fails, that file
            // already exists but its id is not added to the metadata.
            final JobResult<Void> criticalDetailsResult =
                    saveCriticalTicketDetailsJob.save(
                            ticket.id, ticket.activationDetails);

            if (criticalDetailsResult.hasError()) {
                return saveFailed(criticalDetailsResult.getError());
            }

            final String ticketId = ticket.id;
            // Each id is kept once, whether it was already stored or appears twice in the batch;
            // List.contains makes this a linear scan for each ticket.
            if (!currentTicketIds.contains(ticketId)) {
                currentTicketIds.add(ticketId);
            }
        }

        try {
            // Runs only after all tickets succeed. A failure here leaves this batch's ticket files
            // and backups in place, but their ids are not saved.
            localTicketsMetadataRepository.setTicketIdsAndVersion(currentTicketIds, fullSync);
        } catch (final ConvertedErrorException e) {
            return saveFailed(errorConverter.convert(e));
        }

        // The count is the size of the incoming batch, duplicates included, not the number of
        // newly added ids.
        infoLogger.logInfo("SaveTicketsJob", "TicketsSaved count=" + tickets.size());
        return new JobResult<>(null, null);
    }
}
