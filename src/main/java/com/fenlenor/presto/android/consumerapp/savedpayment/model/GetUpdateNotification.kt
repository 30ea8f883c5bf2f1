/*
 * Hands a NotificationRequest to pfmService.createOrUpdatePushNotificationMaster and returns its
 * CommonBooleanResponse, unlike getNotificationDevice, which goes through the device call.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationRequest

suspend fun PfmDataSource.getUpdateNotification(request: NotificationRequest): CommonBooleanResponse {
    return pfmService.createOrUpdatePushNotificationMaster(request)
}
