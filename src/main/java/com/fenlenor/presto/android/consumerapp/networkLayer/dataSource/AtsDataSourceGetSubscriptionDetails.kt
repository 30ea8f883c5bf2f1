/*
 * Fetches auto-load subscription details for a virtual card media event request by suspending on
 * atsService.getAutoLoadSubscription and returning its response unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest

internal suspend fun AtsDataSource.getSubscriptionDetails(request: VirtualCardMediaEventRequest) : AutoLoadSubscriptionResponseVirtual
= atsService.getAutoLoadSubscription(request)
