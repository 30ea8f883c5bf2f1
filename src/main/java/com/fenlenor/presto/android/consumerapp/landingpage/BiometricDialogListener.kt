package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

/**
 * The offer to sign in with biometrics. Either answer stores the customer id as
 * PREVIOUS_USER_LOGIN_ID, so the offer is not made again to the same customer; "enable" also turns
 * biometric sign-in on.
 */
class BiometricDialogListener(private val activity: LandingPageActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {

    override fun onYesClicked() {
        activity.appSharePreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", true)
        rememberCustomer()
    }

    override fun onNoClicked() {
        rememberCustomer()
    }

    private fun rememberCustomer() {
        activity.userInfo?.customer?.id?.let {
            activity.appSharePreferences.putString("PREVIOUS_USER_LOGIN_ID", it)
        }
    }
}
