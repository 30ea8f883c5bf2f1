/*
 * Sorts tickets by startTimestamp, newest first, by swapping the arguments to compareValues; a
 * null timestamp sorts after every non-null one.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem

class StartTimestampDescendingComparator<T> : Comparator<TicketsItem> {
    override fun compare(ticket1: TicketsItem, ticket2: TicketsItem): Int {
        return compareValues(ticket2.startTimestamp, ticket1.startTimestamp)
    }
}
