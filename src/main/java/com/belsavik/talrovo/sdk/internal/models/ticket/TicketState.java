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
    REFUNDED;

    /** The state with this name; UNKNOWN for null or a name that is none of these. */
    public static TicketState parse(final String name) {
        for (final TicketState state : values()) {
            if (state.name().equals(name)) {
                return state;
            }
        }
        return UNKNOWN;
    }

    public boolean isActive() {
        return this == ACTIVE;
    }

    public boolean isLive() {
        return this == LIVE;
    }

    public boolean isLiveUnusable() {
        return this == LIVE_UNUSABLE;
    }

    public boolean isBeforeValidityPeriod() {
        return this == BEFORE_VP;
    }

    /** Used, expired, cancelled or refunded: the ticket can no longer change state. */
    public boolean isFinalized() {
        return this == USED || this == EXPIRED || this == CANCELLED || this == REFUNDED;
    }
}
