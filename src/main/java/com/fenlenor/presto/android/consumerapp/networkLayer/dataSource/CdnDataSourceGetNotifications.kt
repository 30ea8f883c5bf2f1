/*
 * Fetches the notification list from the CDN service and turns each entry that passes a type
 * filter and a date window into a LandingPageNotificationModel. The response is read only when the
 * call succeeded and its data list is non-empty; otherwise an empty list is returned. Each kept
 * entry is copied field by field, with English and French texts, links and media paired into
 * BilingualInfo objects, and the results keep the server's order.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.model.ContentNotificationDeliveryModel
import com.fenlenor.presto.android.consumerapp.welratra.model.StrapiNotificationContent
import com.fenlenor.presto.android.consumerapp.landingpage.model.BilingualInfo
import com.fenlenor.presto.android.consumerapp.landingpage.model.LandingPageNotificationModel
import com.fenlenor.presto.android.consumerapp.landingpage.model.NotifcationSubType
import com.fenlenor.presto.android.consumerapp.landingpage.model.NotificationType

import java.time.LocalDate
import java.util.ArrayList

internal suspend fun CdnDataSource.shownNotifications(): List<LandingPageNotificationModel> {
    val response = cdnService.getNotifications()
    if (response.isSuccessful()) {
        val contentNotificationDeliveryModel = response.body()
        // A failed response, a null body, a null data list or an empty data list all skip this
        // block and return emptyList() at the end.
        if (contentNotificationDeliveryModel?.data?.isNotEmpty() == true && contentNotificationDeliveryModel != null) {
            val notifications: MutableList<LandingPageNotificationModel> = ArrayList()
            var listOfStrapiNotificationContent: MutableList<StrapiNotificationContent> =
                ArrayList()
            contentNotificationDeliveryModel.data?.let {
                listOfStrapiNotificationContent.addAll(it)
            }
            // Today is read once, so every entry is checked against the same date even if the loop
            // runs past midnight.
            val now = LocalDate.now()
            for (strapiNotificationContent in listOfStrapiNotificationContent) {
                // LocalDate.parse expects ISO yyyy-MM-dd text; an unparseable or null date throws
                // here and ends the whole call, not just this entry.
                val activationLocalDate =
                    LocalDate.parse(strapiNotificationContent.activationDate)
                val expirationLocalDate =
                    LocalDate.parse(strapiNotificationContent.expirationDate)
                // The type must be PROMOTIONAL or MESSAGE in any case; a null type makes both
                // equals calls false.
                val isPromotionalMessage =
                    "PROMOTIONAL".equals(
                        strapiNotificationContent.notificationType,
                        ignoreCase = true
                    ) || "MESSAGE".equals(
                        strapiNotificationContent.notificationType,
                        ignoreCase = true
                    )
                val isInfoMessage =
                    "INFO".equals(
                        strapiNotificationContent.notifcationSubType,
                        ignoreCase = true
                    ) || "UPDATE".equals(
                        strapiNotificationContent.notifcationSubType,
                        ignoreCase = true
                    )
                // The subtype must be ANNOUNCE, INFO or UPDATE and the type must also pass; e.g.
                // type "message" with subtype "Update" passes, while type "ALERT" fails whatever
                // its subtype.
                val showMessage =
                    ("ANNOUNCE".equals(
                        strapiNotificationContent.notifcationSubType,
                        ignoreCase = true
                    ) || isInfoMessage) && isPromotionalMessage
                // Both bounds are inclusive: an entry that activates today and expires today is
                // shown, and one that expired yesterday is not.
                val activationDateCheck = activationLocalDate.compareTo(now) <= 0
                val expirationDateCheck = expirationLocalDate.compareTo(now) >= 0
                if (showMessage && activationDateCheck && expirationDateCheck) {
                    val notification = LandingPageNotificationModel()
                    notification.id = strapiNotificationContent.notificationId
                    // Upper-casing matches the case-insensitive checks above; valueOf throws
                    // IllegalArgumentException if the upper-cased text names no constant.
                    notification.notificationType =
                        strapiNotificationContent.notificationType?.uppercase()?.let {
                            NotificationType.valueOf(
                                it
                            )
                        }
                    notification.notifcationSubType =
                        strapiNotificationContent.notifcationSubType?.uppercase()?.let {
                            NotifcationSubType.valueOf(
                                it
                            )
                        }
                    notification.activationDate =
                        strapiNotificationContent.activationDate
                    notification.expirationDate =
                        strapiNotificationContent.expirationDate
                    // Each BilingualInfo pairs enca with the English field and frca with the
                    // French one.
                    notification.messageTitle = BilingualInfo().apply {
                        enca = strapiNotificationContent.messageTitleEnglish
                        frca = strapiNotificationContent.messageTitleFrench
                    }
                    notification.messageBody = BilingualInfo().apply {
                        enca = strapiNotificationContent.messageBodyEnglish
                        frca = strapiNotificationContent.messageBodyFrench
                    }
                    notification.url = BilingualInfo().apply {
                        enca = strapiNotificationContent.urlEnglish
                        frca = strapiNotificationContent.urlFrench
                    }
                    // Media objects may be null, and then that language's image URL and alt text
                    // stay null.
                    notification.image = BilingualInfo().apply {
                        frca = strapiNotificationContent.mediaFrench?.url
                        enca = strapiNotificationContent.mediaEnglish?.url
                    }
                    notification.imageAltText = BilingualInfo().apply {
                        frca = strapiNotificationContent.mediaFrench?.alternativeText
                        enca = strapiNotificationContent.mediaEnglish?.alternativeText
                    }
                    notifications.add(notification)
                }
            }
            return notifications
        }
    }
    return emptyList()
}
