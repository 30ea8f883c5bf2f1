package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.util.navigateToSignInOrSignOut
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.RetryApiCallingLambda

/**
 * Action runner for the Saved-Payment-Mean feature.
 *
 * Cases:
 * - 0: retries the call up to three times, then redirects
 * - 1: navigates to sign in or sign out
 * - otherwise: invokes the wrapped callback
 */
class SavedPaymentActionRunner(
    private val target: Any,
    private val caseIndex: Int
) : () -> Unit {

    /**
     * The type of target depends on caseIndex: the activity for 0 and 1, and a () -> Unit
     * otherwise.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val activity = target as SavedPaymentMainActivity
                val viewModel = activity.getViewModel()
                val count = viewModel.retryCount
                val retry = RetryApiCallingLambda(viewModel)
                // retryCount lives on the view model and is never reset here. Starting from 0,
                // retries run at counts 0, 1 and 2, and the fourth press redirects.
                if (count.value < 3) {
                    count.value = count.value + 1
                    retry.invoke()
                } else {
                    RedirectionHelper.getInstance().redirect(activity)
                }
            }

            1 -> {
                val activity = target as SavedPaymentMainActivity
                activity.navigateToSignInOrSignOut()
            }

            else -> {
                val callback = target as () -> Unit
                callback.invoke()
            }
        }
    }
}
