package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class RecaptchaErrorDialogListener  : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
        throw NullPointerException()
    }

    /**
     * Choosing no leaves the dialog without any further action.
     */
    override fun onNoClicked() {
    }

}
