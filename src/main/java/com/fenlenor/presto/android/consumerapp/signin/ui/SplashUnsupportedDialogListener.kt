/*
 * Dialog listener whose yes and no buttons both throw NullPointerException, so either press raises
 * an exception to the dialog's caller.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class SplashUnsupportedDialogListener : ConsumerAppDialog.ConsumerAppDialogListener {

    override fun onNoClicked() {
        throw NullPointerException()
    }

    override fun onYesClicked() {
        throw NullPointerException()
   }

}
