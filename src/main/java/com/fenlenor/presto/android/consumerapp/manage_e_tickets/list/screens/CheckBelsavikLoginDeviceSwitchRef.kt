package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel

// Extension Function Reference for CheckBelsavikLoginDeviceSwitch
internal fun ETicketListViewModel.checkBelsavikLoginDeviceSwitchRef(): suspend () -> Unit {
    // Deferred: the check runs only when the returned lambda is invoked.
    return { checkBelsavikLoginDeviceSwitch() }
}
