/*
 * Turns any user-info result into a token-validity signal. Whenever user info arrives, even as
 * null, it clears the activity's refreshing flag and reports the token as valid.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO

/**callback to check token validity
 * @param activity-> AppBaseActivity callback-> AccessTokenValidityCheckCallBack
 **/
class UserInfoValidityCallback(private val activity: AppBaseActivity,
                               private val callback: AccessTokenValidityCheckCallBack): UserInfoCallBack {
    override fun onUserInfoReceived(userInfoModelDO: UserInfoModelDO?, screenName: String?) {
        // The flag is cleared before notifying, so the listener already sees refreshing off.
        activity.isRefreshing = false
        callback.onTokenValid()
    }
}
