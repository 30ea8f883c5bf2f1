package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

/** The cancellable two-step verification prompt: "set up" starts the MFA policy flow; "close" only closes it. */
class TwoStepDialogListener2(private val activity: LandingPageActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {

    override fun onYesClicked() {
        LandingPageActivity.loginSilentlyFor(activity, true)
    }

    override fun onNoClicked() {
    }
}
