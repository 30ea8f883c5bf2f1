package com.belsavik.talrovo.sdk.internal.models.ticket;

/** Where a ticket is in its life, from before its validity period to used up or refunded. */
public enum TicketState {
    UNKNOWN,
    BEFORE_VP,
    LIVE,
    LIVE_UNUSABLE,
    ACTIVE,
    USED,
    EXPIRED,
    CANCELLED,
    REFUNDED
}
