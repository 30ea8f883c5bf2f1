/*
 * Receives the result of creating the MSAL multi-account client for the splash screen. On success
 * the client is stored on the activity and in BaseApplication, and only then does
 * ActivityTaskRunnable code 2 start on its own thread. On failure only a handleB2CErrors screen
 * event with the error code and message is logged, and b2cApp is not set.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class SplashB2cAppCreatedListener(val splashActivity: SplashActivity) : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

    override fun onCreated(application: IMultipleAccountPublicClientApplication) {
        splashActivity.b2cApp = application
        BaseApplication.getAppContext().setB2cApp(splashActivity.b2cApp)
        Thread(ActivityTaskRunnable(this, 2), "SecurityCheckThread").start()
    }

    override fun onError(exception: MsalException) {
        val errorMessage = exception.message
        val bundle = Bundle()
        bundle.putString("Exception_message","B2C Initialization-- " + exception.errorCode + ":" + exception.message)
        splashActivity.logScreenEvent("handleB2CErrors","SplashActivity",bundle)
    }

}
