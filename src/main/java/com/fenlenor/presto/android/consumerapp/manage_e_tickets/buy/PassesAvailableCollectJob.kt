package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

// Function to handle Collect for passesAvailable
internal suspend fun BuyETicketViewModel.collectPassesAvailable() {
    // A StateFlow never completes, so this suspends until the calling coroutine is cancelled. It
    // first receives the current value.
    this.passesAvailable.collect(PassesFilterCollector(this))
}
