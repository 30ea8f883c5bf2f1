/*
 * Builds a TicketStateGenerator for a given ticket, passing every generator the same
 * CalculateTicketStateFunction.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.state;

import com.belsavik.talrovo.sdk.internal.generators.TicketStateGenerator;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

public class TicketStateGeneratorFactory {
    private final CalculateTicketStateFunction calculateTicketState;

    public TicketStateGeneratorFactory(final CalculateTicketStateFunction calculateTicketStateFunction) {
        this.calculateTicketState = calculateTicketStateFunction;
    }

    /**
     * A new generator is created on each call; nothing is cached per ticket.
     */
    public TicketStateGenerator createGenerator(final Ticket ticket){
        return new TicketStateGenerator(ticket, calculateTicketState);
    }
}
