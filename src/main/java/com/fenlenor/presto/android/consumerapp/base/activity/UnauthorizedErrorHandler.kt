/*
 * Reacts to an unauthorized error in the silent token flow using the claims already on the
 * callback's activity. After hiding progress, a registered user gets saved headers and a user-info
 * retry marked RETRY_FROM_ERROR with refresh set. An anonymous user either sees an invalid PIN
 * message when the card check failed or gets headers saved from the subject claim. Without claims,
 * or with another role, only the progress dialog is hidden.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences

/**
 * Takes the callback rather than the activity so that it can reuse both the activity and the
 * userRole the failed request was made with.
 */
internal class UnauthorizedErrorHandler(private val activity: SilentTokenAuthCallback) :
    UnAuthorizedErrorListener {
    override fun onUnauthorizedError() {
        val baseActivity = activity.activity
        baseActivity.dismissProgressDialog()
        if (baseActivity.b2cClaims != null && baseActivity.b2cClaims!!.role != null && baseActivity.b2cClaims!!.role == Customer.TypeEnum.Registered.name) {
            EncryptedPreferences.getInstance().saveHeaders(
                baseActivity.b2cClaims!!.customerId,
                baseActivity.b2cClaims!!.role,
                baseActivity.b2cClaims!!.b2CsignInName
            )
            // Empty tag and event name and no callback are passed; the role is the callback's
            // userRole, not the claims role checked above.
            baseActivity.fetchUserInfo(
                "",
                "",
                null,
                true,
                UserInfoCallType.RETRY_FROM_ERROR,
                activity.userRole
            )
        } else if (baseActivity.b2cClaims != null && baseActivity.b2cClaims!!.role != null && baseActivity.b2cClaims!!.role == Customer.TypeEnum.Anonymous.name) {

            // a failed card check is shown as an invalid PIN failure
            if (baseActivity.b2cClaims!!.card_success != null && !baseActivity.b2cClaims!!.card_success!!) {
                baseActivity.showMessageDialog(
                    baseActivity.resources.getString(R.string.failure),
                    baseActivity.resources.getString(R.string.str_invalid_pin),
                    false
                )
            } else {
                // Reached when card_success is null or true. The subject claim stands in for the
                // customer id and the sign-in name is left empty, and no user-info fetch follows
                // in this branch.
                EncryptedPreferences.getInstance().saveHeaders(
                    baseActivity.b2cClaims!!.sub,
                    baseActivity.b2cClaims!!.role,
                    ""
                )
            }
        }
    }
}
