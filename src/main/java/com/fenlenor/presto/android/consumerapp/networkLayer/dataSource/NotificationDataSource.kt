/*
 * Wraps four NotificationService installation calls, each keyed by an installation id, in
 * SafeApiCaller.safeApiCall and returns whatever that wrapper yields; every call passes the same
 * literal "2015-01" as its second argument.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.networkLayer.SafeApiCaller
import com.fenlenor.presto.android.consumerapp.networkLayer.service.NotificationService
import okhttp3.RequestBody

class NotificationDataSource(private val notificationService: NotificationService) {
    fun subscribeForNotification(installationId: String) =
        SafeApiCaller.safeApiCall { notificationService.getInstallation(installationId, "2015-01") }

    /**
     * The nullable body goes to updateInstallation unchanged, with no null check here.
     */
    fun registerWithNotificationHub(installationId: String, requestBody: RequestBody?) =
        SafeApiCaller.safeApiCall { notificationService.updateInstallation(installationId, "2015-01", requestBody) }

    fun unsubscribeForNotification(installationId: String) =
        SafeApiCaller.safeApiCall { notificationService.deleteInstallation(installationId, "2015-01") }

    /**
     * Tag bytes, possibly null, pass to patchInstallation without conversion.
     */
    fun patchNotificationRegistration(installationId: String, subscribedTags: ByteArray?) =
        SafeApiCaller.safeApiCall { notificationService.patchInstallation(installationId, "2015-01", subscribedTags) }
}
