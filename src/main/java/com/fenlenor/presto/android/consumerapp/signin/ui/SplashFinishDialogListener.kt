/*
 * Dialog listener for the splash screen: the yes button finishes the activity, and the no button
 * does nothing here.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class SplashFinishDialogListener(val splashActivity: SplashActivity) : ConsumerAppDialog.ConsumerAppDialogListener {

    override fun onNoClicked() {
        // Empty body
    }

    override fun onYesClicked() {
        splashActivity.finish()
    }

}
