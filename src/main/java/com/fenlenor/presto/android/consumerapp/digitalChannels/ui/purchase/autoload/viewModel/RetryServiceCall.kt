/*
 * Re-runs one AutoLoadViewModel call, chosen by its Service value, when the object is invoked.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service

class RetryServiceCall(
    private val service: Service,
    private val viewModel: AutoLoadViewModel,
    private val ticket: String?,
) {
    operator fun invoke() {
        // TICKET resends the stored ticketRequest and TERMINATE_SAVED_PAYMENT re-adds the payment
        // method; a missing request or ticket, or any other service, does nothing.
        when (service) {
            Service.TICKET -> {
                viewModel.ticketRequest?.let { request ->
                    viewModel.getTickets(request)
                }
            }
            Service.TERMINATE_SAVED_PAYMENT -> {
                if (ticket != null) {
                    viewModel.addPaymentMethod(ticket)
                }
            }
            else -> {}
        }
    }
}
