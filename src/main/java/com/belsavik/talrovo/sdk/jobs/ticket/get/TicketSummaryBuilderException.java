package com.belsavik.talrovo.sdk.jobs.ticket.get;

/**
 * Thrown by TicketSummaryBuilder when a field a TicketSummary cannot do without was never set.
 */
public class TicketSummaryBuilderException extends Exception {

    public TicketSummaryBuilderException(final String message) {
        super(message);
    }
}
