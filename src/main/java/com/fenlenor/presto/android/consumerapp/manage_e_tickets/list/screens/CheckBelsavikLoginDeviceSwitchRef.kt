/*
 * Packages the view model's belsavikLoginDeviceSwitchEnabled call as a suspend lambda that callers
 * can hold and run later.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.belsavikLoginDeviceSwitchEnabled

// Extension Function Reference for CheckBelsavikLoginDeviceSwitch
internal fun ETicketListViewModel.checkBelsavikLoginDeviceSwitchRef(): suspend () -> Unit {
    // Nothing runs here; the call happens on each invoke.
    return { belsavikLoginDeviceSwitchEnabled() }
}
