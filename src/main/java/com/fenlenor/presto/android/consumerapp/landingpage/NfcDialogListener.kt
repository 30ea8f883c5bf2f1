package com.fenlenor.presto.android.consumerapp.landingpage

import android.content.Intent
import android.provider.Settings
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

/** The NFC-disabled dialog: "enable" opens the device's NFC settings, "no thanks" only closes it. */
class NfcDialogListener(private val activity: LandingPageActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {

    override fun onYesClicked() {
        activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun onNoClicked() {
    }
}
