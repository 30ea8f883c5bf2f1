package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui

import android.content.Intent

import com.google.android.gms.wallet.PaymentDataRequest
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.TaskListenerAdapter
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

class ShoppingCartActionHandler(
    private val activity: ShoppingCartActivity
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Only a true value starts Google Pay. false and other types are ignored.
        if (arg is Boolean && arg) {
            activity.vm.run {
                if (isETicket) {
                    // totalAmount is in cents, so 1250 becomes 12.5 and is sent as "12.5".
                    val task = gpayutil.getPaymentDataRequest((totalAmount.value.toDouble() / 100).toString(), false)
                        ?.let {
                            activity.paymentsClient.loadPaymentData(
                                PaymentDataRequest.fromJson(it.toString())
                            )
                        }
                    // This requires getPaymentDataRequest to return non-null, otherwise the !!
                    // throws. The result goes through paymentDataLauncher to
                    // ShoppingCartResultHandler.
                    task!!.addOnCompleteListener(TaskListenerAdapter(activity.paymentDataLauncher))
                } else {
                    val task = activity.androidPayService.loadPaymentData(
                        activity.paymentsClient,
                        (totalAmount.value.toDouble() / 100)
                    )
                    task.addOnCompleteListener(TaskListenerAdapter(activity.paymentDataLauncher))
                }
            }
        }
        else if (arg is GetTicketResponse) {
            // The status is compared case-insensitively. The payment screen is launched through
            // threeDsLauncher, so its result codes 1000 and 1001 reach the same handler.
            if (arg.acceptanceStatus.equals("APPROVED", true)) {
                val intent = Intent(
                    activity,
                    VcMonarisPaymentActivity::class.java
                )
                intent.putExtra("ticketId", arg.ticket)
                activity.threeDsLauncher.launch(intent)
            } else {
                activity.vm.isLoading.value = false
                activity.vm.showError(DataError.ErrorType.TECHNICAL_ERROR, false)
            }
        }
    }
}
