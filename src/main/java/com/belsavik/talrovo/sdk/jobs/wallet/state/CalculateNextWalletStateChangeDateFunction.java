/*
 * Scans the tickets for the smallest non-null next-state-change timestamp and returns it as a
 * Date, with the timestamp read as epoch milliseconds. Returns null when the list is empty or no
 * ticket has a timestamp.
 */
package com.belsavik.talrovo.sdk.jobs.wallet.state;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contains logic to calculate the next wallet state change from the given tickets.
 */
public class CalculateNextWalletStateChangeDateFunction {

    @Nullable
    public Date getEarliestTicketTime(@Nonnull final List<Ticket> allDevicesTickets) {

        if (allDevicesTickets.isEmpty()) {
            return null;
        }

        // The seed from the first ticket may be null. The loop then takes the first non-null
        // timestamp it meets, so timestamps null, 500, 300 give 300.
        Long earliestTicket = allDevicesTickets .get(0).nextStateChangeTimestamp;

        for (Ticket ticket : allDevicesTickets) {
            final Long ticketTime = ticket.nextStateChangeTimestamp;
            if (ticketTime == null) {
                // Tickets with no state change time are ignored
                continue;

            } else if (earliestTicket == null || ticketTime < earliestTicket) {
                earliestTicket = ticketTime;
            }
        }

        if (earliestTicket == null) {
            return null;
        }

        return new Date(earliestTicket);
    }
}
