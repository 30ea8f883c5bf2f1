/*
 * Handles activity results for the load-pass purchase, with kind fixed per launcher. Kind 0 reads
 * an ActivityResult from the card payment and 3DS challenge screens and switches on its custom
 * result code. Every other kind reads a Google Pay ApiTaskResult. Successful payment steps build a
 * purchase-sync request from the view model's cart and submit it, while a 3DS answer goes to the
 * purchase-complete call. Outcomes are logged through ElasticApmLogger under the load-pass flow
 * type, and failures show the fragment's generic technical alert.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.createPaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassResultHandler
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

/**
 * Implements ActivityResultCallback<Any> so one class can be registered with launchers whose
 * result types differ; each branch's cast must match the launcher it is attached to.
 */
class LoadPassResultCallback(
    private val fragment: LoadPassFragment,
    private val kind: Int
): ActivityResultCallback<Any> {

    override fun onActivityResult(p1: Any) {
        when (kind) {

        0 -> {
            // A null result leaves resultCode null, which matches no branch, so the result is
            // ignored.
            val activityResult = p1 as ActivityResult?
            when (activityResult?.resultCode) {
                // Moneris payment confirmed
                1000 -> {
                    ElasticApmLogger.triggerSalesLogPaymentGateway(
                        flowType = ElasticFlowType.PURCHASE_VC_LOAD_PASS,
                        flowStepName = "payment_confirmation",
                        category = null, statusCode = null
                    )
                        // The payment screen must return its id in the extras under "ticket". If
                        // the data, the extras or that string is missing, nothing is submitted and
                        // no alert is shown.
                        val data: Intent? = activityResult?.data
                        if (data != null) {
                            if (data.extras != null)
                            {
                                val ticketId = data.extras!!.getString("ticket")
                                if (ticketId != null) {
                                    LoggerImp.getInstance().severe("tiketId: ${ticketId}")
                                    // An empty cart becomes null here, so no purchase is submitted
                                    // for it.
                                    val purchaseCartItems = fragment.vm.cartItems.takeIf {
                                        it.isNotEmpty()
                                    }

                                    if (purchaseCartItems != null) {

                                        // This path passes the returned id as acquirerReferenceId
                                        // and leaves googleWallet and authenticationContext null,
                                        // the reverse of the Google Pay path below.
                                        fragment.vm.submitPurchaseSync(
                                            fragment.vm.buildPurchaseSyncRequest(
                                                acquirerReferenceId = ticketId,
                                                productCarts = purchaseCartItems,
                                                googleWallet = null,
                                                authenticationContext = null
                                            )
                                        )
                                    }
                                }
                            }
                        }

                }

                // Moneris payment failed
                1001 -> {
                    // The failure is logged with the result code itself as statusCode, which in
                    // this branch is always 1001.
                    ElasticApmLogger.triggerSalesLogPaymentGateway(
                        flowType = ElasticFlowType.PURCHASE_VC_LOAD_PASS,
                        flowStepName = "payment_confirmation",
                        category = FailureCategory.MONERIS_FAILURE, statusCode = activityResult?.resultCode
                    )

                    LoggerImp.getInstance()
                        .severe("Exception:onActivityMonarisResult_RESULT_FAILURE_${activityResult?.resultCode}")

                }
                // Google Pay 3DS challenge answered
                1051 -> {
                    val data: Intent? = activityResult?.data
                    // The challenge response is read from GOOGLE_3DS_RESPONSE. If it is absent,
                    // the generic technical alert is shown instead.
                    val getCreq = data?.extras?.getString("GOOGLE_3DS_RESPONSE")
                    if (getCreq != null) {
                        val vm = fragment.vm
                        // The loader is raised before the purchase-complete request starts. The
                        // outcome is then left to the two LoadPassResultHandler instances and the
                        // LoadPassAction passed to collectApiCall.
                        vm.loaderStatus.value = LoaderStatus.SHOW_LOADER
                        vm.collectApiCall(
                            vm.remoteDataSource.atsDataSource.getPurchaseComplete(
                                PurchaseCompleteRequest(
                                    vm.orderId,
                                    getCreq,
                                    "SELF_MOBILE_APP",
                                    "ADHOC",
                                    "CRDNC"
                                )
                            ),
                            LoadPassResultHandler(vm, 8),
                            LoadPassResultHandler(vm, 9),
                            { LoadPassAction(vm, 1)() }
                        )
                    } else {
                        fragment.showAlert(
                            fragment.activity,
                            fragment.context?.getString(R.string.technical_error),
                            fragment.context?.getString(R.string.pushnotificationerror),
                            false
                        )
                    }
                }
                // 1052 shows the same technical alert. Any result code not listed here is silently
                // ignored.
                1052 -> {
                    fragment.showAlert(
                        fragment.activity,
                        fragment.context?.getString(R.string.technical_error),
                        fragment.context?.getString(R.string.pushnotificationerror),
                        false
                    )
                }

                else -> {}
            }
        }
        else -> {
            val result = p1 as ApiTaskResult<*>
            // Only CommonStatusCodes.SUCCESS counts as success. Cancellation and every other
            // status are logged as GPAY_FAILURE and get the generic alert.
            if (result.status.statusCode == CommonStatusCodes.SUCCESS) {
                ElasticApmLogger.triggerSalesLogPaymentGateway(
                    flowType = ElasticFlowType.PURCHASE_VC_LOAD_PASS,
                    flowStepName = "GooglePay",
                    category = null, statusCode = null
                )
                // If payment data is null on a success status, nothing is submitted and no alert
                // is shown.
                val paymentData = result.result as PaymentData?
                paymentData?.also { paymentData  ->
                    val wallet = AndroidPayService.parseVirtualCardWallet(paymentData)

                    // Without an attached activity nothing is submitted, because the
                    // authentication context is built from requireActivity.
                    if (fragment.activity != null) {
                        // A fresh id is stored on the fragment before the context is built.
                        // LoadPassCallback kind 1 later sends this same id as
                        // GOOGLE_3DS_TRANSACTION_ID with the challenge.
                        fragment.google3DSTransactionId = Utility.createUniqueId()

                        val context = createPaymentAuthenticationContext(
                            fragment.requireActivity(),
                            fragment.google3DSTransactionId,
                        )

                        val productUseCases = fragment.vm.cartItems.takeIf {
                            it.isNotEmpty()
                        }

                        // The Google Pay path sends the parsed wallet and the authentication
                        // context, with no acquirerReferenceId.
                        if (productUseCases != null) {
                            fragment.vm.submitPurchaseSync(
                                fragment.vm.buildPurchaseSyncRequest(
                                    acquirerReferenceId = null,
                                    googleWallet = wallet,
                                    productCarts = productUseCases,

                                    authenticationContext = context
                                )
                            )
                        }
                    }
                }
            } else {
                ElasticApmLogger.triggerSalesLogPaymentGateway(
                    flowType = ElasticFlowType.PURCHASE_VC_LOAD_PASS,
                    flowStepName = "GooglePay",
                    category = FailureCategory.GPAY_FAILURE, statusCode = result.status.statusCode
                )

                fragment.showAlert(
                    fragment.activity,
                    fragment.context?.getString(R.string.technical_error),
                    fragment.context?.getString(R.string.pushnotificationerror),
                    false
                )
            }
        }
        }
    }
}
