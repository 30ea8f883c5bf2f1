/*
 * Suspends until the given block has run once, then returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

suspend fun buyETicketScreenContentBlock1(
    block: suspend () -> Unit
) {
    block()
}
