/*
 * Handles completion of the wallet-id task and drives SignInViewModel from the result. On success
 * it records the event, stores the brand-new-customer login type and requests wallet data through
 * collectApiCall, which routes to checkCards or errorResponse. Status 15002 sets a dashboard
 * refresh flag and calls client.createWallet. Any other outcome writes the code and device to the
 * bundle and launches two failure steps. The caller owns the log list and bundle, and this
 * callback mutates both in place.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.tapandpay.zzag
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletRequestModel
import kotlinx.coroutines.launch

class SignInWalletCallback(
    val log: ArrayList<String>,
    val bundle: Bundle,
    val viewModel: SignInViewModel,
    val client: zzag,
    val context: Context,
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            log.add("wallet_data=>walletId generated")
            bundle.putString("wallet_data", "walletId generated")
            // The task result must be a String; any other type throws ClassCastException here.
            val walletId = task.result as String
            viewModel.viewModelScope.launch {
                viewModel.walletIdSuccessStep()
            }
            // Set login type to brand new customer
            AppSharePreferences.getInstance(BaseApplication.getAppContext())
                .putString(
                    "login_type",
                    LoginTypeEnum.getValue("BrandNewCustomer")
                )
            // Only walletId is set on the request model.
            val getFromWalletModel = GetFromWalletRequestModel()
            getFromWalletModel.walletId = walletId
            viewModel.viewModelScope.launch {
                viewModel.fromWalletStep()
            }
            // Launched steps run independently, so this request does not wait for fromWalletStep
            // to complete.
            viewModel.collectApiCall(
                viewModel.remoteDataSource.atsDataSource.getFromWallet(getFromWalletModel),
                onSuccess = {
                    viewModel.checkCards(it)
                },
                onError = {
                    viewModel.errorResponse()
                }
            )
        } else {
            // An exception that is non-null but not an ApiException throws ClassCastException. A
            // null exception reaches the branch that records NULL_Error_Code.
            val exception = task.exception as ApiException?
            // 15002: no active wallet on the device
            if (exception != null && exception.statusCode == 15002) {
                log.add("data: Code: " + exception.statusCode)
                viewModel.sharedPreferences.putBoolean(
                    "IS_DASHBOARD_REFRESH_ENABLED", true
                )
                // context must be an Activity, or this cast throws ClassCastException.
                client.createWallet(context as Activity, 0)
            } else {
                if (exception != null) {
                    log.add("Code:" + exception.statusCode)

                    try {
                        // Manufacturer and model are joined with no separator: status 7 with
                        // manufacturer M and model X1 gives 7:MX1.
                        bundle.putString(
                            "wallet_Error_device",
                            "${exception.statusCode.toString()}:${Build.MANUFACTURER}${Build.MODEL}"
                        )
                    } catch (ex: Exception) {
                        com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), ex)
                    }

                    bundle.putString(
                        "Exception_message",
                        "Code:" + exception.statusCode + "|| Status:" + exception.status
                    )
                } else {
                    log.add("ApiException is null")
                    try {
                        bundle.putString(
                            "wallet_Error_device",
                            "NULL_Error_Code:${Build.MANUFACTURER}${Build.MODEL}"
                        )
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
                // Runs for every outcome other than 15002, including a null exception.
                viewModel.viewModelScope.launch {
                    viewModel.walletIdFailureStep2()
                }
                viewModel.viewModelScope.launch {
                    viewModel.walletIdFailureStep3()
                }
            }
        }
    }
}
