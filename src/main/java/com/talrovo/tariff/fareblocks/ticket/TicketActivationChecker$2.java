package com.talrovo.tariff.fareblocks.ticket;

import com.talrovo.tariff.fareblocks.result.FareBlockResult;

import java.util.HashSet;
import java.util.Set;

/**
 * Carries the ticket's block IDs for the final intersection.
 */
class TicketActivationChecker$2 implements FareBlockResult.Transform<Set<Integer>, Boolean> {

    public final HashSet<Integer> ticketIds;

    /**
     * The checker argument is not kept. Only the ID set is stored.
     */
    public TicketActivationChecker$2(TicketActivationChecker checker, HashSet<Integer> ticketIds) {
        this.ticketIds = ticketIds;
    }
}
