/*
 * Picks the active tickets from a list of ticket details and sorts them by activation start,
 * newest first, breaking ties by ticket id. A ticket counts as active when its state is ACTIVE. A
 * LIVE ticket also counts when it is eligible for implicit activation and already has an
 * activation start.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class GetListOfActiveTicketDetailsFunction {

    public static int compareByActivationStart(
            final TicketDetails ticket1, final TicketDetails ticket2) {
        return compareStartThenTicketId(ticket1, ticket2);
    }

    private boolean isActiveTicket(final TicketDetails ticketDetails) {
        // && binds tighter than ||, so the eligibility and start checks apply only to LIVE
        // tickets; an ACTIVE ticket passes with no other condition.
        return ticketDetails.getState().equals("ACTIVE")
                || ticketDetails.getState().equals("LIVE") && ticketDetails
                .getActivationSummary().isEligibleForImplicitActivation()
                && ticketDetails.getActivationSummary().getActivationStart() != null;
    }

    // Most recent activation start first; equal starts are ordered by ticket id.
    private static int compareStartThenTicketId(
            final TicketDetails ticket1, final TicketDetails ticket2) {
        final long ticket1Start =
                ticket1.getActivationSummary().getActivationStart().getTime();
        final long ticket2Start =
                ticket2.getActivationSummary().getActivationStart().getTime();
        if (ticket1Start == ticket2Start) {
            // Example: two tickets both starting at 1,000, with ids "a" and "b", put "a" first.
            return ticket1.getTicketId().compareTo(ticket2.getTicketId());
        } else if (ticket1Start > ticket2Start) {
            return -1;
        } else {
            return 1;
        }
    }

    @Nonnull
    public List<TicketDetails> getActiveTicketDetails(
            @Nonnull final List<TicketDetails> allTickets) {
        final List<TicketDetails> activeTickets = new ArrayList<>();
        for (TicketDetails ticket : allTickets) {
            if (isActiveTicket(ticket)) {
                activeTickets.add(ticket);
            }
        }

        // The new list is sorted in place after filtering, and the input list is not modified.
        Collections.sort(activeTickets, (t1, t2) -> compareByActivationStart(t1, t2));

        return activeTickets;
    }
}
