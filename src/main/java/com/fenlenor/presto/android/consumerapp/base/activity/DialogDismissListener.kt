/*
 * Clears the activity's unavailableDialog reference when the dialog's yes button is pressed; the
 * no button leaves it as it is.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

/**
 * Listener of ConsumerAppDialogListener
 */
class DialogDismissListener(private val activity: AppBaseActivity) : ConsumerAppDialog.ConsumerAppDialogListener {
        override fun onYesClicked() {
            activity.unavailableDialog = null
        }

        override fun onNoClicked() {
            /** no action on no click */

        }
}
