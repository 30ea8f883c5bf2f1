/*
 * Notification group names as constants, each value equal to its name.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

object NotificationGroups {
    /**
     * These are plain strings, matching the String type of notificationGroup in NotificationApp
     * and NotificationData.
     */
    const val CARD_STATUS = "CARD_STATUS"
    const val CARD_DEBT_STATUS = "CARD_DEBT_STATUS"

    const val PROFILE_UPDATE = "PROFILE_UPDATE"
    const val FARE_INSPECTION = "FARE_INSPECTION"
    const val FARE_PAYMENT = "FARE_PAYMENT"
    const val FARE_PAYMENT_AUTO = "FARE_PAYMENT_AUTO"

    const val LOW_EPURSE_BALANCE = "LOW_EPURSE_BALANCE"
    const val PRODUCT_EXPIRY_DAYS = "PRODUCT_EXPIRY_DAYS"
}
