package com.belsavik.talrovo.sdk.internal.models.ticket;

import javax.annotation.Nullable;

/**
 * A ticket within a refund group, and whether it can be refunded.
 */
public class RefundTicket {

    @Nullable public String ticketId;
    public boolean refundable;
}
