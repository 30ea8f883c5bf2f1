/*
 * Once the token is valid, re-runs the activity's current executeRequestParams, read when the
 * callback fires rather than captured up front.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack

class ExecuteStoredRequestCallback(private val activity: LoadCardNowActivity) :
    AccessTokenValidityCheckCallBack {
    override fun onTokenValid() {
        activity.executeRequest(activity.executeRequestParams)
    }
}
