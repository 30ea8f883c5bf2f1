/*
 * Exit-dialog listener: confirming runs the activity's back-press callback, and declining leaves
 * the activity open with nothing else done.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class ExitDialogListener(val activity: VcCardActivity): ConsumerAppDialog.ConsumerAppDialogListener {

    override fun onYesClicked() {
        activity.backPressedCallback.handleOnBackPressed()
    }
    override fun onNoClicked() {

    }

}
