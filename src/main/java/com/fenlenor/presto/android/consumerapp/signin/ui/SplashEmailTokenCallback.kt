/*
 * Once the access token is confirmed valid, asks the splash view model to send the email.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack

class SplashEmailTokenCallback(val splashActivity: SplashActivity) : AccessTokenValidityCheckCallBack {

    override fun onTokenValid() {
        splashActivity.splashViewModel.sendEmail()
    }

}
