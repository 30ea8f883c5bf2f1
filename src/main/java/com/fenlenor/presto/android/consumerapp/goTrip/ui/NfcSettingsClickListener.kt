/*
 * Dialog button handler that opens the system NFC settings screen from the activity so the user
 * can turn NFC on; the button index is ignored.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

internal class NfcSettingsClickListener : DialogInterface.OnClickListener {

    private var activity: SetGoDefaultHomeActivity
    constructor(activity2: SetGoDefaultHomeActivity) {
        activity = activity2
    }


    public override fun onClick(di: DialogInterface, i: Int) {
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        activity.startActivity(intent)
    }
}
