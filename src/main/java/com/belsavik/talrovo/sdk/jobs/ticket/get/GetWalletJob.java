/*
 * Builds the wallet from every stored ticket. It keeps only the tickets that the supported-tickets
 * filter returns and records how many were left out. A failure to load the tickets is wrapped
 * under code 900 and returned without logging here.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.wallet.Wallet;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.FilterSupportedTicketsFunction;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Job for constructing the tickets wallet
 */
public class GetWalletJob {

    private final GetAllTicketsJob allTicketsJob;
    private final FilterSupportedTicketsFunction supportedTicketsFilter;

    public GetWalletJob(
            final GetAllTicketsJob allTicketsJob,
            final FilterSupportedTicketsFunction supportedTicketsFilter
    ) {
        this.allTicketsJob = allTicketsJob;
        this.supportedTicketsFilter = supportedTicketsFilter;
    }

    @Nonnull
    public JobResult<Wallet> getWallet() {
        final JobResult<List<Ticket>> ticketsResult = allTicketsJob.getAllTickets();
        if (ticketsResult.hasError()) {
            return unexpectedErrorResult(ticketsResult.getError());
        }
        final List<Ticket> tickets = ticketsResult.getValue();
        final List<Ticket> filtered = supportedTicketsFilter.filter(tickets);
        // Counts the dropped tickets, which relies on the filter returning a subset of its input.
        // For example, 10 loaded tickets with 7 kept give 3 unsupported.
        final int unsupported = tickets.size() - filtered.size();
        final Wallet wallet = new Wallet(unsupported, filtered);
        return new JobResult<>(wallet, null);
    }

    private JobResult<Wallet> unexpectedErrorResult(@Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        final com.belsavik.talrovo.sdk.error.Error belsavikError = new TicketAccessError(
                Integer.valueOf(900),
                "Unexpected error.",
                error
        );
        return new JobResult<>(null, belsavikError);
    }
}
