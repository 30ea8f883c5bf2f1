/*
 * Builds the wallet contents view. It loads the wallet, turns its tickets into summaries, sorts
 * the summaries by state into inactive, active, not yet valid and final state lists, and adds the
 * last sync date and the earliest upcoming ticket state change. Any failure along the way is
 * returned as a WalletError with code 900 that wraps the underlying error, and no partial contents
 * are returned. The lists are filled from the summary job's output, while the next change date is
 * computed from the raw wallet tickets.
 */
package com.belsavik.talrovo.sdk.jobs.wallet.get;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.wallet.WalletError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.internal.models.wallet.Wallet;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketSummaryListJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.talrovo.sdk.jobs.wallet.state.CalculateNextWalletStateChangeDateFunction;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.models.wallet.WalletContents;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class GetWalletContentsUseCase implements UseCase<WalletContents> {

    @Nonnull
    private final GetWalletJob getWalletJob;
    @Nonnull
    private final GetTicketSummaryListJob getTicketSummaryListJob;
    @Nonnull
    private final LocalTicketsMetadataRepository localTicketsMetadataRepository;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    @Nonnull
    private final CalculateNextWalletStateChangeDateFunction calculateNextWalletStateChangeDateFunction;

    public GetWalletContentsUseCase(
            @Nonnull final GetWalletJob getWalletJob,
            @Nonnull final GetTicketSummaryListJob getTicketSummaryListJob,
            @Nonnull final LocalTicketsMetadataRepository localTicketsMetadataRepository,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter,
            @Nonnull final CalculateNextWalletStateChangeDateFunction calculateNextWalletStateChangeDateFunction) {
        this.getWalletJob = getWalletJob;
        this.getTicketSummaryListJob = getTicketSummaryListJob;
        this.localTicketsMetadataRepository = localTicketsMetadataRepository;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.calculateNextWalletStateChangeDateFunction = calculateNextWalletStateChangeDateFunction;
    }

    /**
     * Wraps the cause in a WalletError with code 900 and a fixed message. Callers see one code for
     * every failure and must look at the wrapped error for the reason.
     */
    @Nonnull
    private JobResult<WalletContents> errorResult(final com.belsavik.talrovo.sdk.error.Error error) {
        return new JobResult<>(null, new WalletError(
                900,
                "Unexpected error.",
                error));
    }

    @Nonnull
    @Override
    public JobResult<WalletContents> execute() {
        final JobResult<Wallet> getWalletResult = getWalletJob.getWallet();
        if (getWalletResult.hasError()) {
            return errorResult(getWalletResult.getError());
        }

        // Kept as raw tickets because both the summary job and the next state change calculation
        // take them.
        final List<Ticket> tickets = getWalletResult.getValue().tickets;
        final ArrayList<TicketSummary> inactiveTickets = new ArrayList<>();
        final ArrayList<TicketSummary> activeTickets = new ArrayList<>();
        final ArrayList<TicketSummary> notYetValidTickets = new ArrayList<>();
        final ArrayList<TicketSummary> finalStateTickets = new ArrayList<>();

        // An error here discards the wallet that was already loaded.
        final JobResult<List<TicketSummary>> ticketSummariesResult =
                getTicketSummaryListJob.getTicketSummaries(tickets);
        if (ticketSummariesResult.hasError()) {
            return errorResult(ticketSummariesResult.getError());
        }

        // Each summary's state string is parsed back into a TicketState to choose its list. LIVE
        // and LIVE_UNUSABLE go to inactive, and USED, CANCELLED, REFUNDED and EXPIRED all go to
        // the final state list. A parsed state not named in the switch is put in no list.
        for (final TicketSummary summary : ticketSummariesResult.getValue()) {
            switch (TicketState.parse(summary.getState())) {
                case LIVE:
                case LIVE_UNUSABLE:
                    inactiveTickets.add(summary);
                    break;
                case ACTIVE:
                    activeTickets.add(summary);
                    break;
                case USED:
                case CANCELLED:
                case REFUNDED:
                case EXPIRED:
                    finalStateTickets.add(summary);
                    break;
                case BEFORE_VP:
                    notYetValidTickets.add(summary);
                    break;
            }
        }

        // The repository signals failure with ConvertedErrorException. It is turned back into an
        // Error so it can be wrapped like the other failures.
        final Date lastSynchronizationDate;
        try {
            lastSynchronizationDate = localTicketsMetadataRepository.getTimestampDate();
        } catch (final ConvertedErrorException convertedErrorException) {
            return errorResult(exceptionToErrorConverter.convertToError(convertedErrorException));
        }

        // Computed from the wallet's tickets, not from the summaries.
        final Date nextStateChangeDate = calculateNextWalletStateChangeDateFunction.getEarliestTicketTime(tickets);

        final WalletContents walletContents = new WalletContents.Builder()
                .setInactive(inactiveTickets)
                .setActive(activeTickets)
                .setNotYetValid(notYetValidTickets)
                .setFinalState(finalStateTickets)
                .setLastSynchronisationDate(lastSynchronizationDate)
                .setNextStateChangeDate(nextStateChangeDate)
                .build();
        return new JobResult<>(walletContents, null);
    }
}
