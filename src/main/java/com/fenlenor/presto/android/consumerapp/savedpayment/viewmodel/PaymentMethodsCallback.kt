/*
 * Turns the results of payment-method, delete and ticket requests into LiveData updates on a
 * PaymentMethodsVM. Each callback is bound to one view model and one integer requestType, both
 * fixed at construction. invoke casts the untyped result to the class that requestType expects and
 * writes it to the matching view-model field. Success branches publish data and hide the loader.
 * Error branches publish an ErrorMap or, while MediaInstanceHelper.shouldRefresh is set, a
 * recaptcha event for three specific network errors.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

/** Handles a [PaymentMethodsVM] request result; [requestType] selects the handler. */
class PaymentMethodsCallback(val viewModel: PaymentMethodsVM, val requestType: Int) : Function1<Any, Unit> {
    /**
     * Runs once for each delivered result. The branch is picked by requestType, not by the runtime
     * class of result, so the caller must pair each requestType with its result class; a mismatch
     * makes the cast throw ClassCastException.
     */
    override fun invoke(result: Any) {
        when (requestType) {
            6 -> {
                val data = result as GetPaymentMethodsResponseModel
                viewModel.paymentMethods.value = data
                // Also copies the fetched list into MediaInstanceHelper under the current account,
                // so code that reads payment methods from there sees the same data as the view
                // model.
                MediaInstanceHelper.updatePaymentMethods(MediaInstanceHelper.getAccount(), data.paymentMethods)
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            4 -> {
                val data = result as DeletePaymentResponseModel
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // Publishes a Boolean that is true only when status is exactly "ACCEPTED", because
                // ignoreCase is false here; a status of "accepted" yields false.
                viewModel.deletePaymentResult.value = data.status.equals("ACCEPTED", false)
            }
            5 -> {
                val errorType = result as DataError
                viewModel.errorMap.value = ErrorMap(com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service.TERMINATE_SAVED_PAYMENT, errorType)
            }

            0 -> {
                val data = result as GetTicketResponse
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // This check ignores case. Any other status leaves ticketAccepted unchanged rather
                // than setting it to false.
                if (data.status.equals("ACCEPTED", true))
                    viewModel.ticketAccepted.setValue(true)

            }
            3 -> {
                val errorType = result as DataError
                // Three network errors become recaptcha events only while shouldRefresh is set.
                // For example, REQUEST_TIMEOUT becomes (TICKET, MISSING_RECAPTCHA_TOKEN) on
                // recaptchaError. With shouldRefresh false, the same error goes to errorMap as
                // ErrorMap(TICKET, REQUEST_TIMEOUT).
                if (MediaInstanceHelper.shouldRefresh) {
                    if (errorType == DataError.Network.REQUEST_TIMEOUT) {
                        viewModel.recaptchaError.value = Pair(Service.TICKET, RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN)
                    } else if (errorType == DataError.Network.CLIENT_FORBIDDEN) {
                        viewModel.recaptchaError.value = Pair(Service.TICKET, RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED)
                    } else if (errorType == DataError.Network.RECAPTCHA_TOKEN_EXPIRED) {
                        viewModel.recaptchaError.value = Pair(Service.TICKET, RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED)
                    } else {
                        viewModel.errorMap.value = ErrorMap(Service.TICKET, errorType)
                    }
                } else {
                    viewModel.errorMap.value = ErrorMap(Service.TICKET, errorType)
                }
            }
            2 -> {
                val data = result as GetTicketResponse
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.ticketResponse.value = data

            }
            1 -> {
                val errorType = result as DataError
                // Same recaptcha mapping as the ticket error branch, but each pair and ErrorMap is
                // tagged TERMINATE_SAVED_PAYMENT instead of TICKET.
                if (MediaInstanceHelper.shouldRefresh) {
                    if (errorType == DataError.Network.REQUEST_TIMEOUT) {
                        viewModel.recaptchaError.value = Pair(Service.TERMINATE_SAVED_PAYMENT, RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN)
                    } else if (errorType == DataError.Network.CLIENT_FORBIDDEN) {
                        viewModel.recaptchaError.value = Pair(Service.TERMINATE_SAVED_PAYMENT, RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED)
                    } else if (errorType == DataError.Network.RECAPTCHA_TOKEN_EXPIRED) {
                        viewModel.recaptchaError.value = Pair(Service.TERMINATE_SAVED_PAYMENT, RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED)
                    } else {
                        viewModel.errorMap.value = ErrorMap(Service.TERMINATE_SAVED_PAYMENT, errorType)
                    }
                } else {
                    viewModel.errorMap.value = ErrorMap(Service.TERMINATE_SAVED_PAYMENT, errorType)
                }
                // Runs after whichever error value was published, so the loader is hidden on every
                // path through this branch.
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            else -> {
                // Any requestType not listed above, such as 7, is read as a DataError and reported
                // under TERMINATE_SAVED_PAYMENT.
                val errorType = result as DataError
                viewModel.errorMap.value = ErrorMap(Service.TERMINATE_SAVED_PAYMENT, errorType)
            }
        }
    }
}
