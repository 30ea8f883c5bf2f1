/*
 * Stores the chosen eligible product as the view model's current ticket.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct

internal class LoadPassVMMapSelectedEligibleProductSetTicket(private val viewModel: LoadPassVM, private val product: EligibleProduct) {
    operator fun invoke() {
        // Assigning the value replaces any earlier selection; the product is fixed at
        // construction, so each instance always sets the same one.
        viewModel.ticket.value = product
    }
}
