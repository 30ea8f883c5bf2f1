package com.belsavik.talrovo.sdk.jobs.ticket.get;

/** The order in which the available tickets are listed. */
public enum AvailableTicketsSortOrder {
    EXPIRING_SOON,
    RECENTLY_PURCHASED
}
