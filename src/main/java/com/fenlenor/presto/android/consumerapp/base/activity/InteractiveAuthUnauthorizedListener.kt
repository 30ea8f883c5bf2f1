/*
 * Recovers from an unauthorized error after an interactive login by reusing the claims already
 * held by the activity. A Registered role saves headers and fetches user info with refresh on. An
 * Anonymous role saves headers keyed by sub. Anything else, including null claims, logs out and
 * navigates to sign-in.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences

/**
 * UnAutorized callback of InteractiveAuthCallback
 */
class InteractiveAuthUnauthorizedListener(private val callback : InteractiveAuthCallback) : UnAuthorizedErrorListener {

    override fun onUnauthorizedError() {
        val activity = callback.activity
        activity.dismissProgressDialog()
        // Here the role comes only from the claims; the stored mUserRole is not consulted.
        if (activity.b2cClaims != null && activity.b2cClaims?.role == Customer.TypeEnum.Registered.name) {
            EncryptedPreferences.getInstance().saveHeaders(activity.b2cClaims?.customerId,
                activity.b2cClaims!!.role,
                activity.b2cClaims!!.b2CsignInName
            )
            activity.fetchUserInfo("", "", null, true, null, activity.b2cClaims?.role)
        } else if (activity.b2cClaims != null && activity.b2cClaims?.role == Customer.TypeEnum.Anonymous.name) {
            EncryptedPreferences.getInstance().saveHeaders(activity.b2cClaims!!.sub, activity.b2cClaims!!.role, "")
        } else {
            activity.logoutAndNavigateToSignIn()
        }
    }
}
