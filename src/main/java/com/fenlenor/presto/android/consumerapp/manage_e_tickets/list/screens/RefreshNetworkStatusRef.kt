/*
 * Exposes the view model's refreshNetworkStatus call as a parameterless suspend lambda, so the
 * refresh waits until a caller invokes it.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.refreshNetworkStatus

// Extension Function Reference for RefreshNetworkStatus
internal fun ETicketListViewModel.refreshNetworkStatusRef(): suspend () -> Unit {
    return { refreshNetworkStatus() }
}
