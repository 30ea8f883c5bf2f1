/*
 * Answers the dialog shown for an invalid grant. Confirming reopens sign-in as a registered user,
 * with cache clearing disabled, through the activity's launcher. Declining records a logout event
 * and signs the user out of B2C.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import android.content.Intent
import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

internal class InvalidGrantDialogListener(private val activity: AppBaseActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
        val userRole = LoginTypeEnum.Registered.name
        val intent = Intent(activity, SignInActivity::class.java)
        val bundle = Bundle()
        bundle.putString("LOGIN_TYPE", userRole)
        bundle.putBoolean("CLEAR_CACHE_DISABLED", true)
        intent.putExtras(bundle)
        activity.startActivityLauncher.launch(intent)
    }

    override fun onNoClicked() {
        activity.logLogoutEvent("B2C error :invalid_grant", "AppBaseActivity")
        activity.logoutB2C()
    }
}
