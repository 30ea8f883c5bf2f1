/*
 * Holds a ticket's fare block IDs, which the activation check intersects with the block IDs found
 * valid.
 */
package com.talrovo.tariff.fareblocks.ticket;

import com.talrovo.tariff.fareblocks.result.FareBlockResult;

import java.util.HashSet;
import java.util.Set;

class TicketBlockIdsTransform implements FareBlockResult.Transform<Set<Integer>, Boolean> {

    public final HashSet<Integer> ticketIds;

    public TicketBlockIdsTransform(TicketActivationChecker checker, HashSet<Integer> ticketIds) {
        this.ticketIds = ticketIds;
    }
}
