/*
 * Returns the public details of one ticket after checking that the caller holds the ticket-details
 * entitlement. The check runs before any fetch, the ticket is loaded through the injected ticket
 * job, and the details factory turns it into the returned result; a failure at any stage comes
 * back as a JobResult with a null value and an error.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;

import javax.annotation.Nonnull;

public class GetTicketDetailsUseCase {

    @Nonnull
    private final GetTicketJob ticketJob;
    @Nonnull
    private final ApiEntitlements entitlements;
    @Nonnull
    private final TicketDetailsFactory ticketDetailsFactory;

    public GetTicketDetailsUseCase(
            @Nonnull GetTicketJob ticketJob,
            @Nonnull ApiEntitlements entitlements,
            @Nonnull TicketDetailsFactory ticketDetailsFactory
    ) {
        this.ticketJob = ticketJob;
        this.entitlements = entitlements;
        this.ticketDetailsFactory = ticketDetailsFactory;
    }

    @Nonnull
    public JobResult<TicketDetails> getTicketDetails(
            @Nonnull String ticketId
    ) {
        if (!entitlements.hasTicketDetails()) {
            return new JobResult<>(null, new TicketAccessError(
                    TicketAccessError.CODE_NO_ENTITLEMENT,
                    "This API requires the ticket-details entitlement",
                    null
            ));
        }

        final JobResult<Ticket> ticketFetchResult = ticketJob.getTicket(ticketId);
        // A fetch error is handed back as it is, neither wrapped nor logged, so callers see the
        // fetch job's own error domain and code.
        if (ticketFetchResult.hasError()) {
            return new JobResult<>(
                    null,
                    ticketFetchResult.getError()
            );
        }

        final Ticket ticket = ticketFetchResult.getValue();
        return ticketDetailsFactory.createTicketDetails(ticket);
    }

}
