/*
 * Runs the action behind an AutoLoadActivity error-dialog button, chosen by kind. Kinds 0 and 1
 * validate a field again, kind 2 retries a call through the view model, and any other kind goes to
 * sign-in or sign-out.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.navigateToSignInOrSignOut
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel.RetryAutoLoadApiCallingAction

class AutoLoadRetryAction(
    private val activity: AutoLoadActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.validateAmountField()
            1 -> {
                if (activity.validateBalanceField()) activity.mBinding.balancedropstoET.requestFocus()
            }
            2 -> {
                val viewModelRef = activity.viewModel
                val ticketIdRef = activity.ticketId
                ((viewModelRef.subscriptionResult.value as? Pair<*, *>)?.first as? Service)?.let { service ->
                    val retryState = viewModelRef.retryState
                    val retryAction = RetryAutoLoadApiCallingAction(viewModelRef, service, ticketIdRef)
                    // Retry up to three times, then leave the flow
                    if (retryState.value < 3) {
                        retryState.value = retryState.value + 1
                        retryAction.invoke()
                    } else {
                        activity.goToLandingPage()
                    }
                }
            }
            else -> activity.navigateToSignInOrSignOut()
        }
    }
}
