/*
 * Suspends on pfmService.terminateSubscription and hands it the caller's CreateSubscriptionRequest
 * plus a fixed apiVersion, so callers never choose the version, then returns the
 * TerminateSubscriptionResponse.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.TerminateSubscriptionResponse

suspend fun PfmDataSource.getTerminateSubscription(
    request: CreateSubscriptionRequest
): TerminateSubscriptionResponse {
    return pfmService.terminateSubscription(apiVersion = "1.0", request = request)
}
