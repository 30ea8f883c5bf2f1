package com.belsavik.talrovo.sdk.internal.models.wallet;

import com.belsavik.talrovo.sdk.internal.models.common.PaginationLink;

import java.util.List;
import java.util.Objects;

public class TicketHistoryPageInternal {
    public final List<HistoryTicketInternal> tickets;
    public final PaginationLink paginationLink;
    public final Integer pageNumber;
    public final Integer pageSize;

    public TicketHistoryPageInternal(List<HistoryTicketInternal> tickets,
                                     PaginationLink paginationLink,
                                     Integer pageNumber,
                                     Integer pageSize) {
        // The ticket list is kept as passed, so the caller still shares it. Any of the four values
        // may be null, and equals treats two nulls as equal.
        this.tickets = tickets;
        this.paginationLink = paginationLink;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketHistoryPageInternal other = (TicketHistoryPageInternal) o;
        // A page is identified by all four values. hashCode hashes the same four, so equal pages
        // hash alike.
        return Objects.equals(tickets, other.tickets)
                && Objects.equals(paginationLink, other.paginationLink)
                && Objects.equals(pageNumber, other.pageNumber)
                && Objects.equals(pageSize, other.pageSize);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tickets, paginationLink, pageNumber, pageSize);
    }
}
