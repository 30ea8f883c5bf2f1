/*
 * Retries loading tickets by calling the view model's fetchTickets again, keeping no state of its
 * own.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

internal class LoadPassVMRetryApiCallingFetchTickets(private val viewModel: LoadPassVM) {
    operator fun invoke() {
        viewModel.fetchTickets()
    }
}
