/*
 * Internal copy of ExecuteRetryCallback: once the token is valid it passes the params captured at
 * construction to LoadCardNowActivity.executeRequest.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams

internal class ExecuteRetryCallbackAlt(
    private val activity: LoadCardNowActivity,
    private val executeRequestParams: ExecuteRequestParams
) :
    AccessTokenValidityCheckCallBack {
    override fun onTokenValid() {
        activity.executeRequest(executeRequestParams)
    }
}
