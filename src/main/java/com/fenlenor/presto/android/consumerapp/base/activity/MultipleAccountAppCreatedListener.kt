/*
 * Stores the built MSAL multiple-account application on the activity, so that later calls going
 * through activity.msalApplication have an instance to use. A creation error is ignored and leaves
 * that property as it was.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class MultipleAccountAppCreatedListener(private val activity: AppBaseActivity) : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    override fun onCreated(application: IMultipleAccountPublicClientApplication) {
        activity.msalApplication = application
    }

    override fun onError(exception: MsalException) {
        exception.message
    }
}
