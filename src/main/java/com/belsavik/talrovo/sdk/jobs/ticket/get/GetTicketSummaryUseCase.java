/*
 * Loads one ticket through GetTicketJob, with its ownership check and field refresh, and turns it
 * into a summary. Errors from GetTicketJob are passed on unchanged, while a summary-building
 * failure becomes a CODE_MISSING_FIELD error carrying the exception's message.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import javax.annotation.Nonnull;

public class GetTicketSummaryUseCase {

    @Nonnull private final GetTicketJob ticketJob;
    @Nonnull private final TicketSummaryFactory ticketSummaryFactory;

    public GetTicketSummaryUseCase(
            @Nonnull final GetTicketJob ticketJob,
            @Nonnull final TicketSummaryFactory ticketSummaryFactory) {

        this.ticketJob = ticketJob;
        this.ticketSummaryFactory = ticketSummaryFactory;
    }

    @Nonnull
    public JobResult<TicketSummary> getTicketSummary(@Nonnull String ticketId) {
        JobResult<Ticket> ticketResult = ticketJob.getTicket(ticketId);
        if (ticketResult.hasError()) {
            // Only the error is copied over; it is not wrapped or logged again here.
            return new JobResult<>(null, ticketResult.getError());
        }

        try {
            TicketSummary ticketSummary = ticketSummaryFactory.createSummary(ticketResult.getValue());
            return new JobResult<>(ticketSummary, null);
        } catch (TicketSummaryBuilderException e) {
            final TicketAccessError error = new TicketAccessError(
                    TicketAccessError.CODE_MISSING_FIELD, e.getLocalizedMessage());
            return new JobResult<>(null, error);
        }
    }
}
