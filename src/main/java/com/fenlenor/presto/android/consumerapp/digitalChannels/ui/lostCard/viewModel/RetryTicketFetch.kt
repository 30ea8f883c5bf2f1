/*
 * Re-runs fetchTickets with the stored ticketRequest and the given activity; when no request is
 * stored, nothing happens.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity

internal fun LostCardViewModel.retryTicketFetch(activity: LostCardActivity) {
    ticketRequest?.let {
        fetchTickets(it, activity)
    }
}
