/*
 * Routes the results of load-fund API calls into CCLoadFundViewModel's LiveData. A fixed case
 * index, given at construction, lets one class serve as each success or error callback. Success
 * cases hide the loader, log sales events, and publish tickets, purchase results, 3DS challenge
 * details or eligibility. Error cases wrap the DataError in an ErrorMap for the failing service.
 * Case 1 stores the purchase-sync response when a 3DS challenge is needed, and case 6 reads it
 * after the challenge, so case 1 must run first.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

/**
 * The case index fixes the payload type, and each case casts without checking, so pairing an index
 * with the wrong response type throws ClassCastException.
 */
internal class LoadFundResponseHandler(private val viewModel: CCLoadFundViewModel, private val caseIndex: Int) :
    Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (caseIndex) {
            // A ticket response has its acceptance status logged, and then the whole response is
            // published to ticketLiveData.
            0 -> {
                viewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                val msg: GetTicketResponse = it as GetTicketResponse
                ElasticApmLogger.triggerSalesLogTicket(
                    flowType = ElasticFlowType.PURCHASE_VC_LOAD_FUND,
                    approvalCode = msg.acceptanceStatus
                )
                viewModel.ticketLiveData.value = it
            }
            1 -> {
                viewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                val getTicketResponse: PurchaseSyncResponse = it as PurchaseSyncResponse
                // With transfer enabled and both the challenge URL and the challenge data
                // non-empty, the flow switches to 3DS. A null or empty value in either field falls
                // through to cardLiveData as a finished purchase.
                if (MediaInstanceHelper.isTransferEnabled()) {
                    if (!getTicketResponse.threeDSChallengeDetails?.challengeURL.isNullOrEmpty() &&
                        !getTicketResponse.threeDSChallengeDetails?.challengeData.isNullOrEmpty()
                    ) {
                        // Stored so that case 6 can publish it once the challenge succeeds; the
                        // non-null assertion below holds because the URL check already proved the
                        // details exist.
                        viewModel.purchaseSyncResponse = getTicketResponse
                        viewModel.walletLiveData.value =
                            getTicketResponse.threeDSChallengeDetails!!
                    } else
                        viewModel.cardLiveData.value = it
                } else
                    viewModel.cardLiveData.value = it
                // This runs on both the 3DS path and the direct path, after the LiveData update.
                ElasticApmLogger.triggerSalesLogPurchaseSync(
                    flowType = ElasticFlowType.PURCHASE_VC_LOAD_FUND,
                    acceptanceStatus = getTicketResponse.acceptanceStatus
                )
            }
            // A purchase failure is logged before the loader is hidden and the error is published
            // under the PURCHASE service.
            2 -> {
                val error = it as DataError
                ElasticApmLogger.triggerSalesLogPurchaseSync(
                    flowType = ElasticFlowType.PURCHASE_VC_LOAD_FUND,
                    dataError = error
                )
                viewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value = ErrorMap(Service.PURCHASE, error)
            }
            3 -> {
                viewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value = ErrorMap(Service.ELIGIBLE_PRODUCTS, it as DataError)
            }
            // A successful eligibility call can still end as an error; see the helper below.
            4 -> {
                throwCheckProductEligibility(viewModel, it)
            }
            5 -> {
                val error = it as DataError
                viewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value = ErrorMap(Service.CHECK_PRODUCT_ELIGIBILITY, error)
            }
            // Completion after 3DS needs two accepted statuses: the completion status must match
            // ACCEPTED's value ignoring case, and the stored sync response must map to ACCEPTED. A
            // missing stored response, or any other status, ends in a technical error.
            6 -> {
                val complete = (it as PurchaseCompleteResponse)
                if (AcceptanceStatus.ACCEPTED.value.equals(complete.acceptanceStatus, true)) {
                    val response: PurchaseSyncResponse? = viewModel.purchaseSyncResponse
                    if (response != null) {
                        when (AcceptanceStatus.from(response.acceptanceStatus)) {
                            AcceptanceStatus.ACCEPTED -> {
                                viewModel.cardLiveData.value = response
                            }
                            else -> {
                                viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR)
                            }
                        }
                    } else {
                        viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR)
                    }
                } else {
                    viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR)
                }
            }
            else -> {
                // Any other index, such as 7 used for purchase-complete failures, treats the
                // payload as a DataError and passes it to the view model's error handling.
                val error = it as DataError
                viewModel.handleError(error)
            }
        }
    }

    /**
     * Hides the loader, then reports an error if any product is ineligible. One ineligible product
     * among several is enough to fail, so only a response with an empty ineligible list reaches
     * eligibilityLiveData.
     */
    private fun throwCheckProductEligibility(
        viewModel: CCLoadFundViewModel,
        getTicketResponse: Any,
    ) {
        viewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
        val response = (getTicketResponse as CheckVCProductEligibilityResponse)
        if (response.ineligibleProducts.isNotEmpty()) {
            viewModel.errorLiveData.value =
                ErrorMap(
                    Service.CHECK_PRODUCT_ELIGIBILITY,
                    DataError.CheckEligibleErrors.INELIGIBLE_PRODUCT_PRESENT
                )
        } else {
            // postValue delivers on the main thread asynchronously, unlike the direct value
            // assignments used in the other cases.
            viewModel.eligibilityLiveData.postValue(getTicketResponse)
        }
    }
}
