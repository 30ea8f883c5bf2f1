/*
 * Handles the two answers to the NFC prompt dialog. Each button logs its own analytics event under
 * the activity's screen name. Only the yes button then opens the system NFC settings page.
 */
package com.fenlenor.presto.android.consumerapp.home.activity

import android.content.Intent
import android.provider.Settings
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

internal class NfcDialogListener(private val activity: PrestoCardsActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {

        activity.logAnalyticsEvent(
            activity.getString(R.string.Enable_NFC_Btn),
            activity.screenName,
            null
        )
        // The intent names only a settings action, so the system resolves which screen shows it.
        activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun onNoClicked() {

        activity.logAnalyticsEvent(
            activity.getString(R.string.Cancel_NFC_Btn),
            activity.screenName,
            null
        )
    }
}
