/*
 * Reacts to values emitted by the shopping cart view model. A true Boolean starts Google Pay for
 * the cart total. A ticket response either opens the Moneris payment screen or reports an error.
 * Google Pay tasks complete into the activity's paymentDataLauncher, and the Moneris screen
 * returns through threeDsLauncher, so both outcomes reach ShoppingCartResultHandler.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui

import android.content.Intent

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

class ShoppingCartActionHandler(
    private val activity: ShoppingCartActivity
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // False, null and any other type fall through both branches and do nothing.
        if (arg is Boolean && arg) {
            activity.vm.run {
                if (isETicketCart) {
                    // The total is held in cents and divided by 100 as a Double, so 1250 becomes
                    // 12.5. The e-ticket cart passes it as the string "12.5" to gpayutil, while
                    // other carts hand the Double to AndroidPayService.
                    val task = gpayutil.getPaymentDataRequest((cartTotalFlow.value.toDouble() / 100).toString(), false)
                        ?.let {
                            activity.paymentsClient.loadPaymentData(
                                PaymentDataRequest.fromJson(it.toString())
                            )
                        }
                    task!!.addOnCompleteListener(activity.paymentDataLauncher::launch)
                } else {
                    val task = AndroidPayService.loadPaymentData(
                        activity.paymentsClient,
                        (cartTotalFlow.value.toDouble() / 100)
                    ) as Task<PaymentData>
                    task.addOnCompleteListener(activity.paymentDataLauncher::launch)
                }
            }
        }
        else if (arg is GetTicketResponse) {
            // The status is compared without regard to case, so "approved" also opens the payment
            // screen. Any other status ends loading and shows a technical error.
            if (arg.acceptanceStatus.equals("APPROVED", true)) {
                val intent = Intent(
                    activity,
                    VcMonarisPaymentActivity::class.java
                )
                intent.putExtra("ticketId", arg.ticket)
                activity.threeDsLauncher.launch(intent)
            } else {
                activity.vm._isLoading.value = false
                activity.vm.handleError(DataError.ErrorType.TECHNICAL_ERROR, false)
            }
        }
    }
}
