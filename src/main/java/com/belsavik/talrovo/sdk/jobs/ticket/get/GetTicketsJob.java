/*
 * Loads tickets one by one through GetTicketJob in the given id order and collects those that
 * load. When ignoreMissing is set, errors containing the "ticket.access" not-found or
 * unable-to-read codes are skipped and optionally logged. Any other error ends the loop at once:
 * it is wrapped under code 900, logged and returned, and the tickets collected so far are dropped.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Job for retrieving multiple tickets
 */
public class GetTicketsJob {

    private final GetTicketJob ticketJob;
    private final ErrorLogger errorLogger;

    public GetTicketsJob(final GetTicketJob ticketJob, final ErrorLogger errorLogger) {
        this.ticketJob = ticketJob;
        this.errorLogger = errorLogger;
    }

    @Nonnull
    public JobResult<List<Ticket>> getTickets(
            final List<String> ticketIds,
            final boolean ignoreMissing,
            final boolean reportMissing
    ) {
        final List<Ticket> tickets = new ArrayList<>();
        for (String ticketId : ticketIds) {
            final JobResult<Ticket> ticketResult = ticketJob.getTicket(ticketId);
            if (ticketResult.hasError()) {
                final com.belsavik.talrovo.sdk.error.Error error = ticketResult.getError();
                // The loop stops unless missing tickets are allowed and this error is one of the
                // two ignorable kinds. With ignoreMissing false, even a not-found error ends the
                // loop.
                if (!ignoreMissing || !isIgnorableError(error)) {
                    return reportUnexpectedError(error);
                }
                // Has effect only for skipped errors, so reportMissing matters only when
                // ignoreMissing is true.
                if (reportMissing) {
                    errorLogger.logSdkError(error);
                }
            } else {
                tickets.add(ticketResult.getValue());
            }
        }

        return new JobResult<>(tickets, null);
    }

    /**
     * Accepts the not-found and unable-to-read codes, both in the "ticket.access" domain.
     */
    private boolean isIgnorableError(@Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        return error.containsError("ticket.access", TicketAccessError.CODE_NOT_FOUND)
                || error.containsError("ticket.access", TicketAccessError.CODE_UNABLE_TO_READ);
    }

    @Nonnull
    private JobResult<List<Ticket>> reportUnexpectedError(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error
    ) {
        // Every error that stops the loop is rewrapped under code 900, even one that is already a
        // ticket access error.
        final com.belsavik.talrovo.sdk.error.Error belsavikError = new TicketAccessError(
                Integer.valueOf(900),
                "Unexpected error.",
                error
        );
        errorLogger.logSdkError(belsavikError);
        return new JobResult<>(null, belsavikError);
    }
}
