/*
 * Turns the results of the two payment hand-offs started by PhysicalCCPurchaseActivity into
 * purchase calls on its PhysicalCCVM. Google Pay results arrive as ApiTaskResult and result-code
 * results arrive as ActivityResult, so onActivityResult branches first on type and then on the
 * status or result code. Success paths log to ElasticApmLogger, build a purchase request from the
 * view model's cart and transaction id, and submit it. When data is missing, they set
 * PurchaseUiState.Error on purchaseUiStateFlow or call handleError. The callback keeps no state of
 * its own and reads and writes only the activity and its vm, so vm must be initialised before any
 * result arrives.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callbacks.CompletionCallback
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.createPaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.PhysicalCCActionHandler
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse

/**
 * The activity is held only to reach its vm, transactionId, strings and dialog. A fresh instance
 * is built for every delivered result, so nothing carries over between results.
 */
class PaymentResultCallback(
    private val activity: PhysicalCCPurchaseActivity
): ActivityResultCallback<Any> {
    /**
     * Typed as Any so one callback can serve both launchers, whose contracts yield different
     * result types; any other type is ignored.
     */
    override fun onActivityResult(result: Any) {
        when (result) {
            is ApiTaskResult<*> -> {

                // Only CommonStatusCodes.SUCCESS counts as a payment. Every other status code,
                // including a cancel, goes to the failure branch, and that code is passed to the
                // logger.
                when (result.status.statusCode) {
                    // SUCCESS
                    CommonStatusCodes.SUCCESS -> {
                        (result.result as PaymentData?)?.let { paymentData ->
                            // Triggering the ElasticAPM for Logging Payment Success Via Gpay.
                            ElasticApmLogger.triggerSalesLogPaymentGateway(
                                activity.vm.elasticFlowType,
                                "GooglePay",
                                null,
                                null
                            )

                            // Reached only when the task carried PaymentData; a SUCCESS with a
                            // null result skips this whole block, so nothing is logged, submitted
                            // or shown. The parsed wallet may be null and is passed on as is.
                            val createdWallet: GoogleWallet? =
                                AndroidPayService.parseVirtualCardWallet(paymentData)

                            // Triggering the Three DS Authentication for Gpay.
                            val visa3dsContext: PaymentAuthenticationContext? =
                                createPaymentAuthenticationContext(
                                    this.activity,
                                    Utility.createUniqueId().also { uniqueId ->
                                        this.activity.transactionId = uniqueId
                                    }
                                )

                            // Build the purchase request and submit it.
                            activity.vm.checkoutDetails?.cart?.takeIf { it.isNotEmpty() }
                                ?.let { carts ->
                                    activity.vm.transactionId?.takeIf { it.isNotEmpty() }
                                        ?.let { tId ->
                                            val request =
                                                activity.vm.buildPurchaseSyncRequest(
                                                    null,
                                                    carts,
                                                    createdWallet,
                                                    tId,
                                                    visa3dsContext
                                                )
                                            // The unique id stored on the activity above goes only
                                            // into the authentication context, while the request
                                            // uses vm.transactionId. Submitting needs a non-empty
                                            // cart and a non-empty vm.transactionId. The wallet
                                            // and context may be null, and the ticket argument is
                                            // always null on this path.
                                            activity.vm.submitPurchaseSync(request)
                                        } ?: run {
                                        // Reached when the cart is present but vm.transactionId is
                                        // null or empty.
                                        activity.vm.purchaseUiStateFlow.value =
                                            PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                                    }
                                } ?: run {
                                // Reached when checkoutDetails or its cart is null or the cart is
                                // empty; both fallbacks post the same TECHNICAL_ERROR state.
                                activity.vm.purchaseUiStateFlow.value =
                                    PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                            }
                        }
                    }
                    // FAILURE
                    else -> {
                        // Triggering the ElasticAPM for Logging Payment Failed Via Gpay.
                        ElasticApmLogger.triggerSalesLogPaymentGateway(
                            activity.vm.elasticFlowType,
                            "GooglePay",
                            FailureCategory.GPAY_FAILURE,
                            result.status.statusCode
                        )

                        // This failure leaves purchaseUiStateFlow untouched; the user sees only
                        // this dialog, shown after the status code has been logged.
                        activity.showAlertDialog(
                            activity,
                            activity.getString(R.string.technical_error),
                            activity.getString(R.string.pushnotificationerror),
                            false
                        )
                    }
                }
            }

            is ActivityResult -> {
                // Result codes not listed below fall through this when and are ignored without any
                // logging.
                when (result.resultCode) {
                    // SUCCESS
                    1000 -> {

                        // Triggering the ElasticAPM for Logging Payment Success Via Moneris.
                        ElasticApmLogger.triggerSalesLogPaymentGateway(
                            activity.vm.elasticFlowType,
                            "payment_confirmation",
                            null,
                            null
                        )

                        // Success is logged before the ticket is checked, so a result without a
                        // "ticket" extra is logged as success but submits nothing and sets no
                        // error state.
                        result.data?.extras?.getString("ticket")?.let { ticket ->
                            LoggerImp.getInstance()
                            // Build the purchase request and submit it.
                            activity.vm.checkoutDetails?.cart?.takeIf { it.isNotEmpty() }
                                ?.let { carts ->
                                    activity.vm.transactionId?.takeIf { it.isNotEmpty() }
                                        ?.let { tId ->
                                            val request =
                                                activity.vm.buildPurchaseSyncRequest(
                                                    ticket,
                                                    carts,
                                                    null,
                                                    tId,
                                                    null
                                                )
                                            // Same guards as the Google Pay path, but the request
                                            // carries the ticket and no wallet or authentication
                                            // context.
                                            activity.vm.submitPurchaseSync(request)
                                        } ?: run {
                                        activity.vm.purchaseUiStateFlow.value =
                                            PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                                    }
                                } ?: run {
                                activity.vm.purchaseUiStateFlow.value =
                                    PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                            }
                        }
                    }
                    // FAILURE
                    1001 -> {

                        // This failure code is only logged with the result code; unlike the Google
                        // Pay failure branch, no dialog or error state is set.
                        LoggerImp.getInstance()
                        // Triggering the ElasticAPM for Logging Payment Failure Via Moneris.
                        ElasticApmLogger.triggerSalesLogPaymentGateway(
                            activity.vm.elasticFlowType,
                            "payment_confirmation",
                            FailureCategory.MONERIS_FAILURE,
                            result.resultCode
                        )
                    }
                    // 3DS authentication result
                    1051 -> {
                        // Completes the order by sending vm.orderId with the response string
                        // returned from authentication. The channel and media values match the
                        // ones in the eligibility request built by the activity.
                        result.data?.extras?.getString("GOOGLE_3DS_RESPONSE")
                            ?.let { googleResponse ->
                                val viewModel = activity.vm
                                val request =
                                    PurchaseCompleteRequest(
                                        viewModel.orderId,
                                        googleResponse,
                                        "SELF_MOBILE_APP",
                                        "ADHOC",
                                        "CRDNC"
                                    )
                                // The outcome of the completion call is reported through
                                // PhysicalCCActionHandler.
                                viewModel.collectApiCall(
                                    viewModel.remoteDataSource5.atsDataSource.getPurchaseComplete(request),
                                    { PhysicalCCActionHandler(viewModel).onPhysicalCCPurchaseSuccess(it as PurchaseCompleteResponse) },
                                    PhysicalCCActionHandler(viewModel).onPhysicalCCPurchaseFailed,
                                    CompletionCallback(23)
                                )
                            } ?: run {
                            // Without the response extra the order cannot be completed, so this is
                            // reported as a technical error through the view model, the same as
                            // code 1052.
                            activity.vm.handleError(
                                DataError.ErrorType.TECHNICAL_ERROR,
                                false
                            )
                        }
                    }
                    // TECHNICAL ERROR
                    1052 -> {
                        activity.vm.handleError(DataError.ErrorType.TECHNICAL_ERROR, false)
                    }
                }
            }
        }
    }
}
