package com.fenlenor.presto.android.consumerapp.common.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.internal.tapandpay.zzaf
import com.google.android.gms.internal.tapandpay.zzag
import com.google.android.gms.internal.tapandpay.zzk
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.zza
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object WalletUtil {


    //Check if the card is present in Google Wallet
    fun isCardInWallet(virtualCard: GetVirtualCardMediaGetResponse?, mediaInfoAllDevices: List<GetCardsFromWalletObject?>?): Boolean {
        // Only the first media entry's fpan is compared, and case is ignored. A null or empty
        // input on either side returns false without comparing.
        val mediaList = virtualCard?.mediaList
        if (!mediaList.isNullOrEmpty() && !mediaInfoAllDevices.isNullOrEmpty()) {
            val fpan = mediaList?.first()?.mediaInfo?.fpan
            if (fpan != null && mediaInfoAllDevices?.isNotEmpty() == true) {
                // A null device entry, or one with no fpan, never matches because fpan is non-null
                // here.
                return mediaInfoAllDevices.any {
                    it?.fpan.equals(fpan, ignoreCase = true) }
            }
        }
        return false
    }


    /**
     * Helper function to handle the common logic for retrieving the active wallet ID from Google Pay.
     *
     * It checks if Google Pay is installed, then suspends until the active wallet ID
     * request completes with either a success
     * (returning the wallet ID string) or a failure/cancellation
     * (returning a corresponding [WalletResult.Error]).
     *
     */
    suspend fun getActiveWalletID(
        activity: Activity
    ): WalletResult {
        // Checked before the client is built, so no wallet call is made when the app is absent.
        if (!Util.isWalletInstalled(activity)) {
            return WalletResult.Error(DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED)
        }
        return suspendCancellableCoroutine { continuation ->
            try {
                val walletClient = zzag(
                    activity,
                    activity,
                    TapAndPay.API,
                    Api.ApiOptions.NO_OPTIONS,
                    GoogleApi.Settings.DEFAULT_SETTINGS
                )
                val task = walletClient.activeWalletId

                // Every outcome becomes a WalletResult except exceptions handed to
                // handleWalletException, which can leave the continuation with an exception
                // instead.
                task
                    .addOnCompleteListener { completedTask ->
                        if (completedTask.isSuccessful) {
                            resumeIfNotCancelled(continuation, WalletResult.Success(completedTask.result))
                        } else {
                            val exception = completedTask.exception
                            if (exception != null) {
                                handleWalletException(
                                    exception,
                                    walletClient,
                                    activity,
                                    continuation
                                )
                            } else {
                                resumeIfNotCancelled(continuation, WalletResult.Error(DataError.WalletError.ACTIVE_WALLET_ID_CANCELED))
                            }
                        }
                    }
                    .addOnFailureListener {
                        resumeIfNotCancelled(continuation, WalletResult.Error(DataError.WalletError.ACTIVE_WALLET_ID_FAILED))
                    }
                    .addOnCanceledListener {
                        resumeIfNotCancelled(continuation, WalletResult.Error(DataError.WalletError.ACTIVE_WALLET_ID_CANCELED))
                    }

            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Suspending function to handle the common logic for retrieving the save link token.
     *
     *  Suspends until the save link token request completes.
     * Returns [WalletResult.Success]
     * with the token, or [WalletResult.Error] if generation failed or was canceled.
     *
     */
    suspend fun getSaveLinkToken(
        activity: Activity
    ): WalletResult {
        if (!Util.isWalletInstalled(activity)) {
            return WalletResult.Error(DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED)
        }
        return suspendCancellableCoroutine { continuation ->
            val walletClient = zzag(
                activity,
                activity,
                TapAndPay.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS
            )

            val task = walletClient.doRead(
                TaskApiCall.builder<zzaf, String>()
                    .run(zzk())
                    .setFeatures(zza.a)
                    .setMethodKey(2111)
                    .build()
            )

            // Same outcome mapping as getActiveWalletID, with the save link token errors instead.
            task
                .addOnCompleteListener { completedTask ->
                    if (completedTask.isSuccessful) {
                        resumeIfNotCancelled(continuation, WalletResult.Success(completedTask.result))
                    } else {
                        val exception = completedTask.exception
                        if (exception != null) {
                            handleWalletException(exception, walletClient, activity, continuation)
                        } else {
                            resumeIfNotCancelled(continuation, WalletResult.Error(DataError.WalletError.SAVE_LINK_TOKEN_GENERATION_CANCELED))
                        }
                    }
                }
                .addOnFailureListener {
                    resumeIfNotCancelled(continuation, WalletResult.Error(DataError.WalletError.SAVE_LINK_TOKEN_GENERATION_FAILED))
                }
                .addOnCanceledListener {
                    resumeIfNotCancelled(continuation, WalletResult.Error(DataError.WalletError.SAVE_LINK_TOKEN_GENERATION_CANCELED))
                }
        }
    }

    /**
     * Handles an exception during a wallet operation.
     *
     * If the exception is an [ApiException] with a specific status code,
     * it either reports that set up is required or shows the wallet UI to resolve it.
     * Otherwise, it passes the exception on to the continuation.
     *
     */
    fun handleWalletException(
        e: Exception,
        walletClient: zzag,
        activity: Activity,
        continuation: CancellableContinuation<WalletResult>
    ) {
        try {
            if (e is ApiException) {
                when (e.statusCode) {
                    // Only 15009 becomes a WalletResult.Error. Every other status code and every
                    // non-ApiException goes to continuation.F.
                    15009 -> {
                        // Resume the coroutine with an error indicating set up is required
                        resumeIfNotCancelled(continuation,
                            WalletResult.Error(DataError.WalletError.GOOGLE_WALLET_SET_UP_REQUIRED)
                        )
                    }

                    15002 -> {
                        walletClient.createWallet(activity, 0) // Show UI to resolve
                    }

                    else -> continuation.resumeWithException(e)
                }
            } else {
                continuation.resumeWithException(e)
            }
        } catch (ise: Exception) {
           continuation.resumeWithException(ise)
        }
    }

    /**
     * Every success and error result in this file goes through this check instead of calling
     * resume directly: a failed task reports to both its complete and its failure listener, and
     * only the first may resume.
     */
    fun resumeIfNotCancelled(continuation: CancellableContinuation<WalletResult>, result: WalletResult) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    @JvmStatic fun showWalletErrorDialog(
        error: DataError.WalletError,
        context: Context,
        listener: OnConfirmListener
    ) {
        val builder = AlertDialog.Builder(context)
        // This when is used as a value, so a new WalletError constant will not compile until it is
        // mapped to a message here.
        val message = when (error) {
            DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED ->
                context.getString(R.string.error_google_pay_not_installed)

            DataError.WalletError.GOOGLE_WALLET_SET_UP_REQUIRED ->
                context.getString(R.string.error_wallet)

            DataError.WalletError.ACTIVE_WALLET_ID_FAILED,
            DataError.WalletError.ACTIVE_WALLET_ID_CANCELED ->
                context.getString(R.string.error_card_adding_wallet_failed)

            DataError.WalletError.SAVE_LINK_TOKEN_GENERATION_FAILED,
            DataError.WalletError.SAVE_LINK_TOKEN_GENERATION_CANCELED ->
                context.getString(R.string.pushnotificationerror)

        }

        // onConfirm runs only from the positive button. Dismissing the dialog by back press or an
        // outside tap does not call it.
        builder
            .setMessage(message)
            .setPositiveButton(R.string.payment_yes) { _, _ ->
                listener.onConfirm()
            }
            .show()
    }


    // Opens the digitization reference URL (SaveLink) in a browser or app.
    fun openSaveLink(context: Context, mSaveLink: SaveLinkResponse?) {
        // A null response or a null digitizationReference opens nothing.
        mSaveLink?.digitizationReference?.let { reference ->
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(reference))
            context.startActivity(browserIntent)
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

}
