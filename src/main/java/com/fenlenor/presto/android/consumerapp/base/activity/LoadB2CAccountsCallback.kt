/*
 * Chooses, from the accounts MSAL has loaded, the first whose policy name equals the required
 * policy, ignoring case. It then asks for a token silently for that account from the policy's
 * authority, using the configured API scope list. The outcome is handed to a
 * SilentTokenAuthCallback that carries the event name, screen name, user-info callback, refresh
 * flag and an empty string. If loading fails, the list is empty or no account matches, a logout
 * event is recorded and the user is logged out of B2C.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * Callback to load app active B2C accounts
 * @param activity-> AppBaseActivity
 * @param policyName-> b2C policy name backing microsoft
 * @param eventName->  event name
 * @param screenName-> screen name
 * @param callback-> UserInfoCallBack
 * @param refresh -> Refresh
 * @param userInfoCallType ->userInfoCallType
 */
class LoadB2CAccountsCallback(private val activity: AppBaseActivity,
                                       private val policyName: String,
                                       private val eventName: String?,
                                       private val screenName: String?,
                                       private val callback: UserInfoCallBack?,
                                       private val refresh: Boolean,
                                       userInfoCallType: UserInfoCallType) : IPublicClientApplication.LoadAccountsCallback {

    /**
     * Before the logout, the MSAL error code and message are recorded as a screen event for
     * screenName.
     */
    override fun onError(exception: MsalException) {
        exception.message
        val bundle = Bundle()
        bundle.putString("Exception_message" , "refreshB2CAccount_Error-- " +exception.errorCode + ":" + exception.message)
        activity.logScreenEvent(
           "handleB2CErrors",
            screenName,bundle
        )
        activity.logLogoutEvent("B2C-Exception:" + exception.message,"AppBaseActivity")
        activity.logoutB2C()
    }

    override fun onTaskCompleted(result: List<IAccount>) {
        if (!result.isEmpty()) {
            // Get matching account, where policy in account equals required policy
            var account: IAccount? = null
            for (tempAccount in result) {
                val accountPolicy = activity.getPolicyNameFromAccount(tempAccount)
                // Example: with the required policy signin and accounts for editprofile and then
                // SIGNIN, the loop skips the first and breaks on the second.
                if (policyName.equals(accountPolicy, ignoreCase=true)) {
                    account = tempAccount
                    break
                }
            }
            if (account != null) {
               val  authority = B2CConfiguration.buildPolicyUrl(policyName)
                val acquireTokenSilentParameters = AcquireTokenSilentParameters.Builder()
                    .fromAuthority(authority)
                    .withScopes(listOf(*B2CConfiguration.apiBaseUrls!!))
                    .forAccount(account)
                    .withCallback(SilentTokenAuthCallback(activity,eventName,screenName, callback,refresh, ""))
                    .build()
                // This only starts the request; results and failures are delivered to
                // SilentTokenAuthCallback rather than returned here. It needs msalApplication to
                // be non-null because of the !! assertion.
                activity.msalApplication!!.acquireTokenSilentAsync(acquireTokenSilentParameters)
            } else {
                activity.logLogoutEvent("Not found matching active B2C account" , "AppBaseActivity")
                activity.logoutB2C()
            }
        } else {
            // An empty account list leaves no account to refresh silently, so the user is logged
            // out.
            activity.logLogoutEvent("B2C Account empty" , "AppBaseActivity")
            activity.logoutB2C()
        }
    }

}
