/*
 * Decides what a retry tap does from the error code in errorState. It either asks the caller for a
 * fresh validation or re-issues the API call through the view model, up to a retry limit.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RecaptchaRetryHandler(
    private val viewModel: TransferBalanceViewModel,
    private val onRetry: () -> Unit,
    private val errorState: MutableState<String>,
    private val onMaxRetriesReached: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when (errorState.value) {
            "RECAPTCHA_VALIDATION_FAILED" -> {
                // Clearing first means a further tap does nothing until a new code is set. Any
                // unlisted or empty code also does nothing.
                errorState.value = ""
                onRetry()
            }
            "RECAPTCHA_TOKEN_EXPIRED", "MISSING_RECAPTCHA_TOKEN" -> {
                errorState.value = ""
                viewModel.viewModelScope.launch { viewModel.retryApiCalling() }
                // The shared retryCount allows three repeats: at 0, 1 and 2 it is bumped and the
                // call is repeated, and at 3 onMaxRetriesReached fires instead. retryApiCalling is
                // launched before this check, so it runs either way.
                if (viewModel.retryCount.value < 3) {
                    viewModel.retryCount.value++
                    viewModel.viewModelScope.launch { viewModel.repeatApiCall() }
                } else {
                    onMaxRetriesReached()
                }
            }
        }
    }
}
