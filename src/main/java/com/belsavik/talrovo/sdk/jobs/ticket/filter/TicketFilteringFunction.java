package com.belsavik.talrovo.sdk.jobs.ticket.filter;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.List;

import javax.annotation.Nonnull;

/** Picks and orders the tickets a use case shows, returning a new list. */
public abstract class TicketFilteringFunction {

    @Nonnull
    public abstract List<Ticket> filter(@Nonnull List<Ticket> tickets);
}
