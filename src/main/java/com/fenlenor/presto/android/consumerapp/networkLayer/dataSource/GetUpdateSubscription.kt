/*
 * Forwards a subscription update to pfmService.updateSubscription, always passing the literal
 * "1.0" as its first argument and the request unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse

internal suspend fun PfmDataSource.getUpdateSubscription(
    request: CreateSubscriptionRequest
): CommonBooleanResponse = pfmService.updateSubscription("1.0", request)
