/*
 * Lists the tickets whose ids are kept in local metadata, loading them through the tickets job and
 * dropping any whose state is UNKNOWN. A failure reading the ids is converted and wrapped in a
 * generic ticket access error. A failure from the tickets job is returned as is.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class GetAllTicketsJob {

    private final GetTicketsJob ticketsJob;
    private final LocalTicketsMetadataRepository metadataRepository;
    private final ExceptionToErrorConverter errorConverter;

    public GetAllTicketsJob(final ExceptionToErrorConverter errorConverter,
                            final GetTicketsJob ticketsJob,
                            final LocalTicketsMetadataRepository metadataRepository) {
        this.errorConverter = errorConverter;
        this.ticketsJob = ticketsJob;
        this.metadataRepository = metadataRepository;
    }

    /**
     * Wraps a converted cause in a TicketAccessError with the same fixed code 900 and message that
     * the wallet-based use cases in this package use.
     */
    @Nonnull
    private JobResult<List<Ticket>> unexpectedErrorResult(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        final TicketAccessError error =
                new TicketAccessError(
                        900,
                        "Unexpected error.",
                        cause
                );
        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<List<Ticket>> getAllTickets() {
        final List<String> ticketIds;
        try {
            ticketIds = metadataRepository.getTicketIds();
        } catch (final ConvertedErrorException e) {
            return unexpectedErrorResult(errorConverter.convertToError(e));
        }

        final JobResult<List<Ticket>> result = ticketsJob.getTickets(ticketIds, true, false);
        if (result.hasError()) {
            return result;
        }

        final List<Ticket> localTickets = new ArrayList<>();
        for (final Ticket ticket : result.getValue()) {
            // Example: three loaded tickets with states LIVE, UNKNOWN and USED give a two-ticket
            // list in the original order.
            if (ticket.state != TicketState.UNKNOWN) {
                localTickets.add(ticket);
            }
        }

        return new JobResult<>(localTickets, null);
    }
}
