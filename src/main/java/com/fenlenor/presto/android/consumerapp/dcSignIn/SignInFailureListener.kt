/*
 * Handles a Play services task that is canceled or fails. On cancel, it treats target as a
 * SignInViewModel and launches two cancel steps. On failure, it treats target as a Bundle and
 * stores the device manufacturer and model under wallet_Error_device.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import kotlinx.coroutines.launch

class SignInFailureListener  constructor(val target: Any):OnCanceledListener,OnFailureListener {
    override fun onCanceled() {
        val viewModel = target as SignInViewModel
        // Each step is a separate launch, so step 2 does not wait for step 1 to finish once step 1
        // suspends.
        viewModel.viewModelScope.launch {
            viewModel.walletIdCancelStep1()
        }
        viewModel.viewModelScope.launch {
            viewModel.walletIdCancelStep2()
        }
    }

    override fun onFailure(e: Exception) {
        val bundle = target as Bundle
        try {
            bundle.putString("wallet_Error_device", "ActiveWalletId-failure():${Build.MANUFACTURER}${Build.MODEL}")
        }catch (ex:Exception){
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), ex)
        }
    }

}
