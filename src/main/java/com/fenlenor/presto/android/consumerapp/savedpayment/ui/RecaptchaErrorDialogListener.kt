/*
 * A dialog listener that runs the retry action it was given when yes is clicked and does nothing
 * on no.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class RecaptchaErrorDialogListener(private val retryAction: () -> Unit) : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
        retryAction.invoke()
    }

    override fun onNoClicked() {
    }

}
