/*
 * Calls the passed suspending block once and returns after it completes.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

suspend fun buyETicketScreenContentBlock2(
    block: suspend () -> Unit
) {
    block()
}
