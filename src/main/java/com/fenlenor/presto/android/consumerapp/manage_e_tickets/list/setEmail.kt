/*
 * Stores the trimmed email as the query that becomes the transfer recipient.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

internal fun setEmail(viewModel: ETicketListViewModel, email: String) {
    try {
        viewModel.query = email.trim()
    } catch (ex: Exception) {
        ex.message
    }
}
