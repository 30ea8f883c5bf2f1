/*
 * Runs the actions behind the recaptcha error dialog buttons created in LoadPassCallback. Kind 0
 * counts retries in the view model's data_validationState: while it is below 3, it increments the
 * counter and reruns LoadPassAction kind 0, and otherwise it calls navigateToLandingOrSignIn.
 * Every other kind calls navigateToSignInOrSignOut on the activity.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui

import com.fenlenor.presto.android.consumerapp.common.util.navigateToLandingOrSignIn
import com.fenlenor.presto.android.consumerapp.common.util.navigateToSignInOrSignOut
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassAction

class LoadPassTapHandler(
    private val fragment: LoadPassFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
        0 -> {
            fragment.vm.run {
                val reload = LoadPassAction(this, 0)

                // Retry up to three times, then leave the flow
                when {
                    // If the counter starts at 0, taps at 0, 1 and 2 each retry and raise it to 3,
                    // so the fourth tap leaves the flow. The counter is never reset here.
                    data_validationState.value < 3 -> {
                        data_validationState.value = data_validationState.value + 1
                        reload.invoke()
                    }
                    else -> {
                        navigateToLandingOrSignIn(fragment.requireActivity())
                    }
                }
            }
        }
        else -> {
            fragment.requireActivity().navigateToSignInOrSignOut()
        }
        }
    }
}
