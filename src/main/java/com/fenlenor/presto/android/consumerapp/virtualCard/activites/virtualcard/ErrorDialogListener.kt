/*
 * Error-dialog listener: confirming runs the activity's back-press callback, and declining does
 * nothing, so the user stays where they were.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class ErrorDialogListener(val activity: VcCardActivity): ConsumerAppDialog.ConsumerAppDialogListener
{
    override fun onYesClicked() {
        activity.backPressedCallback.handleOnBackPressed()
    }

    override fun onNoClicked() {
    }
}
