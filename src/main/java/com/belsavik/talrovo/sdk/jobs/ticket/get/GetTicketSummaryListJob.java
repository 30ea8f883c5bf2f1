/*
 * Turns a list of tickets into summaries, one per ticket and in the same order, using the summary
 * factory. The first TicketSummaryBuilderException stops the whole conversion and returns a
 * CODE_MISSING_FIELD error with the exception's message; no partial list is returned.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Gets a list of {@link TicketSummary}
 */
public class GetTicketSummaryListJob {

    @Nonnull private final TicketSummaryFactory ticketSummaryFactory;

    public GetTicketSummaryListJob(@Nonnull final TicketSummaryFactory ticketSummaryFactory) {
        this.ticketSummaryFactory = ticketSummaryFactory;
    }

    @Nonnull
    public JobResult<List<TicketSummary>> getTicketSummaries(@Nonnull final List<Ticket> tickets) {
        List<TicketSummary> ticketSummaries = null;
        try {
            // An empty input list gives an empty summary list, not an error.
            ticketSummaries = new ArrayList<>();
            for (Ticket ticket : tickets) {
                ticketSummaries.add(ticketSummaryFactory.createSummary(ticket));
            }
        } catch (TicketSummaryBuilderException e) {
            final TicketAccessError error = new TicketAccessError(
                    TicketAccessError.CODE_MISSING_FIELD, e.getLocalizedMessage());
            return new JobResult<>(null, error);
        }

        return new JobResult<>(ticketSummaries, null);
    }
}
