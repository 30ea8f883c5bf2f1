/*
 * Runs onConfirm to completion, then onDismiss; an exception from onConfirm skips onDismiss.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

internal suspend fun ETicketListContentBlock8(onConfirm: suspend () -> Unit, onDismiss: suspend () -> Unit) {
    onConfirm()
    onDismiss()
}
