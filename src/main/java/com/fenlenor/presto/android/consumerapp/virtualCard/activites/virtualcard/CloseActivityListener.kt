/*
 * Dialog listener that runs the activity's back-press callback when the user confirms; declining
 * does nothing and leaves the user where they were.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class CloseActivityListener(val activity: VcCardActivity): ConsumerAppDialog.ConsumerAppDialogListener
{
    override fun onYesClicked() {
        activity.backPressedCallback.handleOnBackPressed()
    }

    // Empty on purpose: declining only closes the dialog, and the activity stays open.
    override fun onNoClicked() {

    }
}
