/*
 * Produces summaries of the wallet's available tickets. The wallet is loaded, its tickets pass
 * through a filter built around a sort strategy, and the kept tickets are turned into summaries.
 * Instances come only from the nested factory, which picks the strategy from a requested sort
 * order, so each use case is bound to one order. Wallet and summary failures are both wrapped in
 * the same generic wallet error, with the original error kept as the cause.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.wallet.WalletError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.wallet.Wallet;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.FilterAvailableTicketsFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.AvailableTicketsPrimaryStrategyFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.Strategy;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Get ticket summaries for tickets filtered by {@link FilterAvailableTicketsFunction} using a
 * {@link Strategy}.
 */
public class GetAvailableTicketsUseCase implements UseCase<List<TicketSummary>> {

    @Nonnull
    private final GetWalletJob walletJob;
    @Nonnull
    private final FilterAvailableTicketsFunction.Factory filterFactory;
    @Nonnull
    private final GetTicketSummaryListJob summaryListJob;
    @Nonnull
    private final Strategy strategy;

    /**
     * Private so that callers go through Factory, which resolves the strategy first.
     */
    private GetAvailableTicketsUseCase(
            @Nonnull final GetWalletJob walletJob,
            @Nonnull final FilterAvailableTicketsFunction.Factory filterFactory,
            @Nonnull final GetTicketSummaryListJob summaryListJob,
            @Nonnull final Strategy strategy) {
        this.walletJob = walletJob;
        this.filterFactory = filterFactory;
        this.summaryListJob = summaryListJob;
        this.strategy = strategy;
    }

    /**
     * Both failure paths pass through here, so callers see one error type whichever stage failed.
     * The underlying error is reachable only as the cause.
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
        if (walletResult.hasError()) {
            return unexpectedErrorResult(walletResult.getError());
        }
        final List<Ticket> tickets = walletResult.getValue().tickets;

        final FilterAvailableTicketsFunction filter =
                filterFactory.create(strategy);
        // Filtering happens before summaries are built, so summaries are made only for the tickets
        // the filter keeps.
        final List<Ticket> filteredTickets =
                filter.filter(tickets);
        final JobResult<List<TicketSummary>> ticketSummariesResult = summaryListJob
                .getTicketSummaries(filteredTickets);
        if (ticketSummariesResult.hasError()) {
            return unexpectedErrorResult(ticketSummariesResult.getError());
        }

        // The summaries list is rewrapped in a new result with no error.
        return new JobResult<>(ticketSummariesResult.getValue(), null);
    }

    /**
     * Holds the shared jobs so that one factory can create use cases for different sort orders,
     * each with its own strategy.
     */
    public static class Factory {

        @Nonnull
        private final GetWalletJob walletJob;
        @Nonnull
        private final FilterAvailableTicketsFunction.Factory filterFactory;
        @Nonnull
        private final GetTicketSummaryListJob summaryListJob;
        @Nonnull
        private final AvailableTicketsPrimaryStrategyFactory strategyFactory;

        public Factory(
                @Nonnull final GetWalletJob walletJob,
                @Nonnull final FilterAvailableTicketsFunction.Factory filterFactory,
                @Nonnull final GetTicketSummaryListJob summaryListJob,
                @Nonnull final AvailableTicketsPrimaryStrategyFactory strategyFactory) {
            this.walletJob = walletJob;
            this.filterFactory = filterFactory;
            this.summaryListJob = summaryListJob;
            this.strategyFactory = strategyFactory;
        }

        @Nonnull
        public GetAvailableTicketsUseCase create(
                @Nonnull final AvailableTicketsSortOrder sortOrder) {
            // The strategy is looked up once, here at creation time, not on each execute.
            final Strategy primaryStrategy = strategyFactory.getStrategy(sortOrder);
            return new GetAvailableTicketsUseCase(
                    walletJob,
                    filterFactory,
                    summaryListJob,
                    primaryStrategy
            );
        }
    }
}
