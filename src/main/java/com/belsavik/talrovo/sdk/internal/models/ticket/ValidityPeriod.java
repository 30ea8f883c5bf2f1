package com.belsavik.talrovo.sdk.internal.models.ticket;

/** When a ticket may be used, in epoch milliseconds. */
public class ValidityPeriod {

    public long validityStart;
    public long validityEnd;
}
