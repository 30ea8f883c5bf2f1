/*
 * Receives results handed back to LostCardActivity and turns them into calls on the activity and
 * its vm. The callbackType passed at construction fixes which kind of result an instance handles,
 * so each launcher needs its own instance. Activity results branch on their result code: a 3DS
 * response string completes the purchase, a missing one or code 1052 dismisses the 3DS step,
 * cancellation finishes the activity, and a ticket extra starts a purchase sync. A successful
 * payment-data task is parsed into a wallet and synced with a newly built authentication context,
 * while any other status shows an error dialog and hides the loader.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.createPaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

/**
 * callbackType decides which type onActivityResult casts its argument to, so registering an
 * instance with the wrong value for its launcher makes that cast throw at runtime.
 */
class LostCardResultCallback (private val activity : LostCardActivity,private val callbackType : Int) : ActivityResultCallback<Any> {

    override fun onActivityResult(o: Any) {
        // callbackType 0 handles an activity result, any other value a Google Pay task result
        when(callbackType) {
            0 -> {
                // The cast allows null, and a null result leaves resultCode null, so no branch
                // matches and nothing happens.
                val result = o as ActivityResult?
                when (result?.resultCode) {
                    1051 -> {
                        val pi3DsValue =
                            result?.data?.extras?.getString("GOOGLE_3DS_RESPONSE")
                        // If the GOOGLE_3DS_RESPONSE extra is absent, the 3DS step is dismissed
                        // instead of completing the purchase.
                        pi3DsValue?.let {
                            activity.vm.completeProductPurchase(
                                pi3DsValue
                            )
                        } ?: run {
                            activity.vm.dismissThreeDS(false)
                        }
                    }

                    1052 -> {
                        activity.vm.dismissThreeDS(false)
                    }

                    // A cancelled result closes the whole activity, not only the pending step.
                    Activity.RESULT_CANCELED -> {
                        activity.finish()
                    }

                    1001 -> {
                        LoggerImp.getInstance()
                    }

                    1000 -> {
                        val ticket =
                            result?.data?.extras?.getString("ticket")
                        // With no ticket extra, this result code does nothing.
                        ticket?.let {
                            // The second argument is true here and the ticket is passed with no
                            // wallet or context; the payment-task branch below makes the opposite
                            // call.
                            activity.vm.syncPurchase(
                                activity.vm.currentAccount?.accountId,
                                true,
                                it,
                                null,
                                null
                            )
                        }
                    }

                }
            }
            else -> {
                val result: ApiTaskResult<PaymentData> = o as ApiTaskResult<PaymentData>
                // Status code 0 is the Play services success code; every other code goes to the
                // error branch.
                when (result.status.statusCode) {
                    0 -> {
                        // A success status that carries no PaymentData does nothing here.
                        result.result?.let { paymentData ->
                            val wallet = AndroidPayService.parseVirtualCardWallet(paymentData)
                            // Each payment gets a fresh id, from which the context is built.
                            val authenticationId = Utility.createUniqueId()
                            val context = createPaymentAuthenticationContext(activity, authenticationId)
                            // Mirrors the ticket call above, but with false, an empty ticket, and
                            // the parsed wallet and context filled in.
                            activity.vm.syncPurchase(
                                activity.vm.currentAccount?.accountId,
                                false,
                                "",
                                wallet,
                                context
                            )
                        }
                    }

                    else -> {
                        // Any non-zero status, user cancellation included, shows this dialog.
                        activity.showAlertDialog(
                            activity,
                            activity.getString(R.string.technical_error),
                            activity.getString(R.string.pushnotificationerror),
                            false
                        )
                        // The loader is hidden only after the dialog has been shown.
                        activity.vm.loaderState.value = LoaderStatus.HIDE_LOADER
                    }
                }
            }
        }
    }

}
