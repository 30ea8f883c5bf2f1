/*
 * Handles the first remove-payment prompt shown over SavedPaymentMeanActivity. Cancelling only
 * logs an analytics event. Continuing logs one and opens a second delete dialog that can't be
 * cancelled. Only that dialog's yes button logs the Ok event and calls terminatePaymentMean, which
 * returns early when no entry is selected.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class RemovePaymentMeanConfirmListener(private val activity: SavedPaymentMeanActivity) : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onNoClicked() {
        activity.logAnalyticsEvent(activity.getString(R.string.Cancel_RemovePaymentmethod_SPM_Btn), activity.screenName, null)
    }

    override fun onYesClicked() {
        activity.logAnalyticsEvent(activity.getString(R.string.Continue_RemovePaymentMethod_SPM_Btn), activity.screenName, null)
        val confirmDeleteDialog = ConsumerAppDialog(activity, object : ConsumerAppDialog.ConsumerAppDialogListener {
            override fun onNoClicked() {}
            override fun onYesClicked() {
                activity.logAnalyticsEvent(activity.getString(R.string.Ok_RemovePaymentMethod_SPM_Btn), activity.screenName, null)
                activity.terminatePaymentMean()
            }
        })
        // The delete message fills yesText, the delete title fills messageText, the ok label fills
        // noText and the no-thanks label fills extraText. The second dialog's no button does
        // nothing.
        val buttonTitleYes: String = activity.getString(R.string.delete_saved_payment_msg)
        if (buttonTitleYes != null) {
            confirmDeleteDialog.yesText = buttonTitleYes
        }
        val buttonTitleNo: String = activity.getString(R.string.delete_saved_payment_title)
        if (buttonTitleNo != null) {
            confirmDeleteDialog.messageText = buttonTitleNo
        }
        val buttonTitleContinue: String = activity.getString(R.string.ok_label)
        if (buttonTitleContinue != null) {
            confirmDeleteDialog.noText = buttonTitleContinue
        }
        val buttonTitleCancel: String = activity.getString(R.string.no_thanks_label)
        if (buttonTitleCancel != null) {
            confirmDeleteDialog.extraText = buttonTitleCancel
        }
        confirmDeleteDialog.setCancelable(false)
        confirmDeleteDialog.show()
    }

}
