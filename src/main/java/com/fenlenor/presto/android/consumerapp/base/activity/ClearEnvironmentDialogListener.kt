/*
 * Answers the confirmation dialog shown on an environment switch. Confirming hides progress and,
 * when token clearing was requested, signs in again with the stored token; declining does nothing.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

internal class ClearEnvironmentDialogListener(
    private val activity: AppBaseActivity,
    private val switchEnvironmentTokenClear: Boolean
) : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
        activity.dismissProgressDialog()
        if (switchEnvironmentTokenClear) {
            // The token is read and then blanked before signIn, so signIn gets the old value and
            // the shared field is empty afterwards; with no stored token it gets an empty string.
            var token = ""
            if (!ConsumerAppEnvironment.token.isEmpty()) {
                token = ConsumerAppEnvironment.token
                ConsumerAppEnvironment.token = ""
            }
            activity.signIn(token)
        }
    }

    override fun onNoClicked() {}

}
