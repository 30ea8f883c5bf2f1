/*
 * Wraps resetBelsavikLoginStatus on the view model in a suspend lambda, so the reset happens each
 * time the lambda is invoked, not when it is built.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetBelsavikLoginStatus

// Extension Function Reference for ResetBelsavikLoginStatus
internal fun ETicketListViewModel.resetBelsavikLoginStatusRef(): suspend () -> Unit {
    return { resetBelsavikLoginStatus() }
}
