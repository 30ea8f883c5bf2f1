/*
 * Runs one full ticket sync against the broker. syncTickets refreshes fare blocks, gathers local
 * sync data and sends it through a client-built job while timing the call. It then hands the
 * response to ProcessTicketSyncJob, stores the returned service key and the locale, fetches
 * session keys, and reads the wallet status to publish it as an event. Each step returns early on
 * failure. Only a failed broker call is mapped as a broker HTTP error; the other failures are
 * wrapped as unexpected sync errors.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.sync;

import com.belsavik.talrovo.sdk.api.broker.ticket.sync.TicketSyncClient;
import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.SyncError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.LocaleProvider;
import com.belsavik.talrovo.sdk.helpers.Stopwatch;
import com.belsavik.talrovo.sdk.internal.models.ticket.LocalTicketSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncRequest;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncRequestBody;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncResponse;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncResponseBody;
import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.fare_blocks.FareBlocksRepository;
import com.belsavik.talrovo.sdk.jobs.mtp8.GetMtp8SessionKeysJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.talrovo.sdk.models.wallet.WalletStatus;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.events.WalletSyncEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

public class SyncTicketsJob {

    private final GetTicketSyncDataJob ticketSyncDataJob;
    private final ProcessTicketSyncJob processTicketSyncJob;
    private final GetWalletStatusUseCase walletStatusUseCase;
    private final TicketSyncClient ticketSyncClient;
    private final PlatformEventsNotifier eventsNotifier;
    private final LocalTicketsMetadataRepository metadataRepository;
    private final ExceptionToErrorConverter errorConverter;
    private final FareBlocksRepository fareBlocksRepository;
    private final GetMtp8SessionKeysJob sessionKeysJob;
    private final LocaleProvider localeProvider;

    public SyncTicketsJob(
        GetTicketSyncDataJob ticketSyncDataJob,
        ProcessTicketSyncJob processTicketSyncJob,
        GetWalletStatusUseCase walletStatusUseCase,
        TicketSyncClient ticketSyncClient,
        PlatformEventsNotifier eventsNotifier,
        LocalTicketsMetadataRepository metadataRepository,
        ExceptionToErrorConverter errorConverter,
        FareBlocksRepository fareBlocksRepository,
        GetMtp8SessionKeysJob getMtp8SessionKeysJob,
        LocaleProvider localeProvider
    ) {
        this.ticketSyncDataJob = ticketSyncDataJob;
        this.processTicketSyncJob = processTicketSyncJob;
        this.walletStatusUseCase = walletStatusUseCase;
        this.ticketSyncClient = ticketSyncClient;
        this.eventsNotifier = eventsNotifier;
        this.metadataRepository = metadataRepository;
        this.errorConverter = errorConverter;
        this.fareBlocksRepository = fareBlocksRepository;
        this.sessionKeysJob = getMtp8SessionKeysJob;
        this.localeProvider = localeProvider;
    }

    /**
     * The request carries one entry per local ticket, in the ticket map's iteration order. An
     * empty map gives an empty list.
     */
    @Nonnull
    private TicketSyncRequest buildRequest(LocalTicketSyncData localSyncData) {
        final Collection<TicketSyncData> values = localSyncData.ticketMap.values();

        final TicketSyncRequestBody requestBody = new TicketSyncRequestBody();
        requestBody.ticketSyncData = new ArrayList<>(values);

        final TicketSyncRequest ticketSyncRequest = new TicketSyncRequest();
        ticketSyncRequest.body = requestBody;

        return ticketSyncRequest;
    }

    /**
     * Maps the error under the ticket.sync scope and keeps the measured call time in the result.
     */
    @Nonnull
    private JobResult<WalletStatus> brokerFailure(@Nonnull Error error, long apiCallTimeMillis) {
        final Error newError = new BrokerHttpErrorMapper.Builder("ticket.sync").build().map(error);
        return new JobResult<>(null, newError, apiCallTimeMillis);
    }

    @Nonnull
    private JobResult<WalletStatus> unexpectedFailure(@Nonnull Error error, long apiCallTimeMillis) {
        final Error newError = SyncError.unexpectedError(error);
        return new JobResult<>(null, newError, apiCallTimeMillis);
    }

    private void notifyWalletSync(@Nonnull WalletStatus walletStatus) {
        final WalletSyncEvent walletSyncEvent = new WalletSyncEvent(walletStatus);
        eventsNotifier.notifyEvent(walletSyncEvent);
    }

    @Nonnull
    public JobResult<WalletStatus> syncTickets() {
        // Any value this call returns is ignored.
        fareBlocksRepository.refreshFareBlocks();

        final JobResult<LocalTicketSyncData> ticketSyncDataResult = ticketSyncDataJob.getTicketSyncData();
        if (ticketSyncDataResult.hasError()) {
            // No broker call has happened yet, so the reported time is 0.
            return unexpectedFailure(ticketSyncDataResult.getError(), 0);
        }

        final LocalTicketSyncData localSyncData = ticketSyncDataResult.getValue();
        // The locale is read before the request is sent, and this same value is stored after
        // processing. The stored locale is therefore the one in force when the sync started.
        final String currentLocale = localeProvider.getLocale().toString();
        final TicketSyncRequest request = buildRequest(localSyncData);
        final Job ticketSyncJob = ticketSyncClient.createSyncJob(request);
        // Only the execute call is timed; building the request and the job falls outside the
        // measured span.
        final Stopwatch timer = Stopwatch.start();
        final JobResult<TicketSyncResponse> jobResult = ticketSyncJob.execute();
        final long apiCallTimeMillis = timer.getElapsedMillis();

        if (jobResult.hasError()) {
            return brokerFailure(jobResult.getError(), apiCallTimeMillis);
        }

        final TicketSyncResponse ticketSyncResponse = jobResult.getValue();
        final TicketSyncResponseBody responseBody = ticketSyncResponse.body;
        final List<RawTicket> tickets = responseBody.tickets;
        final List<String> brokerTicketIds = responseBody.ticketIds;

        // Once the broker call has succeeded, every later failure still reports the measured call
        // time.
        final JobResult<Void> syncProcessingJobResult =
            processTicketSyncJob.processSyncResult(localSyncData, tickets, brokerTicketIds);
        if (syncProcessingJobResult.hasError()) {
            return unexpectedFailure(syncProcessingJobResult.getError(), apiCallTimeMillis);
        }

        try {
            // The metadata is updated only after processing succeeded, so a failed processing step
            // leaves the stored timestamp and locale unchanged.
            final String serviceKey = ticketSyncResponse.getHeader().serviceKey;
            metadataRepository.updateStringsAndTimestamp(serviceKey, currentLocale);
        } catch (final ConvertedErrorException exception) {
            return unexpectedFailure(errorConverter.convertExceptionToError(exception), apiCallTimeMillis);
        }

        try {
            sessionKeysJob.fetchSessionKeys();
        } catch (final Exception ignored) {
            // The sync goes on even if the session keys can't be fetched.
        }

        // This runs after all the storage updates above. A failure here returns an error even
        // though the sync itself went through.
        final JobResult<WalletStatus> walletStatusResult = walletStatusUseCase.execute();
        if (walletStatusResult.hasError()) {
            return unexpectedFailure(walletStatusResult.getError(), apiCallTimeMillis);
        }

        final WalletStatus walletStatus = walletStatusResult.getValue();
        notifyWalletSync(walletStatus);

        return new JobResult<>(walletStatus, null, apiCallTimeMillis);
    }
}
