/*
 * Changes an auto-load subscription by forwarding the ManageAutoLoadPurchaseRequest to
 * atsService.updateAutoLoadSubscription and returning its AutoLoadPurchaseResponseModel unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest

internal suspend fun AtsDataSource.getUpdateSubscription(request: ManageAutoLoadPurchaseRequest) : AutoLoadPurchaseResponseModel =
    atsService.updateAutoLoadSubscription(request)
