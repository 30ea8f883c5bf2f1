/*
 * Turns payment outcomes into purchase calls on the shopping cart view model. One overload reads
 * the custom result codes that the Moneris payment screen and the Google 3DS challenge screen
 * return through threeDsLauncher. The other overload reads Google Pay results from
 * paymentDataLauncher. A successful payment builds a purchase sync request from the cart, and a
 * completed 3DS challenge finishes the order with a purchase complete call. Failures log to
 * Elastic APM, clear loading or show a technical error.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui

import androidx.activity.result.ActivityResult

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.createPaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartResultHandler as PurchaseCompleteHandler
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest

class ShoppingCartResultHandler (private val activity: ShoppingCartActivity) {

    fun onActivityResult(result: ActivityResult?) {
        // A null result matches no branch, and so does any code other than the four below, such as
        // a plain cancel. In those cases nothing happens.
        when (result?.resultCode) {
            // Moneris payment approved
            1000 -> {
                ElasticApmLogger.triggerSalesLogPaymentGateway(
                    activity.vm.apmTransaction,
                    "payment_confirmation",
                    category = null,
                    statusCode = null
                )
                // If the ticket extra is missing or the cart is empty, no purchase is submitted.
                result?.data?.extras?.getString("ticket")?.let { resTicket ->
                    LoggerImp.getInstance()
                    activity.vm.cartProducts.takeIf { it.isNotEmpty() }?.run {
                        // The whole cart becomes one ProductCart entry. The Moneris ticket goes in
                        // as cardInfo, with no wallet or authentication context.
                        activity.vm.submitPurchaseSync(
                            activity.vm.buildPurchaseSyncRequest(
                                cardInfo = resTicket,
                                productCart = listOf(
                                    ProductCart().apply {
                                        products = this@run
                                        mediaInput = activity.vm.mediaInput
                                    }
                                ),
                                googleWallet = null,
                                paymentAuthContext = null
                            )
                        )
                    }
                }
            }

            // Moneris payment left or failed
            1001 -> {
                ElasticApmLogger.triggerSalesLogPaymentGateway(
                    activity.vm.apmTransaction,
                    "payment_confirmation",
                    FailureCategory.MONERIS_FAILURE,
                    result?.resultCode
                )
                activity.vm._isLoading.value = false
                LoggerImp.getInstance()
                result?.data?.extras?.getBoolean("onBackPressClick")?.let {
                } ?: run {
                    activity.vm.handleError(DataError.ErrorType.TECHNICAL_ERROR, false)
                }
            }

            // Google 3DS challenge completed
            1051 -> {
                // The challenge screen's response is required here. A missing extra is treated as
                // a technical error.
                val response = result?.data?.extras?.getString("GOOGLE_3DS_RESPONSE")
                if (response != null) {
                    // Complete the purchase with the 3DS challenge response
                    val vm = activity.vm
                    // The request pairs the view model's current orderId with the challenge
                    // response and three fixed strings.
                    val request = PurchaseCompleteRequest(
                        vm.orderId,
                        response,
                        "SELF_MOBILE_APP",
                        "ADHOC",
                        "CRDNC"
                    )
                    // The request call is handed to collectApiCall together with two
                    // PurchaseCompleteHandler instances, tagged 1 and 2, and an empty lambda.
                    vm.collectApiCall(
                        vm.dataSource.atsDataSource.getPurchaseComplete(request),
                        PurchaseCompleteHandler(vm, 1),
                        PurchaseCompleteHandler(vm, 2),
                        { }
                    )
                } else {
                    activity.vm.handleError(DataError.ErrorType.TECHNICAL_ERROR, false)
                }
            }

            // Google 3DS challenge failed
            1052 -> {
                activity.vm.handleError(DataError.ErrorType.TECHNICAL_ERROR, false)
            }
        }
    }

    fun onActivityResult(task: ApiTaskResult<PaymentData>) {
        // Only SUCCESS goes on to a purchase. Every other status code, such as a user cancel, is
        // logged as a Google Pay failure with that code, and loading is cleared.
        when (task.status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // A SUCCESS that carries no PaymentData does nothing, so loading stays as it was.
                task.result?.let {
                    ElasticApmLogger.triggerSalesLogPaymentGateway(
                        activity.vm.apmTransaction,
                        "GooglePay",
                        category = null,
                        statusCode = null
                    )
                    val googleWallet = AndroidPayService.parseVirtualCardWallet(it)
                    // A fresh transaction id is made on each success and stored on the activity.
                    // This lets ThreeDsRequestHandler send the same id if a challenge follows.
                    activity.google3DSTransactionId = Utility.createUniqueId()
                    val paymentAuthenticationContext = createPaymentAuthenticationContext(activity, activity.google3DSTransactionId)
                    // This uses the same single-ProductCart shape as the Moneris path. Here card
                    // info is null, and the parsed wallet and the authentication context are sent
                    // instead.
                    activity.vm.cartProducts.takeIf { it.isNotEmpty() }?.run {
                        activity.vm.submitPurchaseSync(
                            activity.vm.buildPurchaseSyncRequest(
                                null,
                                listOf(
                                    ProductCart().apply {
                                        products = this@run
                                        mediaInput = activity.vm.mediaInput
                                    }
                                ),
                                googleWallet = googleWallet,
                                paymentAuthContext = paymentAuthenticationContext
                            )
                        )
                    }
                }
            }

            else -> {
                ElasticApmLogger.triggerSalesLogPaymentGateway(
                    activity.vm.apmTransaction,
                    "GooglePay",
                    FailureCategory.GPAY_FAILURE,
                    task.status.statusCode
                )
                activity.vm._isLoading.value = false
            }
        }
    }
}
