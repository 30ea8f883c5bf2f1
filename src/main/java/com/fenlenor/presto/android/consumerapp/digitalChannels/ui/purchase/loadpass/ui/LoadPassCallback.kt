/*
 * Turns values emitted to the load-pass screen into UI side effects, picking the branch by the
 * kind number fixed at construction. Each kind casts the single argument to the type it expects: a
 * Boolean that starts the Google Pay payment-data request, 3DS challenge details that open the
 * challenge screen, a ticket response that opens the card payment screen, recaptcha errors that
 * show a dialog, purchase or checkout results posted to the parent fragment manager, and a loader
 * status. Any other kind treats the value as an error map. A value of the wrong type for its kind
 * throws ClassCastException, and several branches call requireContext or requireActivity, which
 * throw if the fragment is detached.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui

import android.content.Intent
import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.showRecaptchaErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.TaskListenerAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseResult

/**
 * Implements a function type so one class can observe several different streams; kind selects the
 * branch, and the fragment supplies the launchers, view model and dialogs.
 */
class LoadPassCallback(
    private val fragment: LoadPassFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
        0 -> {
            // The cast to a non-null Boolean throws on null. Only true starts the request, and the
            // task's completion is handed to TaskListenerAdapter together with
            // paymentDataLauncher.
            if (p1 as Boolean) {
                // orderTotal is divided by 100 before being prefilled, so 1250 becomes 12.5.
                AndroidPayService.loadPaymentData(
                    fragment.paymentsClient,
                    fragment.vm.orderTotal.value.toDouble() / 100
                ).addOnCompleteListener(
                    TaskListenerAdapter(fragment.paymentDataLauncher)
                )
            }
        }

        1 -> {
            (p1 as ThreeDSChallengeDetails?).takeIf {
                // The challenge URL and the challenge data must both be non-empty. A null details
                // object, or either field null or empty, makes takeIf return null, so nothing is
                // launched.
                !it?.challengeURL.isNullOrEmpty() &&
                        !it?.challengeData.isNullOrEmpty()
            }?.also { it ->
                val intent = Intent(fragment.context, GoogleChallengeRequestScreen::class.java)
                intent.putExtra("GOOGLE_3DS_URL", it.challengeURL)
                intent.putExtra("GOOGLE_3DS_REQUEST", it.challengeData)
                // This id is the one LoadPassResultCallback stores on the fragment when a Google
                // Pay result succeeds, so that step must run before this branch.
                intent.putExtra("GOOGLE_3DS_TRANSACTION_ID", fragment.google3DSTransactionId)
                fragment.startActivityLauncher.launch(intent)
            }
        }

        4 -> {
            val purchaseResult = p1 as PurchaseResult
            val bundle = Bundle()
            bundle.putParcelable("PURCHASE", purchaseResult)
            // Any listener on parentFragmentManager registered for the key PURCHASE_RESULT
            // receives this bundle, so the key and the PURCHASE entry must match on the receiving
            // side.
            fragment.parentFragmentManager.setFragmentResult(
                "PURCHASE_RESULT", bundle
            )
        }

        5 -> {
            val checkoutDetails = p1 as CheckoutDetails
            val bundle = Bundle()
            bundle.putParcelable("CHECKOUT", checkoutDetails)
            // Checkout details reach the parent through the same mechanism under CHECKOUT_RESULT,
            // with the parcelable stored as CHECKOUT.
            fragment.parentFragmentManager.setFragmentResult(
                "CHECKOUT_RESULT", bundle
            )
        }

        /**
         * Start/stop progress bar
         */
        6 -> {
            val status = p1 as LoaderStatus
            // The Util call counter is reset on every loader change, both when showing and when
            // hiding.
            Util.resetCallCount()
            // Only SHOW_LOADER shows the dialog; every other status dismisses it.
            if (status == LoaderStatus.SHOW_LOADER)
                fragment.showProgressDialog()
            else
                fragment.dismissProgressDialog()
        }



        2 -> {
            val ticket = p1 as GetTicketResponse
            // The status is compared ignoring case, so "approved" also passes. Any other status,
            // including null, does nothing.
            if (ticket.acceptanceStatus.equals("APPROVED", true)) {
                val intent = Intent(fragment.requireContext(), VcMonarisPaymentActivity::class.java)
                intent.putExtra("ticketId", ticket.ticket)
                fragment.startActivityLauncher.launch(intent)
            }

        }
        3 -> {
            val error = p1 as RecaptchaErrorEvent?
            when (error) {
                // A missing or expired token offers a retry: LoadPassTapHandler kind 0 reloads
                // until its counter limit and then leaves the flow.
                RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN,
                RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED,
                -> {
                    fragment.requireContext().showRecaptchaErrorDialog(
                        fragment.getString(R.string.voucher_error_notdefined),
                        fragment.getString(R.string.recaptcha_try_again),
                        LoadPassTapHandler(fragment, 0)

                    )
                }
                // A failed validation gets no retry. LoadPassTapHandler kind 1 calls
                // navigateToSignInOrSignOut.
                RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                    fragment.requireContext().showRecaptchaErrorDialog(
                        fragment.getString(R.string.voucher_error_notdefined),
                        fragment.getString(R.string.refund_dialog_ok),
                        LoadPassTapHandler(fragment, 1)
                    )
                }
                else -> {}
            }
        }

        else -> {
            // Every kind not matched above ends up here, including unused numbers. A null error
            // map is ignored, and any non-null one shows the same technical alert whatever it
            // contains.
            val error = p1 as ErrorMap<*, *>?
            if (error != null) {
                Util.resetCallCount()
                fragment.showAlert(
                    fragment.activity,
                    fragment.requireActivity().getString(R.string.technical_error_translatable),
                    fragment.requireActivity().getString(R.string.pushnotificationerror),
                    false
                )
            }
        }


        }
    }

}
