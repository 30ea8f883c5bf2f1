/*
 * Receives one asynchronous response and picks the next payment step of the lost-card purchase
 * from the responseType fixed at construction. Type 0 treats the response as a ticket result and
 * passes it to generatePaymentTicketResult inside the view model's coroutine scope. Any other type
 * treats it as a product eligibility result. An eligible result is stored on the view model, then
 * either fetches tickets when quantityState is 1 or opens Google Pay through the activity's
 * paymentDataLauncher.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

class LostCardEligibilityHandler(
    private val viewModel: LostCardViewModel,
    private val activity: LostCardActivity,
    private val responseType: Int
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {

        when (responseType) {

            0 -> {

                // The cast throws if the response is null or of another type, so callers must pair
                // responseType 0 only with ticket responses.
                val model = response as GetTicketResponse

                viewModel.viewModelScope.launch {

                    generatePaymentTicketResult(
                        viewModel,
                        model,
                        activity
                    )
                }
            }

            else -> {

                val model = response as CheckVCProductEligibilityResponse

                val amountState = viewModel.paymentReceivedState

                // Any ineligible product stops the flow here: the view model's ineligible handler
                // runs in a coroutine and the eligibility response is not stored.
                if (model.ineligibleProducts.size > 0) {

                    viewModel.viewModelScope.launch {

                        viewModel.checkProductEligibilityResponseIneligible()
                    }

                } else {

                    viewModel.eligibilityResponse = model

                    // Exactly one item goes through ticket fetching; any other quantity, including
                    // 0, goes straight to Google Pay.
                    if (viewModel.quantityState.value == 1) {

                        viewModel.fetchTickets(
                            GetTicketRequestModel().apply {

                                paymentProfileType =
                                    "PURCHASE"

                                channelType =
                                    "SELF_MOBILE_APP"

                                mediaType =
                                    "CRDNC"

                                // accountId is set only when both the current account and its id
                                // are non-null; otherwise the request keeps its default.
                                viewModel.currentAccount?.accountId?.let {
                                    accountId = it
                                }

                                // The generated id is also saved as viewModel.orderId, so the view
                                // model holds the same order number that was sent.
                                orderNumber =
                                    Utility.createUniqueId().also { viewModel.orderId = it }

                                amount =
                                    amountState.value

                                language =
                                    Utility.getLanguageCode(viewModel.sharePreferences)
                            },
                            activity
                        )

                    } else {
                        // Google Pay gets the amount state divided by 100, so a value of 2500
                        // becomes 25.0, while the ticket request above sends the undivided value.
                        val paymentsClient = gpayutil.createPaymentsClient(activity)
                        @Suppress("UNCHECKED_CAST")
                        val task = AndroidPayService.loadPaymentData(
                            paymentsClient,
                            amountState.value.toDouble() / 100.0
                        ) as Task<PaymentData>

                        // The listener fires on success, failure or cancellation alike and hands
                        // the finished task to the activity's launcher.
                        task.addOnCompleteListener { activity.paymentDataLauncher.launch(it) }
                    }
                }
            }
        }
    }
}
