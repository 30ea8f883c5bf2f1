/*
 * Replays a transaction execute after the access token check passes, handing the
 * ExecuteRequestParams captured at construction to LoadCardNowActivity.executeRequest.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams

class ExecuteRetryCallback(
    private val activity: LoadCardNowActivity,
    private val executeRequestParams: ExecuteRequestParams
) :
    AccessTokenValidityCheckCallBack {
    override fun onTokenValid() {
        activity.executeRequest(executeRequestParams)
    }
}
