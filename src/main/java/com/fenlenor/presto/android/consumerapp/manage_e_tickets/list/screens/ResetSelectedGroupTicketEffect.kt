package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetSelectedGroupTicket

// Effect body that clears the selected group ticket when the screen is launched
internal suspend fun ETicketListViewModel.resetSelectedGroupTicketEffect() {
    // Runs at once when the effect body runs, unlike the Ref helpers.
    resetSelectedGroupTicket()
}
