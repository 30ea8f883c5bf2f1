/*
 * Acts as the callback for a payment-methods response. When invoked, it hides the loader through
 * the view model's UI event LiveData, stores the returned payment methods against the current
 * account in MediaInstanceHelper, and then passes the ticket response it was built with to the
 * view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

class AutoRenewPaymentCallback(
    private val viewModel: AutoRenewVM,
    private val ticketResponse: GetTicketResponse,
) : (GetPaymentMethodsResponseModel) -> Unit {

    override fun invoke(response: GetPaymentMethodsResponseModel) {
        viewModel.uiEventLiveData.value = UIEvent.HIDE_LOADER
        MediaInstanceHelper.updatePaymentMethods(
            MediaInstanceHelper.getAccount(),
            response.paymentMethods
        )
        // This runs only after the payment methods are stored, so anything onTicketResponse reads
        // from MediaInstanceHelper already sees the new list.
        viewModel.onTicketResponse(ticketResponse)
    }
}
