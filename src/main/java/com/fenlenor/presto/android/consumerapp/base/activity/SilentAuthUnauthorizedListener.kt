/*
 * On an unauthorized error during silent login, hides the progress dialog. When the silent
 * callback holds a user-info callback, it hands that callback the user info currently kept by the
 * application, together with the original screen name.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener

class SilentAuthUnauthorizedListener(private val callback: SilentAuthCallback) : UnAuthorizedErrorListener {
    /**
     * UnAutorized callback of SilentAuthCallback
     */
    override fun onUnauthorizedError() {
        callback.activity.dismissProgressDialog()
        if (callback.callback != null) {
            val userInfoModelDO = BaseApplication.getAppContext().userInfoModelDO
            callback.callback.onUserInfoReceived(userInfoModelDO, callback.screenName)
        }
    }
}
