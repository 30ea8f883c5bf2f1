package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

/** One ordering of tickets; CompositeStrategy chains them as tie-breakers. */
public interface Strategy extends Comparator<Ticket> {
}
