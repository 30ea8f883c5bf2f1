/*
 * Gathers the locally stored tickets and their activations into the payload that a ticket sync
 * sends. getTicketSyncData reads the local ticket ids from the metadata repository, loads the
 * matching tickets and checks the storage version. If the version is current, collectSyncData
 * fetches each ticket's activations, and createTicketSyncData turns them into one sync entry per
 * ticket with its extra info. A metadata read failure is logged and yields an empty payload
 * instead of an error, and so does an outdated storage version. Any other failure is wrapped as a
 * sync-processing error.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.sync;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.SyncProcessingError;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.LocalTicketSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketActivationSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.TicketActivationExtraInfo;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.TicketActivationExtraInfoStorage;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class GetTicketSyncDataJob {
    @Nonnull
    private final GetTicketActivationsJob ticketActivationsJob;
    @Nonnull
    private final LocalTicketsMetadataRepository metadataRepository;
    @Nonnull
    private final GetTicketsJob ticketsJob;
    @Nonnull
    private final ExceptionToErrorConverter exceptionConverter;
    @Nonnull
    private final TicketActivationExtraInfoStorage extraInfoStorage;
    @Nonnull
    private final ErrorLogger errorLogger;

    public GetTicketSyncDataJob(
        @Nonnull ExceptionToErrorConverter exceptionConverter,
        @Nonnull GetTicketActivationsJob ticketActivationsJob,
        @Nonnull GetTicketsJob ticketsJob,
        @Nonnull LocalTicketsMetadataRepository metadataRepository,
        @Nonnull TicketActivationExtraInfoStorage extraInfoStorage,
        @Nonnull ErrorLogger errorLogger
    ) {
        this.exceptionConverter = exceptionConverter;
        this.metadataRepository = metadataRepository;
        this.ticketActivationsJob = ticketActivationsJob;
        this.ticketsJob = ticketsJob;
        this.extraInfoStorage = extraInfoStorage;
        this.errorLogger = errorLogger;
    }

    /**
     * Keeps the records' order in both lists, so entry i of the timestamp list and entry i of the
     * per-activation list come from the same record. An empty record list gives two empty lists.
     */
    @Nonnull
    private TicketSyncData createTicketSyncData(
        @Nonnull Ticket ticket,
        @Nonnull List<TicketActivationRecord> activationRecords
    ) {
        List<Long> allActivationTimestamps = new ArrayList<>(activationRecords.size());
        List<TicketActivationSyncData> activationSyncDataList = new ArrayList<>(activationRecords.size());

        for (final TicketActivationRecord activationRecord : activationRecords) {
            final long activationTimestamp = activationRecord.getTimestamp();
            allActivationTimestamps.add(activationTimestamp);
            final TicketActivationSyncData.Builder syncDataBuilder = new TicketActivationSyncData.Builder();

            // Extra info is keyed by ticket id and activation timestamp. A failed read is only
            // logged, so an unreadable entry never drops the activation from the payload.
            final JobResult<TicketActivationExtraInfo> extraInfoResult = extraInfoStorage.readExtraInfo(ticket.id, activationTimestamp);

            if (extraInfoResult.hasError()) {
                errorLogger.logSdkError(extraInfoResult.getError());
            } else {
                final TicketActivationExtraInfo extraInfo = extraInfoResult.getValue();

                syncDataBuilder.ransomHashAlgorithm = extraInfo.ransomHashAlgorithm;
            }

            // When the read failed, this passes whatever the fresh builder holds, because only the
            // success branch assigns the hash algorithm.
            final TicketActivationSyncData activationSyncData = new TicketActivationSyncData(activationTimestamp, syncDataBuilder.ransomHashAlgorithm);
            activationSyncDataList.add(activationSyncData);
        }

        return new TicketSyncData(
            allActivationTimestamps,
            activationSyncDataList,
            ticket.id,
            ticket.brokerName,
            getRemainingActivations(ticket.activationDetails)
        );
    }

    /**
     * Fetches activations ticket by ticket and returns at the first failure, so the result holds
     * either every ticket or an error. The id set starts with all local ids and loses each id a
     * ticket was loaded for. For example, local ids A, B, C with tickets loaded for A and C leave
     * {B}, which is stored beside the ticket map.
     */
    @Nonnull
    private JobResult<LocalTicketSyncData> collectSyncData(@Nonnull List<Ticket> tickets, @Nonnull List<String> localTicketIds) {
        final Map<Ticket, TicketSyncData> ticketMap = new HashMap<>();
        final Set<String> ticketIdSet = new HashSet<>(localTicketIds);
        for (final Ticket ticket : tickets) {
            final JobResult<List<TicketActivationRecord>> activationResult =
                ticketActivationsJob.getTicketActivations(ticket.id, ticket.activationsSyncTimestamp);
            if (activationResult.hasError()) {
                return syncLoadFailure(activationResult.getError());
            }

            final TicketSyncData syncData = createTicketSyncData(ticket, activationResult.getValue());
            ticketMap.put(ticket, syncData);
            ticketIdSet.remove(ticket.id);
        }

        final LocalTicketSyncData ticketSyncData = new LocalTicketSyncData(ticketMap, ticketIdSet);
        return new JobResult<>(ticketSyncData, null);
    }

    /**
     * Only this code under the ticket.access domain is treated as a metadata read failure that
     * handleConversionError downgrades to an empty payload.
     */
    private boolean isMetadataReadError(@Nonnull Error error) {
        return error.containsError("ticket.access", TicketAccessError.CODE_FAILED_READING_METADATA);
    }

    /**
     * Returned as a success, so the caller still goes ahead with a sync that carries no local
     * ticket data.
     */
    @Nonnull
    private JobResult<LocalTicketSyncData> emptySyncResult() {
        final LocalTicketSyncData ticketSyncData =
            new LocalTicketSyncData(Collections.<Ticket, TicketSyncData>emptyMap(), Collections.<String>emptySet());
        return new JobResult<>(ticketSyncData, null);
    }

    /**
     * Returns -1 when the ticket has no maximum; otherwise returns the difference floored at zero.
     * Max 5 with 2 used gives 3, and max 5 with 7 used gives 0 rather than -2, so -1 only ever
     * means no maximum.
     */
    @Nonnull
    private Integer getRemainingActivations(@Nonnull ActivationDetails activationDetails) {
        final Integer maxActivations = activationDetails.maxActivations;
        if (maxActivations == null) {
            return -1;
        }

        final Integer currentActivations = activationDetails.activationsCount;
        return Math.max((maxActivations - currentActivations), 0);
    }

    @Nonnull
    private JobResult<LocalTicketSyncData> syncLoadFailure(@Nonnull Error cause) {
        final Error error = new SyncProcessingError(
            SyncProcessingError.CODE_UNABLE_TO_LOAD_SYNC_DATA,
            "Unable to load sync data",
            cause
        );
        return new JobResult<>(null, error);
    }

    /**
     * Metadata read errors are logged and become an empty successful payload. Every other
     * converted error becomes a load failure.
     */
    @Nonnull
    private JobResult<LocalTicketSyncData> handleConversionError(@Nonnull ConvertedErrorException exception) {
        final Error error = exceptionConverter.convertExceptionToError(exception);

        if (isMetadataReadError(error)) {
            errorLogger.logSdkError(error);
            return emptySyncResult();
        } else {
            return syncLoadFailure(error);
        }
    }

    /**
     * The tickets are loaded before the storage version is checked, and an outdated version still
     * discards them. Both repository reads route their exceptions through handleConversionError,
     * while a failed ticket load is always a load failure.
     */
    @Nonnull
    public JobResult<LocalTicketSyncData> getTicketSyncData() {
        final List<String> localTicketIds;
        try {
            localTicketIds = metadataRepository.getTicketIds();
        } catch (final ConvertedErrorException exception) {
            return handleConversionError(exception);
        }

        final JobResult<List<Ticket>> getTicketsResult =
            ticketsJob.getTickets(localTicketIds, true, true);
        if (getTicketsResult.hasError()) {
            return syncLoadFailure(getTicketsResult.getError());
        }

        final List<Ticket> tickets = getTicketsResult.getValue();
        final boolean metadataOutdated;
        try {
            metadataOutdated = metadataRepository.isStorageVersionOutdated();
        } catch (final ConvertedErrorException exception) {
            return handleConversionError(exception);
        }
        if (metadataOutdated) {
            return emptySyncResult();
        } else {
            return collectSyncData(tickets, localTicketIds);
        }
    }
}
