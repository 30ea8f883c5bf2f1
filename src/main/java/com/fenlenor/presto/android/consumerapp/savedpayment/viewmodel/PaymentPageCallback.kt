/*
 * Routes the results of payment-page requests into the LiveData fields of a PaymentPageVM. The
 * integer requestType fixed at construction picks the branch. Success branches cast result to
 * their response model and store it. Error branches wrap the DataError in a Pair with a Service
 * tag on the shared serviceError field, so one observer can tell which request failed. No branch
 * here changes a loader state.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel

import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketResponse

/** Handles a [PaymentPageVM] request result; [requestType] selects the handler. */
class PaymentPageCallback(val viewModel: PaymentPageVM, val requestType: Int):Function1<Any,Unit> {
    /**
     * The cast in each branch throws ClassCastException if the caller pairs a requestType with a
     * different result class.
     */
    override fun invoke(result: Any) {
        when (requestType) {
            1 -> {
                val data = result as CreateRegisterPaymentMeanResponse
                viewModel.createRegisterPaymentResponse.value = data
            }
            2 -> {
                // Several requests report errors through serviceError, and only the Service in the
                // first slot of the pair tells them apart. Giving two requests the same tag would
                // make their failures indistinguishable to observers.
                viewModel.serviceError.value = Pair(Service.CREATE_REGISTER_PAYMENT, result as DataError)
            }
            10 -> {
                val data = result as CreateSubscriptionResponse
                viewModel.createSubscriptionResponse.value = data
            }
            11 -> {
                viewModel.serviceError.value = Pair(Service.CREATE_SUBSCRIPTION, result as DataError)
            }
            12 -> {
                val data = result as AddPaymentAgreementResponse
                viewModel.addPaymentAgreementResponse.value = data
            }
            8 -> {
                val data = result as CommonBooleanResponse
                viewModel.updateSubscriptionResponse.value = data
            }
            9 -> {
                viewModel.serviceError.value = Pair(Service.UPDATE_SUBSCRIPTION, result as DataError)
            }
            6 -> {
                val data = result as PendingOrdersResponseDataModel
                viewModel.pendingOrdersResponse.value = data
            }
            7 -> {
               viewModel.serviceError.value = Pair(Service.PENDING_ORDERS, result as DataError)
            }
            5 -> {
                // Only a PURCHASE error is handled here; no branch publishes a purchase success
                // value.
                viewModel.serviceError.value = Pair(Service.PURCHASE, result as DataError)
            }
            3 -> {
                val data = result as CompleteOrderWithTicketResponse
                viewModel.completeOrderResponse.value = data
            }
            4 -> {
                viewModel.serviceError.value = Pair(Service.COMPLETE_ORDER, result as DataError)
            }
            0 -> {
                val data = result as GetTicketResponse
                viewModel.ticketResponse.value = data
            }
            else -> {
                // Catch-all for any unlisted requestType, such as 13: the result is reported as an
                // ADD_PAYMENT_AGREEMENT error. This is the only path that uses that tag.
                viewModel.serviceError.value = Pair(Service.ADD_PAYMENT_AGREEMENT, result as DataError)
            }
        }
    }
}
