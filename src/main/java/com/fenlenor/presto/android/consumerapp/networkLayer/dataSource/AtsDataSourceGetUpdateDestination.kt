/*
 * Updates notification destinations by forwarding the request model to
 * atsService.updateNotificationDestinations and returning its response as is; nothing here retries
 * or catches failures.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationsRequestModel

internal suspend fun AtsDataSource.getUpdateDestination(requestModel: NotificationDestinationsRequestModel): NotificationDestinationResponseModel {
    return atsService.updateNotificationDestinations(requestModel)
}
