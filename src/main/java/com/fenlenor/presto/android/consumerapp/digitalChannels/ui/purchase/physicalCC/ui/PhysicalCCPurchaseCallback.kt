/*
 * Routes the three kinds of untyped result that PhysicalCCPurchaseActivity hands back: a ticket
 * response, a pay-readiness flag and 3D Secure challenge details. Each path reads state from the
 * activity (launchers, payments client, cart total, transaction id) and, when its checks pass,
 * starts another screen or payment flow through one of the activity's launchers. Each branch casts
 * the response, so the caller must pair each caseId with the matching result type.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails

// Shared observer callback for PhysicalCCPurchaseActivity; caseId selects which result is handled.
class PhysicalCCPurchaseCallback(
    val activity: PhysicalCCPurchaseActivity,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // Only 0 and 1 are matched explicitly; every other caseId value falls through to the 3D
        // Secure branch.
        when (caseId) {
            0 -> {
                // A null or differently typed response makes this cast throw instead of reaching
                // the alert below.
                val ticketResponse = response as GetTicketResponse
                // The check ignores case, so "approved" also launches payment; any other status
                // shows the technical-error alert.
                if (ticketResponse.acceptanceStatus.equals("APPROVED", ignoreCase = true)) {
                    // Launch Monaris
                    val paymentIntent = Intent(activity, VcMonarisPaymentActivity::class.java)
                    paymentIntent.putExtra("ticketId", ticketResponse.ticket)
                    // The 3DS challenge screen below is launched through this same launcher, so
                    // one result handler receives both outcomes.
                    activity.startActivityLauncher3.launch(paymentIntent)
                } else {
                    activity.showAlertDialog(
                        activity,
                        activity.getString(R.string.technical_error),
                        activity.getString(R.string.pushnotificationerror), false
                    )
                }
            }

            1 -> {
                val isReadyToPay = response as Boolean

                // When paying isn't possible the flow simply stops, with no message to the user.
                if (!isReadyToPay) {
                    return
                }

                // The cart total is divided by 100 before the request, so a cartTotal of 1250 is
                // sent as 12.5.
                val paymentDataRequestJson = AndroidPayService.loadPaymentData(
                    activity.paymentsClient,
                    activity.vm.cartTotal.toDouble() / 100
                ) as Task<PaymentData>
                // The task goes to paymentDataLauncher only once it completes, whether it
                // succeeded or failed.
                paymentDataRequestJson.addOnCompleteListener(activity.paymentDataLauncher::launch)
            }

            else -> {
                val threeDSChallengeDetails = response as ThreeDSChallengeDetails?
                val url = threeDSChallengeDetails?.challengeURL
                // A null response, an empty URL or empty challenge data each end the flow without
                // launching anything.
                if (url.isNullOrEmpty()) {
                    return
                }
                val requestData = threeDSChallengeDetails?.challengeData
                if (requestData.isNullOrEmpty()) {
                    return
                }
                val challengeIntent =
                    Intent(activity, GoogleChallengeRequestScreen::class.java)
                challengeIntent.putExtra("GOOGLE_3DS_URL", threeDSChallengeDetails?.challengeURL)
                challengeIntent.putExtra(
                    "GOOGLE_3DS_REQUEST",
                    threeDSChallengeDetails?.challengeData
                )
                // The transaction id is taken from the activity, not the response, so the screen
                // gets whatever value the activity holds when this result arrives.
                challengeIntent.putExtra("GOOGLE_3DS_TRANSACTION_ID", activity.transactionId)
                activity.startActivityLauncher3.launch(challengeIntent)
            }

        }
    }
}
