package com.belsavik.talrovo.sdk.models.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Page of historical Mobile tickets.
 *
 * @property results List of historical Mobile Ticket entries.
 * @property next Optional [String] link to the next page of historical tickets.
 * @property totalCount Count of all tickets in history satisfying input criteria.
 */
@Parcelize
data class TicketHistoryPage(
        val results: List<HistoryTicket>,
        val next: String?,
        val limit: Int,
        val totalCount: Int
) : Parcelable
