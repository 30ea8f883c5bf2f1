package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * Receives the MSAL client that initB2c creates and hands it to the landing page's B2cInteractor.
 * Until then, and after an error, the interactor's client stays null.
 */
class MsalCallback(
    private val activity: LandingPageActivity,
    val promoDialog: Boolean?
) : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

    override fun onCreated(application: IMultipleAccountPublicClientApplication) {
        activity.b2cInteractor.msalClient = application
    }

    override fun onError(exception: MsalException) {
        LoggerImp.getInstance().e("Failed to create MSAL client: ${exception.message}", exception)
    }
}
