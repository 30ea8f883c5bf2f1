/*
 * Builds summaries for the wallet's historical tickets by loading the wallet, passing its tickets
 * through a single injected filter and converting the result to summaries. Unlike the
 * available-tickets use case, there is no sort strategy, so the filter alone decides which tickets
 * are summarised.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.wallet.WalletError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.wallet.Wallet;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.FilterHistoricalTicketsFunction;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Get ticket summaries for tickets filtered by {@link FilterHistoricalTicketsFunction}.
 */
public class GetHistoricalTicketsUseCase implements UseCase<List<TicketSummary>> {

    @Nonnull
    private final GetWalletJob walletJob;
    @Nonnull
    private final FilterHistoricalTicketsFunction filterFunction;
    @Nonnull
    private final GetTicketSummaryListJob summaryListJob;

    public GetHistoricalTicketsUseCase(@Nonnull final GetWalletJob walletJob,
                                       @Nonnull final FilterHistoricalTicketsFunction filterFunction,
                                       @Nonnull final GetTicketSummaryListJob summaryListJob) {
        this.walletJob = walletJob;
        this.filterFunction = filterFunction;
        this.summaryListJob = summaryListJob;
    }

    /**
     * Wallet and summary failures alike are wrapped in a WalletError with the fixed code 900 and a
     * generic message, keeping the original error as its cause.
     */
    private JobResult<List<TicketSummary>> unexpectedErrorResult(
            final com.belsavik.talrovo.sdk.error.Error cause) {
        final WalletError error =
                new WalletError(900, "Unexpected error.", cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    @Override
    public JobResult<List<TicketSummary>> execute() {
        final JobResult<Wallet> walletResult = walletJob.getWallet();
        // Filtering and summarising are skipped when the wallet cannot be loaded.
        if (walletResult.hasError()) {
            return unexpectedErrorResult(walletResult.getError());
        }
        final List<Ticket> tickets = walletResult.getValue().tickets;
        final List<Ticket> filteredTickets = filterFunction.filter(tickets);

        final JobResult<List<TicketSummary>> ticketSummariesResult =
                summaryListJob.getTicketSummaries(filteredTickets);
        if (ticketSummariesResult.hasError()) {
            return unexpectedErrorResult(ticketSummariesResult.getError());
        }

        // A successful summaries result is rewrapped with no error rather than returned directly.
        return new JobResult<>(ticketSummariesResult.getValue(), null);
    }
}
