package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The server's answer to a refund: the refunded tickets in their new state.
 */
public class RefundResponse {

    @Nonnull public List<RawTicket> tickets;
}
