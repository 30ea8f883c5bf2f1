/*
 * Handles the outcome of an interactive B2C login started for a screen. On success it stores the
 * token and parses claims into the activity and the application context. It also saves the claim
 * sub as BIO_OBJECT, resolves the role and, for a Registered role, fetches user info with the
 * caller's event name, callback and refresh flag. An Anonymous role with a sub only saves headers,
 * and every other case logs out. On error, an InteractiveAuthUnauthorizedListener wrapping this
 * callback goes to the activity's B2C error handler, which gives that listener access to the same
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException

/**
 * Callback to do interactive b2c login
 * @param activity-> AppBaseActivity
 * @param eventName-> screen name
 * @param callback-> UserInfoCallBack
 * @param refresh-> Refresh
 */
class InteractiveAuthCallback(val activity: AppBaseActivity,
                                       private val eventName: String?,
                                       private val callback: UserInfoCallBack?,
                                       private val refresh: Boolean) : AuthenticationCallback {
    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        activity.dismissProgressDialog()
        /** save access token   */
        activity.saveAccessToken(authenticationResult.accessToken)
        val accountCurrent = authenticationResult.account
        try {
            val claims = accountCurrent.claims
            // Any exception in this block is swallowed, so a failed parse leaves b2cClaims as it
            // was before and the steps below still run.
            activity.b2cClaims = Util.parseB2CClaims(authenticationResult.accessToken,claims)

            /**get policy name   */
            val policyName = activity.getB2CPolicyNameFromAccount(activity.b2cClaims,accountCurrent)
            activity.sharedPreferences!!.putString("PolicyName", policyName)

            /**save b2c claim in app context for global access  */
            val context = BaseApplication.getAppContext()
            context.b2CClaims =activity.b2cClaims

            /**save sub as biometric "Object"  */
            if (activity.b2cClaims!=null && !activity.b2cClaims!!.sub.isNullOrEmpty()){
                activity.sharedPreferences!!.putString("BIO_OBJECT", activity.b2cClaims!!.sub)
            }
        } catch (e: Exception) {
            e.message
        }
        /** check user type whether user is registered or anonymous  */
        val role = if (activity.b2cClaims != null && !activity.b2cClaims!!.role.isNullOrEmpty()) activity.b2cClaims!!.role else activity.sharedPreferences!!.getString(
            "mUserRole")
        // The role comes from the claims when they carry one, else from the stored mUserRole, and
        // is written back. Example: with no claims and a stored role of Anonymous, the role is
        // Anonymous, yet the user is logged out below because the claims are null.
        activity.sharedPreferences!!.putString("mUserRole", role)
        if (role == Customer.TypeEnum.Registered.name) {
            /** save headers needed for API call  */
            if (activity.b2cClaims != null && activity.b2cClaims!!.customerId != null) {
                // Unlike the email-update flow, only customerId is checked here, so a null sign-in
                // name is passed on as it is.
                EncryptedPreferences.getInstance().saveHeaders(
                    activity.b2cClaims!!.customerId,
                    role,
                    activity.b2cClaims!!.b2CsignInName
                )
            }
            // The caller's event name, callback and refresh flag are passed through unchanged.
            activity.fetchUserInfo("", eventName, callback, refresh, null, role)

        } else if (activity.b2cClaims != null && role == Customer.TypeEnum.Anonymous.name) {
            if (activity.b2cClaims!!.sub != null) {
                EncryptedPreferences.getInstance().saveHeaders(activity.b2cClaims!!.sub,
                    role,
                    ""
                )
            } else {
                activity.logLogoutEvent("empty Sub in B2C-Claims ", "AppBaseActivity")
                activity.logoutB2C()
            }
        } else {
            activity.logLogoutEvent(if (activity.b2cClaims == null)"B2C claim null" else "Role: $role", "AppBaseActivity")
            activity.logoutB2C()
        }
    }

    override fun onError(exception: MsalException) {
        exception.message
        val bundle = Bundle()
        bundle.putString("Exception_message" , "AuthInteractiveCallback-- " +exception.errorCode + ":" + exception.message)
        bundle.putString("BaseCallFrom", "AppBaseActivity")
        activity.logScreenEvent(
            "handleB2CErrors",
            eventName,bundle
        )
        // The listener reads the activity through this callback's public activity property.
        activity.handleB2CError(exception, false, InteractiveAuthUnauthorizedListener(this))
    }

    /**
     * Cancelling only hides the progress dialog; no token, claims or role change.
     */
    override fun onCancel() {
        activity.dismissProgressDialog()
    }
}
