/*
 * On confirmation, starts an interactive token request for an email change. It builds extra query
 * parameters from the old email, targets a configured B2C policy with every configured API scope,
 * shows progress, and passes the result to EmailUpdateAuthCallback. Declining does nothing.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.Save
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.Prompt

internal class SilentPolicyTokenDialogListener(
    private val activity: Save,
    private val oldEmail: String?
) :
    ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
        activity.dismissProgressDialog()
        // Without an MSAL application nothing happens after the progress dialog is hidden, and no
        // error is shown.
        if (activity.msalApplication == null) return
        val extraQueryParam =
            activity.buildAuthParams(
                oldEmail,
                "fetchSilentPolicyTokenOnEmailUpdate"
            )
        // Prompt.WHEN_REQUIRED asks MSAL to prompt the user only when it cannot complete the
        // request without interaction.
        val tokenAuthParameters = AcquireTokenParameters.Builder()
            .startAuthorizationFromActivity(activity)
            .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[6]))
            .withScopes(B2CConfiguration.apiBaseUrls.toList())
            .withPrompt(Prompt.WHEN_REQUIRED)
            .withAuthorizationQueryStringParameters(extraQueryParam)
        // Progress is shown before acquireToken so that it covers the interactive sign-in, whose
        // result goes to EmailUpdateAuthCallback.
        activity.showProgressDialog()
        val tokenParameters =
            tokenAuthParameters.withCallback(EmailUpdateAuthCallback(activity)).build()
        activity.msalApplication!!.acquireToken(tokenParameters)
    }

    override fun onNoClicked() {
    }
}
