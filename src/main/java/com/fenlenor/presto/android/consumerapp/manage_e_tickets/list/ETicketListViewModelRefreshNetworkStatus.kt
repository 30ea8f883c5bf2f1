package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil

internal suspend fun ETicketListViewModel.refreshNetworkStatus() {
    try {
        // Belsavik login is enabled only while no network is available.
        belsavikLoginEnabled.emit(!MTPNetworkUtil.isNetworkAvailable(appContext))
    } catch (e: Exception) {
        e.message
    }
}
