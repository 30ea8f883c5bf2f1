/*
 * Lists notification kinds; declaration order sets each constant's ordinal, so reordering changes
 * ordinals.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

enum class NotificationEnum {
    CARD_STATUS,
    TRAVEL_UPDATE,
    LOW_BALANCE,
    PASS_EXPIRY,
    EMAIL_NOTIFICATION,
    SMS_NOTIFICATION
}
