/*
 * Turns the result of an anonymous B2C token request into a token-validity outcome. A received
 * token is reported to the waiting callback as valid. A token error adds diagnostic lines to the
 * shared logs list, reports them with a logout exception, records a logout event and logs the user
 * out of B2C.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.B2cTokenCallbacks

/**Callback to handle anonymous tokens
 * @param activity-> AppBaseActivity callback-> AccessTokenValidityCheckCallBack logs-> Logs
 **/
class AnonymousTokenCallback(private val activity: AppBaseActivity,
                             private val callback: AccessTokenValidityCheckCallBack,
                             private val logs: ArrayList<String>): B2cTokenCallbacks {
    /**
     * The token value is neither stored nor checked here; only its arrival is passed on.
     */
    override fun onTokenReceived(token: String?) {
        callback.onTokenValid()
    }

    override fun onTokenError(errorMessage: String?) {
        logs.add("tokenGenerationFailed for getAnonymousVcB2cToken")
        logs.add("errorMessage: " + errorMessage)
        // Needs the activity's sharedPreferences to be set, since the !! assertion throws if it is
        // null.
        logs.add("LOGIN_TYPE" + activity.sharedPreferences!!.getString("login_type"))
        FirebaseLog.getInstance()
        FirebaseLog.logException(logs,Exception("UserLogoutException"))
        activity.logLogoutEvent("Anonymous tokenException:"+errorMessage,"AppBaseActivity")
        activity.logoutB2C()
    }
}
