/*
 * Hands a NotificationDeviceRequest to pfmService.createOrUpdatePushNotificationDevice and returns
 * its CommonBooleanResponse, while getUpdateNotification does the same through the master call
 * instead.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.NotificationDeviceRequest

suspend fun PfmDataSource.getNotificationDevice(request: NotificationDeviceRequest): CommonBooleanResponse {
    return pfmService.createOrUpdatePushNotificationDevice(request)
}
