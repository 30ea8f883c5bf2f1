/*
 * Holds one page of ticket history: the tickets on it, a PaginationLink, the page limit and a
 * total count. Two pages are equal when all four match, and any of them may be null.
 */
package com.belsavik.talrovo.sdk.internal.models.wallet;

import com.belsavik.talrovo.sdk.internal.models.common.PaginationLink;

import java.util.List;
import java.util.Objects;

public class TicketHistoryPageInternal {
    public final List<HistoryTicketInternal> results;
    public final PaginationLink paginationLink;
    public final Integer limit;
    public final Integer totalCount;

    public TicketHistoryPageInternal(List<HistoryTicketInternal> results,
                                     PaginationLink paginationLink,
                                     Integer limit,
                                     Integer totalCount) {
        // The result list is kept as passed, so the caller still shares it. Any of the four values
        // may be null, and equals treats two nulls as equal.
        this.results = results;
        this.paginationLink = paginationLink;
        this.totalCount = totalCount;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketHistoryPageInternal other = (TicketHistoryPageInternal) o;
        // The results lists compare element by element in order using
        // HistoryTicketInternal.equals. The same tickets in a different order make two pages
        // unequal.
        return Objects.equals(results, other.results)
                && Objects.equals(paginationLink, other.paginationLink)
                && Objects.equals(totalCount, other.totalCount)
                && Objects.equals(limit, other.limit);
    }

    @Override
    public final int hashCode() {
        // The field order differs from the constructor's, which does not matter. The hash stays
        // consistent with equals because both use the same four fields.
        return Objects.hash(results, paginationLink, totalCount, limit);
    }
}
