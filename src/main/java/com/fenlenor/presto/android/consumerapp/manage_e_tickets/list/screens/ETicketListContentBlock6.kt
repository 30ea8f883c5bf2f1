/*
 * Suspends while running the given onConfirm callback once, then returns.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

internal suspend fun ETicketListContentBlock6(onConfirm: suspend () -> Unit) {
    onConfirm()
}
