package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

/** The two-step verification reminder: "set up" starts the MFA policy flow; the other button only closes it. */
class TwoStepDialogListener(private val activity: LandingPageActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {

    override fun onYesClicked() {
        LandingPageActivity.loginSilentlyFor(activity, true)
    }

    override fun onNoClicked() {
    }
}
