/*
 * Holds the on/off state of four notification options, each defaulting to false, plus two optional
 * text values.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

data class NotificationModel(
    val cardStatusChecked: Boolean = false,
    val travelUpdatesChecked: Boolean = false,
    val lowBalanceChecked: Boolean = false,
    val passExpiryChecked: Boolean = false,
    val passExpiryDays: String?,
    val lowBalanceValue: String?
)
