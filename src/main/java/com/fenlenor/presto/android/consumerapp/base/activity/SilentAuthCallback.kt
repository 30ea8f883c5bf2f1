package com.fenlenor.presto.android.consumerapp.base.activity

import android.os.Bundle
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException

/**
 * CallBack to do silent B2C Login
 * @param activity-> AppBaseActivity
 * @param  callback-> UserInfoCallBack?
 * @param screenName -> Screen Name where service is triggered
 */

class SilentAuthCallback(val activity: AppBaseActivity,
                                      val callback: UserInfoCallBack?,
                                      val screenName:String?) : SilentAuthenticationCallback {
    /**
     * Holds the account from the latest successful result.
     */
    private var account: IAccount? = null

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        val accessToken = authenticationResult.accessToken
        /** save access token   */
        activity.saveAccessToken(accessToken)
        /** keep the account of the result   */
        account = authenticationResult.account
        /** parse b2c claims from account  */
        try {
            // If parsing fails, b2cClaims is cleared, and the role below falls back to the
            // stored one.
            activity.b2cClaims = Util.parseB2CClaims(authenticationResult.accessToken,account!!.claims)
            LoggerImp.getInstance()
            Gson().toJson(activity.b2cClaims)
            /**save b2c claim in app context for global access  */
            val context = BaseApplication.getAppContext()
            context.b2CClaims =activity.b2cClaims
        } catch (e: Exception) {
            e.message
            activity.b2cClaims = null
        }
        /** check user type whether user is registered or anonymous  */
        val role = if (activity.b2cClaims != null && !activity.b2cClaims!!.role.isNullOrEmpty()) activity.b2cClaims!!.role else activity.sharedPreferences!!.getString(
            "mUserRole")
        // The role comes from the claims when non-empty, else from the stored mUserRole. It is
        // written back for later calls.
        activity.sharedPreferences!!.putString("mUserRole",role)
        // The cached user info is passed on. Silent login does not refetch the profile.
        val userInfoModelDO = BaseApplication.getAppContext().userInfoModelDO
        (callback as UserInfoValidityCallback).onUserInfoReceived(userInfoModelDO, screenName)
    }

    override fun onError(exception: MsalException) {
        val b=Bundle()
        b.putString("Exception_Data",exception.errorCode)
        activity.logScreenEvent("B2C Initialization Silent Token",screenName,b)
        exception.message
        // An unauthorized outcome goes to SilentAuthUnauthorizedListener, which hands the cached
        // user info to the caller.
        activity.handleB2CError(exception, false,SilentAuthUnauthorizedListener(this))
    }

}
