/*
 * Turns the payment screen's result code into the next step of the load-fund flow. Code 1000
 * submits the purchase with the returned ticket, and 1001 logs a gateway failure and resets the
 * call count. Code 1051 sends the 3DS response to the purchase-complete API, whose result goes to
 * LoadFundResponseHandler cases 6 and 7. Code 1052 and malformed 1051 results become technical
 * errors, and the when has no else branch, so any other code is ignored.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest

/**
 * Callback for handling the result of the payment activity when loading funds.
 *
 * @property fragment Fragment that triggered the payment activity.
 */
internal class LoadFundResultCallback(private val fragment: CCLoadFundFragment) :
    ActivityResultCallback<ActivityResult> {
    /**
     * Invoked when the payment activity completes and returns a result.
     *
     * @param result result from the payment activity.
     */
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        when (result.resultCode) {
            // Payment succeeded
            1000 -> {
                ElasticApmLogger.triggerSalesLogPaymentGateway(
                    flowType = ElasticFlowType.PURCHASE_VC_LOAD_FUND,
                    flowStepName = "payment_confirmation",
                    category = null, statusCode = null
                )
                // Successful payment, handle success here
                fragment.setLoadingVisible(true)
                // The purchase is submitted only when a ticket extra is present; the amount is the
                // edit text's raw string, and newMedia is always true.
                data?.getStringExtra("ticket")?.let { token ->
                    fragment.viewModel.submitPurchase(
                        accountNbr = fragment.accountId,
                        amountToPurchase = fragment.loadValueEditText.text.toString(),
                        newMedia = true,
                        ticketResponseValue = token,
                        googleWallet = null,
                        paymentAuthenticationContext = null
                    )
                }
            }

            // A failure hides the loading state rather than showing an error, and the result code
            // itself is logged as the status code.
            1001 -> {
                // Payment failure
                ElasticApmLogger.triggerSalesLogPaymentGateway(
                    flowType = ElasticFlowType.PURCHASE_VC_LOAD_FUND,
                    flowStepName = "payment_confirmation",
                    category = FailureCategory.MONERIS_FAILURE,
                    statusCode = result.resultCode
                )
                fragment.setLoadingVisible(false)
                Util.resetCallCount()
            }

            // 3DS verification returned a response
            1051 -> {
                // A missing extras bundle and a missing 3DS string both end in the same technical
                // error.
                val bundle = data?.extras
                bundle?.run {
                    val threeDSData = getString("GOOGLE_3DS_RESPONSE")
                    if (threeDSData != null) {
                        with(fragment.viewModel) {
                            // The loader is shown before the call; the retry action with index 2
                            // hides it again.
                            loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
                            // The transaction id is read from the view model at this moment; the
                            // three trailing strings are fixed request values.
                            val request = PurchaseCompleteRequest(
                                purchaseTransactionId,
                                threeDSData,
                                "SELF_MOBILE_APP",
                                "ADHOC",
                                "CRDNC"
                            )
                            // Success goes to handler case 6, which checks the stored sync
                            // response, and failure goes to case 7, which falls into the handler's
                            // generic DataError branch.
                            collectApiCall(
                                remoteDataSource.atsDataSource.getPurchaseComplete(request),
                                LoadFundResponseHandler(this, 6),
                                LoadFundResponseHandler(this, 7),
                                LoadFundRetryAction(this, 2)
                            )
                        }
                    } else {
                        fragment.viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR)
                    }
                } ?: run {
                    fragment.viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR)
                }
            }

            // 3DS verification failed
            1052 -> {
                // Failed verification carries no payload and goes straight to a technical error.
                fragment.viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR)
            }
        }
    }
}
