/*
 * Picks usable tickets out of a list and orders them. Tickets whose state reports active come
 * first, sorted by one comparator; non-active tickets in LIVE, BEFORE_VP or LIVE_UNUSABLE state
 * follow, sorted by another; all others are dropped. The nested Factory builds the inactive
 * comparator as a composite that starts with a caller-chosen strategy and falls back to the
 * composite factory's tie-breakers. The active comparator is the single strategy held by the
 * Factory.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.CompositeStrategyFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.Strategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

import static com.belsavik.talrovo.sdk.internal.models.ticket.TicketState.BEFORE_VP;
import static com.belsavik.talrovo.sdk.internal.models.ticket.TicketState.LIVE;
import static com.belsavik.talrovo.sdk.internal.models.ticket.TicketState.LIVE_UNUSABLE;

public class FilterAvailableTicketsFunction extends TicketFilteringFunction {

    @Nonnull
    private final Strategy inactiveStrategy;

    @Nonnull
    private final Strategy activeStrategy;

    public FilterAvailableTicketsFunction(@Nonnull Strategy inactiveStrategy,
                                          @Nonnull Strategy activeStrategy) {
        this.inactiveStrategy = inactiveStrategy;
        this.activeStrategy = activeStrategy;
    }

    /**
     * Separates tickets in this filter into two groups: active and inactive, sorts them both with different
     * comparators and returns them in a new List.
     */
    @Nonnull
    @Override
    public List<Ticket> filter(@Nonnull final List<Ticket> t) {
        // The sorting is separated in to two groups: active and inactive
        // Both have separate comparators and are put back together again at the end

        final List<Ticket> activeTickets = new ArrayList<>();
        final List<Ticket> inactiveTickets = new ArrayList<>();

        // Consulted only for tickets whose state is not active, so an active ticket is kept even
        // if its state is outside this set.
        final Collection<TicketState> availableStates = EnumSet.of(LIVE, BEFORE_VP, LIVE_UNUSABLE);
        for (Ticket ticket : t) {
            final TicketState ticketState = ticket.state;

            if (ticketState.isActive()) {
                activeTickets.add(ticket);
            } else if (availableStates.contains(ticketState)) {
                inactiveTickets.add(ticket);
            }
        }

        Collections.sort(activeTickets, activeStrategy);
        Collections.sort(inactiveTickets, inactiveStrategy);

        // Appending the sorted inactive group keeps active tickets at the head; the returned list
        // is newly built and the input list is not changed.
        activeTickets.addAll(inactiveTickets);
        return activeTickets;
    }

    public static class Factory {

        private CompositeStrategyFactory compositeStrategyFactory;
        /**
         * Passed unchanged as the active-ticket comparator to every function this factory creates.
         */
        private Strategy strategy;

        public Factory(CompositeStrategyFactory compositeStrategyFactory, Strategy strategy) {
            this.compositeStrategyFactory = compositeStrategyFactory;
            this.strategy = strategy;
        }

        /**
         * The argument becomes the first key of the inactive comparator. The parameter shadows the
         * field, so this.strategy is what supplies the active comparator.
         */
        @Nonnull
        public FilterAvailableTicketsFunction create(
                @Nonnull Strategy strategy) {
            return new FilterAvailableTicketsFunction(
                    compositeStrategyFactory.createComposite(strategy),
                    this.strategy);
        }
    }
}
