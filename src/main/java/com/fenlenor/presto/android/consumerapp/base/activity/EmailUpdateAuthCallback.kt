/*
 * Handles the result of an interactive MSAL login used to update the email address. On success it
 * dismisses the progress dialog and stores the access token. It then parses B2C claims into the
 * activity and the application context and picks the role from those claims or, failing that, from
 * the stored role. A Registered role saves API headers and refreshes profile info with the
 * updateEmail event. An Anonymous role with a sub saves headers keyed by sub. Any other outcome
 * logs out of B2C. Errors are recorded as a screen event and handed to the activity's B2C error
 * handler.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException

/**
 * Auth callback for interactive login to update email address
 * @param activity-> AppBaseActivity
 */
class EmailUpdateAuthCallback(val activity: AppBaseActivity) : AuthenticationCallback {
    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        activity.dismissProgressDialog()
        /** save access token   */
        activity.saveAccessToken(authenticationResult.accessToken)
        val accountCurrent = authenticationResult.account
        /** get b2c claims from token   */
        try {
            val claims = accountCurrent.claims
            // Exceptions from parsing or saving are swallowed below, so if parsing throws,
            // b2cClaims keeps its previous value and the role logic still runs.
            activity.b2cClaims = Util.parseB2CClaims(authenticationResult.accessToken,claims)

            /**get policy name   */
            val policyName = activity.getB2CPolicyNameFromAccount(activity.b2cClaims, accountCurrent)
            activity.sharedPreferences!!.putString("PolicyName", policyName)

            /**save b2c claim in app context for global access  */
            val context = BaseApplication.getAppContext()
            context.b2CClaims =activity.b2cClaims
        } catch (e: Exception) {
            e.message
        }
        /** check user type whether user is registered or anonymous  */
        val role = if (activity.b2cClaims != null && !activity.b2cClaims!!.role.isNullOrEmpty()) activity.b2cClaims!!.role else activity.sharedPreferences!!.getString("mUserRole")
        activity.sharedPreferences!!.putString("mUserRole", role)
        if (role == Customer.TypeEnum.Registered.name) {
            // Headers are saved only when both customerId and the sign-in name are present, but
            // profile info is fetched in either case.
            if (activity.b2cClaims != null && activity.b2cClaims!!.customerId != null &&activity.b2cClaims!!.b2CsignInName != null) {
                /** save headers needed for API call  */
                EncryptedPreferences.getInstance().saveHeaders(
                    activity.b2cClaims!!.customerId,
                    role,
                    activity.b2cClaims!!.b2CsignInName
                )
            }
            /** update profile information   */
            activity.fetchUserInfo("", "updateEmail", null, true, null, role)
        } else if (activity.b2cClaims != null && role == Customer.TypeEnum.Anonymous.name) {
            if (activity.b2cClaims!!.sub != null) {
                EncryptedPreferences.getInstance().saveHeaders(activity.b2cClaims!!.sub,role, "")
            } else {
                activity.logLogoutEvent("empty Sub in B2C-Claims " , "AppBaseActivity")
                activity.logoutB2C()
            }
        } else {
            // Reached when the claims are null, even if the stored role is Anonymous, or when the
            // role is neither Registered nor Anonymous.
            activity.logLogoutEvent(if (activity.b2cClaims == null)"B2C claim null" else "Role: $role", "AppBaseActivity")
            activity.logoutB2C()
        }

    }

    override fun onError(exception: MsalException) {
        exception.message
        val bundle = Bundle()
        bundle.putString("Exception_message" , "AuthEmailUpdateCallback-- " +exception.errorCode + ":" + exception.message)
        activity.logScreenEvent(
            "handleB2CErrors",
            "LOGIN_MENU_ACTIVITY",bundle
        )
        // Unlike onSuccess and onCancel, this path does not dismiss the progress dialog itself.
        activity.handleB2CError(exception, false,ViewModelCallback(this, 2))
    }

    /**
     * Cancelling only hides the progress dialog; the token, claims and role are left untouched.
     */
    override fun onCancel() {
        activity.dismissProgressDialog()
    }
}
