/*
 * A dialog listener whose yes and no callbacks both do nothing, so neither click has any effect.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class HandleClickDialogListener : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {}

    override fun onNoClicked() {}
}
