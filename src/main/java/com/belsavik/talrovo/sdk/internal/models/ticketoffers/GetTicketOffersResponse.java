/*
 * Pairs the offers of one page with the link to the next, both final and assigned unchecked.
 */
package com.belsavik.talrovo.sdk.internal.models.ticketoffers;

import com.belsavik.talrovo.sdk.internal.models.common.PaginationLink;

import java.util.List;

/** One page of the account's ticket offers. */
public class GetTicketOffersResponse {
    /**
     * The link to the following page, stored as given.
     */
    public final PaginationLink next;
    public final List<TicketOfferInternal> results;

    public GetTicketOffersResponse(PaginationLink next, List<TicketOfferInternal> results) {
        this.next = next;
        this.results = results;
    }
}
