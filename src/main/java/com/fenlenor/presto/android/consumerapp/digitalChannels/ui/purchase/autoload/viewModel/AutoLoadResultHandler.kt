/*
 * Routes the results of the auto-load view model's network calls into that view model's observable
 * fields. Each instance is fixed to one case by its index, so a separate handler object is made
 * for each callback slot. invoke casts the untyped value to the type its case expects and writes
 * it to loaderStatus, cardResult, subscriptionResult or one of the response fields. Error cases
 * wrap the DataError in an ErrorMap tagged with a Service, and two of them can instead turn
 * recaptcha-related errors into RecaptchaErrorEvent pairs. An accepted ticket starts a second
 * call, and that call's failure comes back to a new handler on case 8.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel

import app.callbacks.MultiCallbackFunction
import callbacks.CompletionCallback
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

/** Result callback of [AutoLoadViewModel] requests; [caseIndex] selects which result is handled. */
class AutoLoadResultHandler(private val viewModel: AutoLoadViewModel, private val caseIndex: Int) :
    Function1<Any?, Unit> {
    /**
     * Every branch casts value without a check, so null or a value of another type throws instead
     * of being ignored. The caller must pair each index with a call of the matching result type.
     * Indices of 10 or more, and negative ones, fall to the UPDATE_SUBSCRIPTION error branch.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // In success branches loaderStatus is set to HIDE_LOADER before the response is
            // stored.
            0 -> {
                val response = value as AutoLoadSubscriptionResponseVirtual
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.tokenResult.value = response
            }

            1 -> {
                val response = value as PurchaseSyncResponse
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.apiResult.value = response
            }

            // Cases 2 and 3, and the else branch, only store the error and leave loaderStatus as
            // it was.
            2 -> viewModel.cardResult.value = ErrorMap(Service.PURCHASE, value as DataError)
            3 -> viewModel.cardResult.value =
                ErrorMap(Service.TERMINATE_SUBSCRIPTION, value as DataError)

            4 -> {
                val response = value as GetTicketResponse
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.ticketResult.value = response
            }

            5 -> handleDataError(value)

            6 -> handleTicketResponse(value)

            7 -> handleTerminationError(value)

            // Case 8 is the error handler passed with the account lookup that handleTicketResponse
            // starts.
            8 -> {
                val error = value as DataError
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.cardResult.value =
                    ErrorMap(Service.TERMINATE_SAVED_PAYMENT, error)
            }

            9 -> {
                val response = value as AutoLoadPurchaseResponseModel
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.autoloadResult.value = response
            }

            else -> viewModel.cardResult.value =
                ErrorMap(Service.UPDATE_SUBSCRIPTION, value as DataError)
        }
    }

    /**
     * A ticket error goes either to subscriptionResult as a recaptcha event or to cardResult as an
     * ErrorMap under Service.TICKET, never to both.
     */
    private fun handleDataError(value: Any?) {
        val error = value as DataError
        val cardResult = viewModel.cardResult
        val subscriptionResult = viewModel.subscriptionResult

        // The three recaptcha-related errors are split out only while shouldRefresh is true. For
        // example, REQUEST_TIMEOUT becomes Pair(TICKET, MISSING_RECAPTCHA_TOKEN), while any other
        // DataError still reaches cardResult.
        if (MediaInstanceHelper.shouldRefresh) {
            when {
                error == DataError.Network.REQUEST_TIMEOUT -> subscriptionResult.value =
                    Pair(Service.TICKET, RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN)

                error == DataError.Network.CLIENT_FORBIDDEN -> subscriptionResult.value =
                    Pair(Service.TICKET, RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED)

                error == DataError.Network.RECAPTCHA_TOKEN_EXPIRED -> subscriptionResult.value =
                    Pair(Service.TICKET, RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED)

                else -> cardResult.value = ErrorMap(Service.TICKET, error)
            }
        } else {
            cardResult.value = ErrorMap(Service.TICKET, error)
        }
    }

    /**
     * Any status other than ACCEPTED ends with the loader hidden and nothing published.
     */
    private fun handleTicketResponse(value: Any?) {
        val response = value as GetTicketResponse
        viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
        // The comparison ignores case, so "accepted" also starts the account lookup.
        if ("ACCEPTED".equals(response.status, ignoreCase = true)) {
            viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
            val requestModel = AccountRequestModel()
            val accountId = MediaInstanceHelper.getAccount()?.accountId
            if (accountId != null) {
                requestModel.accountId = accountId
                // The ticket response goes into the success callback built here. A failure goes to
                // a new handler on case 8, which hides the loader and reports
                // TERMINATE_SAVED_PAYMENT.
                viewModel.collectApiCall(
                    viewModel.remoteDataSource.atsDataSource.getAccount(requestModel),
                    MultiCallbackFunction(5, viewModel, response),
                    AutoLoadResultHandler(
                        viewModel,
                        8
                    ),
                    CompletionCallback(23)
                )
                // Returning here keeps paymentResult from being set before the account lookup
                // answers.
                return
            }
            // Without an account id the ticket response is delivered directly
            viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
            viewModel.paymentResult.value = response
        }
    }

    private fun handleTerminationError(value: Any?) {
        val error = value as DataError
        val loaderStatus = viewModel.loaderStatus
        val cardResult = viewModel.cardResult
        val subscriptionResult = viewModel.subscriptionResult

        // Unlike case 5, this case hides the loader on every path, before deciding where the error
        // goes.
        loaderStatus.value = LoaderStatus.HIDE_LOADER

        if (MediaInstanceHelper.shouldRefresh) {
            when {
                error == DataError.Network.REQUEST_TIMEOUT -> subscriptionResult.value =
                    Pair(Service.TERMINATE_SAVED_PAYMENT, RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN)

                error == DataError.Network.CLIENT_FORBIDDEN -> subscriptionResult.value =
                    Pair(Service.TERMINATE_SAVED_PAYMENT, RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED)

                error == DataError.Network.RECAPTCHA_TOKEN_EXPIRED -> subscriptionResult.value =
                    Pair(Service.TERMINATE_SAVED_PAYMENT, RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED)

                else -> cardResult.value = ErrorMap(Service.TERMINATE_SAVED_PAYMENT, error)
            }
        } else {
            cardResult.value = ErrorMap(Service.TERMINATE_SAVED_PAYMENT, error)
        }
    }
}
