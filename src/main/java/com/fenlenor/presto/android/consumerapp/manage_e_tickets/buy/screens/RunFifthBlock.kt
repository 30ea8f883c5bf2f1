package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

/**
 * Runs the given suspending block once and returns when it completes.
 */
private suspend fun runFifthBlock(block: suspend () -> Unit) {
    block()
}
