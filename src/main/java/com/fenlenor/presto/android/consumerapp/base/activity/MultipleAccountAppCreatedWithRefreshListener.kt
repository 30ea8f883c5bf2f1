/*
 * Stores the newly built MSAL multiple-account application on the activity and then at once
 * requests a silent policy token, passing null, false and AppBaseActivity.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * callback to create app from builder
 * @param activity-> AppBaseActivity
 */
class MultipleAccountAppCreatedWithRefreshListener(private val activity: AppBaseActivity) : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    override fun onCreated(application: IMultipleAccountPublicClientApplication) {
        // The assignment comes before the token request, so that request sees the new application.
        activity.msalApplication = application
        activity.acquireSilentPolicyToken(null,false,"AppBaseActivity")
    }

    /**
     * A creation error is ignored, so no token request is made.
     */
    override fun onError(exception: MsalException) {
        exception.message
    }
}
