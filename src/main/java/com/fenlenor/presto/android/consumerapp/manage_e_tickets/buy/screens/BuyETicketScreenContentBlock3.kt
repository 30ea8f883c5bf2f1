/*
 * Runs block, then nextBlock, in order; if block throws, nextBlock never runs.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

suspend fun buyETicketScreenContentBlock3(
    block: suspend () -> Unit,
    nextBlock: suspend () -> Unit
) {
    block()
    nextBlock()
}
